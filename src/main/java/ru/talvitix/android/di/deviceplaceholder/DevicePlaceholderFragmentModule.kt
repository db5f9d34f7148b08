/*
 * Connects the device placeholder screen to Dagger. The outer module derives from a base typed by
 * fragment, state and params classes, and it includes a nested interface whose @Binds method
 * contributes DevicePlaceholderViewModel to the ViewModel map keyed by its class.
 */
package ru.talvitix.android.di.deviceplaceholder

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragmentParams
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderState
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderViewModel

@Module(includes = [DevicePlaceholderFragmentModule.ViewModelModule::class])
class DevicePlaceholderFragmentModule : FragmentWithArgsModule<DevicePlaceholderFragment, DevicePlaceholderState, DevicePlaceholderFragmentParams>() {
    @Module
    interface ViewModelModule {
        /**
         * The ViewModel instance itself comes from whatever the graph provides for
         * DevicePlaceholderViewModel.
         */
        @Binds
        @IntoMap
        @ViewModelKey(DevicePlaceholderViewModel::class)
        fun bindViewModel(viewModel: DevicePlaceholderViewModel): ViewModel
    }
}
