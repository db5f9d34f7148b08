/*
 * Wires the auto-connect screen into Dagger. The FragmentWithArgsModule base provides the
 * fragment's nullable restored AutoConnectState and its AutoConnectScreenParams. The nested module
 * registers AutoConnectViewModel in the ViewModel map under its class.
 */
package ru.talvitix.android.di.autoconnect

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.autoconnect.AutoConnectFragment
import ru.talvitix.android.presentation.autoconnect.AutoConnectScreenParams
import ru.talvitix.android.presentation.autoconnect.AutoConnectState
import ru.talvitix.android.presentation.autoconnect.AutoConnectViewModel

@Module(
    includes = [
        AutoConnectFragmentModule.ViewModelModule::class
    ]
)
class AutoConnectFragmentModule :
    FragmentWithArgsModule<AutoConnectFragment, AutoConnectState, AutoConnectScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Uses the AutoConnectViewModel::class key, which must not collide with any other map
         * entry in the component.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AutoConnectViewModel::class)
        fun bindViewModel(viewModel: AutoConnectViewModel): ViewModel
    }
}
