/*
 * Holds the audio player screen state as a Parcelable, starting from PlayerState.Inactive.
 */
package ru.talvitix.android.presentation.audioplayer

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class AudioPlayerState(
    val audioPlayer: PlayerState = PlayerState.Inactive
) : State
