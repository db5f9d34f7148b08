/*
 * Phases of the monitoring screen: Initial (the starting state, also set on an INITIAL update),
 * Disconnected, and Monitoring, which carries the latest realtime DTO and a human-data visibility
 * flag.
 */
package ru.talvitix.android.presentation.mattressmonitoring

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.mattress.MattressRealtimeDto
import ru.talvitix.android.presentation.core.State

sealed class MonitoringState : State {

    @Parcelize
    object Initial : MonitoringState()

    @Parcelize
    object Disconnected : MonitoringState()

    @Parcelize
    data class Monitoring(
            val isHumanDataVisible: Boolean,
            val realtime: MattressRealtimeDto
    ) : MonitoringState()
}
