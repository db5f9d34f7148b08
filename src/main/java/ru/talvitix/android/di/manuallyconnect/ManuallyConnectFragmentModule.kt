/*
 * Wires the manual-connect screen into injection. It builds on FragmentWithArgsModule, so
 * ManuallyConnectFragmentParams goes in as a third type argument beside the fragment and state.
 * The nested interface adds ManuallyConnectViewModel to the ViewModel map.
 */
package ru.talvitix.android.di.manuallyconnect

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragment
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectFragmentParams
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectState
import ru.talvitix.android.presentation.manuallyconnect.ManuallyConnectViewModel

@Module(
    includes = [
        ManuallyConnectFragmentModule.ViewModelModule::class
    ]
)
class ManuallyConnectFragmentModule : FragmentWithArgsModule<ManuallyConnectFragment, ManuallyConnectState, ManuallyConnectFragmentParams>() {

    @Module
    interface ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(ManuallyConnectViewModel::class)
        fun bindViewModel(viewModel: ManuallyConnectViewModel): ViewModel
    }
}
