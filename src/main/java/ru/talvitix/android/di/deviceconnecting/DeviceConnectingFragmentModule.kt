/*
 * Wires the device-connecting screen into dependency injection. The outer module extends a generic
 * base that is typed by the fragment, state and screen-params classes, and it includes a nested
 * module that puts DeviceConnectingViewModel into the ViewModel multibinding map.
 */
package ru.talvitix.android.di.deviceconnecting

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingScreenParams
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingState
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingViewModel

@Module(includes = [DeviceConnectingFragmentModule.ViewModelModule::class])
class DeviceConnectingFragmentModule : FragmentWithArgsModule<DeviceConnectingFragment, DeviceConnectingState, DeviceConnectingScreenParams>() {
    @Module
    interface ViewModelModule {
        /**
         * Contributes one entry, keyed by the ViewModel's class, to the multibound map of
         * ViewModel providers.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DeviceConnectingViewModel::class)
        fun bindViewModel(viewModel: DeviceConnectingViewModel): ViewModel
    }
}
