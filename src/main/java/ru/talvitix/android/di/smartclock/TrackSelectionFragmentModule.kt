/*
 * Wires the track selection screen: the base module gets TrackSelectionFragment,
 * TrackSelectionState and TrackSelectionScreenParams, and the included interface maps
 * TrackSelectionViewModel.
 */
package ru.talvitix.android.di.smartclock

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionFragment
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionState
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionViewModel

@Module(includes = [TrackSelectionFragmentModule.ViewModelModule::class])
class TrackSelectionFragmentModule :
    FragmentWithArgsModule<TrackSelectionFragment, TrackSelectionState, TrackSelectionScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * Binds rather than provides: Dagger builds TrackSelectionViewModel itself and stores it
         * in the map as a ViewModel under its class key, with no extra code in the module.
         */
        @Binds
        @IntoMap
        @ViewModelKey(TrackSelectionViewModel::class)
        fun bindViewModel(viewModel: TrackSelectionViewModel): ViewModel
    }
}
