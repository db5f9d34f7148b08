/*
 * Wires the remote-control screen into Dagger. FragmentModule receives the fragment and state
 * types, and the included interface puts RemoteControlViewModel into the multibound ViewModel map.
 */
package ru.talvitix.android.di.remotecontrol

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.remotecontrol.RemoteControlFragment
import ru.talvitix.android.presentation.remotecontrol.RemoteControlState
import ru.talvitix.android.presentation.remotecontrol.RemoteControlViewModel

@Module(
    includes = [
        RemoteControlFragmentModule.ViewModelModule::class
    ]
)
class RemoteControlFragmentModule : FragmentModule<RemoteControlFragment, RemoteControlState>() {

    @Module
    interface ViewModelModule {

        /**
         * The graph must already provide a RemoteControlViewModel binding. This method only
         * exposes it as ViewModel under its class key.
         */
        @Binds
        @IntoMap
        @ViewModelKey(RemoteControlViewModel::class)
        fun bindViewModel(viewModel: RemoteControlViewModel): ViewModel
    }
}
