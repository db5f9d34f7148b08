/*
 * Connects the mattress instruction screen to injection. MattressInstructionFragment and its state
 * go to FragmentModule, and the nested ViewModelModule maps MattressInstructionViewModel by its
 * class.
 */
package ru.talvitix.android.di.mattressinstruction

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionFragment
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionState
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionViewModel

@Module(
    includes = [
        MattressInstructionFragmentModule.ViewModelModule::class
    ]
)
class MattressInstructionFragmentModule :
    FragmentModule<MattressInstructionFragment, MattressInstructionState>() {

    @Module
    interface ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(MattressInstructionViewModel::class)
        fun bindViewModel(viewModel: MattressInstructionViewModel): ViewModel
    }
}
