/*
 * Makes the monitoring devices info view model available through Dagger. The outer module takes
 * whatever FragmentModule supplies, typed by the fragment and its state, and its includes list
 * pulls in the nested ViewModelModule, so both parts always load together.
 */
package ru.talvitix.android.di.monitoringdevicesinfo

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoFragment
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoState
import ru.talvitix.android.presentation.monitoringdevicesinfo.MonitoringDevicesInfoViewModel

@Module(
    includes = [MonitoringDevicesInfoFragmentModule.ViewModelModule::class]
)
class MonitoringDevicesInfoFragmentModule :
    FragmentModule<MonitoringDevicesInfoFragment, MonitoringDevicesInfoState>() {

    @Module
    interface ViewModelModule {

        /**
         * Puts the view model into the multibound ViewModel map under its own class key. A second
         * binding with the same key in one component makes Dagger fail at compile time.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MonitoringDevicesInfoViewModel::class)
        fun bindViewModel(viewModel: MonitoringDevicesInfoViewModel): ViewModel
    }
}
