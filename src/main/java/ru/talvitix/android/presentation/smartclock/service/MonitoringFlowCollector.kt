/*
 * Passes each Realtime value from a flow to the monitor service, which runs its wake check and
 * then stores the value.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.flow.FlowCollector
import ru.talvitix.android.domain.pillow.data.Realtime

internal class MonitoringFlowCollector(
    private val service: RealTimeMonitorService
) : FlowCollector<Realtime> {
    override suspend fun emit(value: Realtime) {
        service.checkWaking(value)
        service.lastRealtimeData = value
    }
}
