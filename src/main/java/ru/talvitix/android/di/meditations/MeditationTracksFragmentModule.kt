/*
 * Wires the meditation tracks screen into injection. It uses FragmentWithArgsModule, which takes
 * MeditationTracksScreenParams as a third type argument beside the fragment and state, unlike the
 * album and player modules built on FragmentModule.
 */
package ru.talvitix.android.di.meditations

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.meditations.details.MeditationTracksFragment
import ru.talvitix.android.presentation.meditations.details.MeditationTracksScreenParams
import ru.talvitix.android.presentation.meditations.details.MeditationTracksState
import ru.talvitix.android.presentation.meditations.details.MeditationTracksViewModel

@Module(
    includes = [
        MeditationTracksFragmentModule.ViewModelModule::class
    ]
)
class MeditationTracksFragmentModule : FragmentWithArgsModule<MeditationTracksFragment, MeditationTracksState, MeditationTracksScreenParams>() {

    @Module
    interface ViewModelModule {
        /**
         * An injectable binding for MeditationTracksViewModel must exist for this alias. The entry
         * is keyed by that class.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MeditationTracksViewModel::class)
        fun bindViewModel(viewModel: MeditationTracksViewModel): ViewModel
    }
}
