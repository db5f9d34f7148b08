/*
 * Whole screen state the fragment renders: warning visibility, the monitoring sub-state and the
 * audio player state.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

@Parcelize
data class SleepDotMonitoringState(
    val isShowWarning: Boolean = true,
    val monitoringState: MonitoringState,
    val audioPlayer: PlayerState,
) : State
