/*
 * Registers the connection-success screen with Dagger. A concrete module, built on a base typed by
 * fragment, state and params, includes a nested interface that maps DeviceConnectSuccessViewModel
 * under its class key.
 */
package ru.talvitix.android.di.deviceconnectsuccess

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragment
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessFragmentParams
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessState
import ru.talvitix.android.presentation.deviceconnectsuccess.DeviceConnectSuccessViewModel

@Module(includes = [DeviceConnectSuccessFragmentModule.ViewModelModule::class])
class DeviceConnectSuccessFragmentModule : FragmentWithArgsModule<DeviceConnectSuccessFragment, DeviceConnectSuccessState, DeviceConnectSuccessFragmentParams>() {
    @Module
    interface ViewModelModule {
        /**
         * Dagger rejects two map entries with the same key at compile time, so each ViewModel
         * class may be bound only once per component.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DeviceConnectSuccessViewModel::class)
        fun bindViewModel(viewModel: DeviceConnectSuccessViewModel): ViewModel
    }
}
