/*
 * Wires the devices-info screen for injection. It uses FragmentModule with fragment and state
 * types and no params type, and it registers DevicesInfoViewModel in the class-keyed ViewModel map
 * through a nested module.
 */
package ru.talvitix.android.di.devicesinfo

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoState
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoViewModel

@Module(includes = [DevicesInfoFragmentModule.ViewModelModule::class])
class DevicesInfoFragmentModule : FragmentModule<DevicesInfoFragment, DevicesInfoState>() {

    @Module
    interface ViewModelModule {
        /**
         * The map value is a ViewModel, keyed by DevicesInfoViewModel::class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DevicesInfoViewModel::class)
        fun bindViewModel(viewModel: DevicesInfoViewModel): ViewModel
    }
}
