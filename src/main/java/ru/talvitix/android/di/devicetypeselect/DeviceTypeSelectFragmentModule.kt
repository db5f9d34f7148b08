/*
 * Gives the device-type selection screen its injection setup. The module is built on
 * FragmentModule typed by fragment and state, and it includes a nested module that binds
 * DeviceTypeSelectViewModel into the ViewModel map.
 */
package ru.talvitix.android.di.devicetypeselect

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectState
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectViewModel

@Module(includes = [DeviceTypeSelectFragmentModule.ViewModelModule::class])
class DeviceTypeSelectFragmentModule : FragmentModule<DeviceTypeSelectFragment, DeviceTypeSelectState>() {

    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(DeviceTypeSelectViewModel::class)
        fun bindViewModel(viewModel: DeviceTypeSelectViewModel): ViewModel
    }
}
