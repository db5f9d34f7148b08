/*
 * Collects realtime pillow data on the IO dispatcher, checking each sample for waking before
 * storing it as the service's latest data.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

internal class MonitoringDataLambda(
    private val service: RealTimeMonitorService,
    private val isMonitoringEnabled: Ref.BooleanRef,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.pillowInteractor
            .observeRealtimeData()
            .flowOn(Dispatchers.IO)
            .collect { realtime ->
                // Проверяем данные на подъем
                service.checkWaking(realtime)
                service.lastRealtimeData = realtime
                // Because this is set after each sample, the flag turns true only once at least
                // one realtime value has arrived.
                isMonitoringEnabled.element = true
            }
    }
}
