/*
 * Registers the double-mattress welcome screen for injection. The outer module derives from a base
 * parameterised with fragment, state and params types, and it includes a nested module that puts
 * DoubleMattressWelcomeViewModel into the ViewModel map under its class.
 */
package ru.talvitix.android.di.doublemattresswelcome

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeFragment
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeParams
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeState
import ru.talvitix.android.presentation.doublemattresswelcome.DoubleMattressWelcomeViewModel

@Module(includes = [DoubleMattressWelcomeFragmentModule.ViewModelModule::class])
class DoubleMattressWelcomeFragmentModule : FragmentWithArgsModule<DoubleMattressWelcomeFragment, DoubleMattressWelcomeState, DoubleMattressWelcomeParams>() {
    /**
     * Holds the abstract binding separately, because the outer module is a concrete class.
     */
    @Module
    interface ViewModelModule {
        /**
         * Binds the concrete ViewModel as a ViewModel map value, so no provider method has to be
         * written.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DoubleMattressWelcomeViewModel::class)
        fun bindViewModel(viewModel: DoubleMattressWelcomeViewModel): ViewModel
    }
}
