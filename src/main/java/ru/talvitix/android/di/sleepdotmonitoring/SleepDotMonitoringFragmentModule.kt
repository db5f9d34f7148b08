/*
 * Sets up the sleep dot monitoring screen: the module class fills the argument-taking fragment
 * base with SleepDotMonitoringFragment, SleepDotMonitoringState and
 * SleepDotMonitoringScreenParams, while the included nested interface adds the screen's view model
 * to the ViewModel map.
 */
package ru.talvitix.android.di.sleepdotmonitoring

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringScreenParams
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringState
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringViewModel

@Module(includes = [SleepDotMonitoringFragmentModule.ViewModelModule::class])
class SleepDotMonitoringFragmentModule :
    FragmentWithArgsModule<SleepDotMonitoringFragment, SleepDotMonitoringState, SleepDotMonitoringScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The parameter type is the implementation Dagger builds; the ViewModel return type is the
         * map value type it is stored under.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SleepDotMonitoringViewModel::class)
        fun bindViewModel(viewModel: SleepDotMonitoringViewModel): ViewModel
    }
}
