/*
 * Wires the audio player screen into Dagger. FragmentModule provides the fragment's nullable
 * restored AudioPlayerState. The nested module contributes AudioPlayerViewModel to the ViewModel
 * map.
 */
package ru.talvitix.android.di.audioplayer.audioplayer

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment
import ru.talvitix.android.presentation.audioplayer.AudioPlayerState
import ru.talvitix.android.presentation.audioplayer.AudioPlayerViewModel

@Module(
    includes = [
        AudioPlayerFragmentModule.ViewModelModule::class
    ]
)
class AudioPlayerFragmentModule :
    FragmentModule<AudioPlayerFragment, AudioPlayerState>() {

    @Module
    interface ViewModelModule {

        /**
         * Adds an entry keyed by AudioPlayerViewModel::class. Keys must be unique across every
         * module in the component.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AudioPlayerViewModel::class)
        fun bindViewModel(viewModel: AudioPlayerViewModel): ViewModel
    }
}
