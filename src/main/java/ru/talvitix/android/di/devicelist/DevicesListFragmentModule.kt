/*
 * Provides injection wiring for the device-list screen. It is built on FragmentModule with only
 * fragment and state types, and it adds DevicesListViewModel to the ViewModel map via a nested
 * module.
 */
package ru.talvitix.android.di.devicelist

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.devicelist.DevicesListFragment
import ru.talvitix.android.presentation.devicelist.DevicesListState
import ru.talvitix.android.presentation.devicelist.DevicesListViewModel

@Module(includes = [DevicesListFragmentModule.ViewModelModule::class])
class DevicesListFragmentModule : FragmentModule<DevicesListFragment, DevicesListState>() {

    @Module
    interface ViewModelModule {
        /**
         * The key is the class literal, so lookups in the map use DevicesListViewModel::class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DevicesListViewModel::class)
        fun bindViewModel(viewModel: DevicesListViewModel): ViewModel
    }
}
