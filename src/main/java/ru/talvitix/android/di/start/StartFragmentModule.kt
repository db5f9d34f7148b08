/*
 * Sets up Dagger for the start screen: the class extends FragmentModule with StartFragment and
 * StartState, and includes ViewModelModule, so installing this module also registers
 * StartViewModel.
 */
package ru.talvitix.android.di.start

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.start.StartFragment
import ru.talvitix.android.presentation.start.StartState
import ru.talvitix.android.presentation.start.StartViewModel

@Module(
    includes = [
        StartFragmentModule.ViewModelModule::class
    ]
)
class StartFragmentModule : FragmentModule<StartFragment, StartState>() {

    @Module
    interface ViewModelModule {
        /**
         * Adds StartViewModel under its class key; two modules with the same key in one component
         * fail the Dagger build.
         */
        @Binds
        @IntoMap
        @ViewModelKey(StartViewModel::class)
        fun bindViewModel(viewModel: StartViewModel): ViewModel
    }
}
