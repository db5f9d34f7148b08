/*
 * Sets up Dagger for the welcome screen: the class extends FragmentModule with WelcomeFragment and
 * WelcomeState and includes ViewModelModule, which registers WelcomeViewModel.
 */
package ru.talvitix.android.di.welcome

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.welcome.WelcomeFragment
import ru.talvitix.android.presentation.welcome.WelcomeState
import ru.talvitix.android.presentation.welcome.WelcomeViewModel

@Module(
    includes = [
        WelcomeFragmentModule.ViewModelModule::class
    ]
)
class WelcomeFragmentModule : FragmentModule<WelcomeFragment, WelcomeState>() {

    @Module
    interface ViewModelModule {
        /**
         * The ViewModel return type, not WelcomeViewModel, is what places this entry in the
         * ViewModel-valued map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(WelcomeViewModel::class)
        fun bindViewModel(viewModel: WelcomeViewModel): ViewModel
    }
}
