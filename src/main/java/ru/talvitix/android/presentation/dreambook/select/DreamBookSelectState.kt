/*
 * Parcelable screen state holding only the current audio player state for the dream book selection
 * screen.
 */
package ru.talvitix.android.presentation.dreambook.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class DreamBookSelectState(
    val audioPlayer: PlayerState,
) : State, Parcelable
