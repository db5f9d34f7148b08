/*
 * Registers the preset save screen's view model with Dagger. It extends FragmentWithArgsModule,
 * and its third type argument is the domain type CustomPreset rather than a screen params class.
 * The fragment and state types fill the other two.
 */
package ru.talvitix.android.di.presetsave

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.domain.ergomotion.CustomPreset
import ru.talvitix.android.presentation.presetsave.PresetSaveFragment
import ru.talvitix.android.presentation.presetsave.PresetSaveState
import ru.talvitix.android.presentation.presetsave.PresetSaveViewModel

@Module(
    includes = [PresetSaveFragmentModule.ViewModelModule::class]
)
class PresetSaveFragmentModule :
    FragmentWithArgsModule<PresetSaveFragment, PresetSaveState, CustomPreset>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds PresetSaveViewModel to the ViewModel map under its own class key for creation by
         * that key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PresetSaveViewModel::class)
        fun bindViewModel(viewModel: PresetSaveViewModel): ViewModel
    }
}
