/*
 * Holds the mattress monitoring screen's UI state: connection phase, whether the mattress is
 * double-sided, which side is current, and audio player state.
 */
package ru.talvitix.android.presentation.mattressmonitoring

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.core.State

@Parcelize
data class MattressMonitoringState(
        val monitoringState: MonitoringState,
        val isDoubleSideMattress: Boolean,
        val currentSide: MattressSide,
        val audioPlayer: PlayerState
) : State
