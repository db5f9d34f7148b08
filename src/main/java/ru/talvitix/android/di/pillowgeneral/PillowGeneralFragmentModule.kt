/*
 * Registers two view models for the pillow general screen in one module. The module extends
 * FragmentWithArgsModule typed by the fragment, its state and PillowGeneralScreenParams. Its
 * nested ViewModelModule binds both PillowGeneralViewModel and PillowGeneralDemoViewModel into the
 * same multibound map. Each has its own class key, so both can be present at once.
 */
package ru.talvitix.android.di.pillowgeneral

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralDemoViewModel
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralScreenParams
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralState
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralViewModel

@Module(
    includes = [PillowGeneralFragmentModule.ViewModelModule::class]
)
class PillowGeneralFragmentModule :
    FragmentWithArgsModule<PillowGeneralFragment, PillowGeneralState, PillowGeneralScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Keyed by PillowGeneralViewModel's class, so a lookup with that key returns this one.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PillowGeneralViewModel::class)
        fun bindViewModel(viewModel: PillowGeneralViewModel): ViewModel

        /**
         * Separate key, so this binding does not clash with the one above; a repeated key would
         * fail compilation.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PillowGeneralDemoViewModel::class)
        fun bindDemoViewModel(viewModel: PillowGeneralDemoViewModel): ViewModel
    }
}
