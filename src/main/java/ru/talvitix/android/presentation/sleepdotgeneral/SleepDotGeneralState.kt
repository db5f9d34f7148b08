/*
 * Holds the parcelable general screen state: device status, audio player state and a warning flag
 * that starts shown.
 */
package ru.talvitix.android.presentation.sleepdotgeneral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class SleepDotGeneralState(
    val isShowWarning: Boolean = true,
    val deviceState: GeneralState,
    val audioPlayer: PlayerState
) : State, Parcelable
