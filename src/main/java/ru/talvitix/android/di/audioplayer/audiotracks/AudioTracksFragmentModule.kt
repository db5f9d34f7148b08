/*
 * Wires the audio tracks screen into Dagger. FragmentWithArgsModule provides both the nullable
 * restored AudioTracksState and the AudioTracksScreenParams read from the fragment's initial
 * arguments. The nested module puts AudioTracksViewModel into the ViewModel map.
 */
package ru.talvitix.android.di.audioplayer.audiotracks

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talvitix.android.di.core.FragmentWithArgsModule
import ru.talvitix.android.di.core.keys.ViewModelKey
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksFragment
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksScreenParams
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksState
import ru.talvitix.android.presentation.audioplayer.audiotracks.AudioTracksViewModel

@Module(
    includes = [
        AudioTracksFragmentModule.ViewModelModule::class
    ]
)
class AudioTracksFragmentModule :
    FragmentWithArgsModule<AudioTracksFragment, AudioTracksState, AudioTracksScreenParams>() {

    @Module
    interface ViewModelModule {

        /**
         * The view model can depend on AudioTracksScreenParams and the restored state, because
         * both are bound in this same module graph.
         */
        @Binds
        @IntoMap
        @ViewModelKey(AudioTracksViewModel::class)
        fun bindViewModel(viewModel: AudioTracksViewModel): ViewModel
    }
}
