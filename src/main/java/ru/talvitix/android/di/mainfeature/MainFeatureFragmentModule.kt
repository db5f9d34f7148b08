/*
 * Registers the main feature screen with injection. It gives FragmentModule the fragment and state
 * types, and it contributes MainFeatureViewModel to the multibound ViewModel map through the
 * included interface.
 */
package ru.talvitix.android.di.mainfeature

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.mainfeature.MainFeatureState
import ru.talvitix.android.presentation.mainfeature.MainFeatureViewModel

@Module(
    includes = [
        MainFeatureFragmentModule.ViewModelModule::class
    ]
)
class MainFeatureFragmentModule :
    FragmentModule<MainFeatureFragment, MainFeatureState>() {

    @Module
    interface ViewModelModule {

        /**
         * Each ViewModelKey value must be unique within one component, because Dagger rejects two
         * map entries under the same key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MainFeatureViewModel::class)
        fun bindViewModel(viewModel: MainFeatureViewModel): ViewModel
    }
}
