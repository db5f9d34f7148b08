/*
 * Sets up injection for the device-details screen. The outer module extends a base parameterised
 * with the fragment, state and params types, and its included nested module maps
 * DeviceDetailsViewModel by class into the ViewModel map.
 */
package ru.talvitix.android.di.devicedetails

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragmentParams
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsState
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsViewModel

@Module(includes = [DeviceDetailsFragmentModule.ViewModelModule::class])
class DeviceDetailsFragmentModule : FragmentWithArgsModule<DeviceDetailsFragment, DeviceDetailsState, DeviceDetailsFragmentParams>() {
    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(DeviceDetailsViewModel::class)
        fun bindViewModel(viewModel: DeviceDetailsViewModel): ViewModel
    }
}
