/*
 * Wires the audio albums screen into Dagger. The inherited FragmentModule supplies the fragment's
 * restored AudioAlbumsState, which may be null. The included nested module adds
 * AudioAlbumsViewModel to the multibound ViewModel map.
 */
package ru.talvitix.android.di.audioplayer.audioalbums

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsState
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsViewModel

@Module(
    includes = [
        AudioAlbumsFragmentModule.ViewModelModule::class
    ]
)
class AudioAlbumsFragmentModule :
    FragmentModule<AudioAlbumsFragment, AudioAlbumsState>() {

    @Module
    interface ViewModelModule {

        /**
         * Registers the view model under its class key. A second binding with the same key in one
         * component is a Dagger duplicate-key error.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AudioAlbumsViewModel::class)
        fun bindViewModel(viewModel: AudioAlbumsViewModel): ViewModel
    }
}
