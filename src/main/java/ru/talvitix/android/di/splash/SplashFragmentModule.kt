/*
 * Registers SplashViewModel with Dagger for the splash screen: the class extends FragmentModule
 * typed with SplashFragment and SplashState, and its includes list pulls in the nested view model
 * binding.
 */
package ru.talvitix.android.di.splash

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.splash.SplashFragment
import ru.talvitix.android.presentation.splash.SplashState
import ru.talvitix.android.presentation.splash.SplashViewModel

@Module(
    includes = [
        SplashFragmentModule.ViewModelModule::class
    ]
)
class SplashFragmentModule : FragmentModule<SplashFragment, SplashState>() {

    @Module
    interface ViewModelModule {
        /**
         * Dagger generates this binding and never calls it, so SplashViewModel must be injectable
         * by the graph.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SplashViewModel::class)
        fun bindViewModel(viewModel: SplashViewModel): ViewModel
    }
}
