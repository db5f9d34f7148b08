/*
 * Wires the auto monitoring time screen into Dagger. FragmentWithArgsModule exposes the fragment's
 * nullable restored AutoMonitoringTimeState and the AutoMonitoringTimeFragmentParams taken from
 * its initial arguments. The nested module contributes AutoMonitoringTimeViewModel to the map.
 */
package ru.talvitix.android.di.automonitoringtime

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragmentParams
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeState
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeViewModel

@Module(
    includes = [
        AutoMonitoringTimeFragmentModule.ViewModelModule::class
    ]
)
class AutoMonitoringTimeFragmentModule :
    FragmentWithArgsModule<AutoMonitoringTimeFragment, AutoMonitoringTimeState, AutoMonitoringTimeFragmentParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The map entry is keyed by class, so AutoMonitoringTimeViewModel is looked up by
         * AutoMonitoringTimeViewModel::class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AutoMonitoringTimeViewModel::class)
        fun bindViewModel(viewModel: AutoMonitoringTimeViewModel): ViewModel
    }
}
