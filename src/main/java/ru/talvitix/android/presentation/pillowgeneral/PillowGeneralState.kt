/*
 * Parcelable screen state pairing the device connection state with the audio player state for
 * updateState.
 */
package ru.talvitix.android.presentation.pillowgeneral

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class PillowGeneralState(
    val deviceState: GeneralState,
    val audioPlayer: PlayerState
) : State
