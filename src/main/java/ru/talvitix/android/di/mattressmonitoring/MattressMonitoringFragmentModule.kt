/*
 * Hooks the mattress monitoring screen into injection. It passes MattressMonitoringFragment and
 * MattressMonitoringState to FragmentModule and registers the screen's view model in the
 * multibound map via ViewModelModule.
 */
package ru.talvitix.android.di.mattressmonitoring

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringState
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringViewModel

@Module(
    includes = [
        MattressMonitoringFragmentModule.ViewModelModule::class
    ]
)
class MattressMonitoringFragmentModule : FragmentModule<MattressMonitoringFragment, MattressMonitoringState>() {

    @Module
    interface ViewModelModule {

        /**
         * The view model's own dependencies are resolved wherever MattressMonitoringViewModel is
         * constructed; this method only maps that instance under its class key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MattressMonitoringViewModel::class)
        fun bindViewModel(viewModel: MattressMonitoringViewModel): ViewModel
    }
}
