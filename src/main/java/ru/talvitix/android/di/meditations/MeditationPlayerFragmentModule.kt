/*
 * Wires the meditation player screen into injection. It gives FragmentModule the player fragment
 * and state, and through the included ViewModelModule it binds MeditationPlayerViewModel into the
 * map keyed by class.
 */
package ru.talvitix.android.di.meditations

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerFragment
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerState
import ru.talvitix.android.presentation.meditations.player.MeditationPlayerViewModel

@Module(
    includes = [
        MeditationPlayerFragmentModule.ViewModelModule::class
    ]
)
class MeditationPlayerFragmentModule : FragmentModule<MeditationPlayerFragment, MeditationPlayerState>() {

    @Module
    interface ViewModelModule {

        /**
         * The binding is unscoped here. Whether one player view model survives across requests
         * depends on MeditationPlayerViewModel's own scope, not on this method.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MeditationPlayerViewModel::class)
        fun bindViewModel(viewModel: MeditationPlayerViewModel): ViewModel
    }
}
