/*
 * Holds the player screen's state, parcelable, starting with an inactive audio player.
 */
package ru.talvitix.android.presentation.meditations.player

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class MeditationPlayerState(
    val audioPlayer: PlayerState = PlayerState.Inactive,
) : State
