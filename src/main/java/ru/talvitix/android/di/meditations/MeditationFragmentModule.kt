/*
 * Hooks the meditation albums screen into injection. MeditationAlbumsFragment and its state go to
 * FragmentModule, and the nested interface places MeditationAlbumsViewModel in the ViewModel map.
 */
package ru.talvitix.android.di.meditations

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsFragment
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsState
import ru.talvitix.android.presentation.meditations.albums.MeditationAlbumsViewModel

@Module(
    includes = [
        MeditationFragmentModule.ViewModelModule::class
    ]
)
class MeditationFragmentModule : FragmentModule<MeditationAlbumsFragment, MeditationAlbumsState>() {

    @Module
    interface ViewModelModule {
        /**
         * This entry lives in the same package as the player and tracks modules but has its own
         * map key, so all three can be installed together.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MeditationAlbumsViewModel::class)
        fun bindViewModel(viewModel: MeditationAlbumsViewModel): ViewModel
    }
}
