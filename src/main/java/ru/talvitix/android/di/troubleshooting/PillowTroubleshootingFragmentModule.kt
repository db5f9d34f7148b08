/*
 * Wires the pillow troubleshooting screen into Dagger using FragmentWithArgsModule typed with
 * PillowTroubleshootingFragment, PillowTroubleshootingState and PillowTroubleshootingScreenParams;
 * the included ViewModelModule adds PillowTroubleshootingViewModel to the multibound ViewModel
 * map.
 */
package ru.talvitix.android.di.troubleshooting

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingFragment
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingScreenParams
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingState
import ru.talvitix.android.presentation.pillowtroubleshooting.PillowTroubleshootingViewModel

/**
 * Listing ViewModelModule here means any component installing this module gets the view model
 * entry without naming the nested module itself.
 */
@Module(
    includes = [
        PillowTroubleshootingFragmentModule.ViewModelModule::class
    ]
)
class PillowTroubleshootingFragmentModule :
    FragmentWithArgsModule<PillowTroubleshootingFragment, PillowTroubleshootingState, PillowTroubleshootingScreenParams>() {

    @Module
    interface ViewModelModule {
        /**
         * Keyed by the view model's own class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PillowTroubleshootingViewModel::class)
        fun bindViewModel(viewModel: PillowTroubleshootingViewModel): ViewModel
    }
}
