/*
 * Stops the RealTimeMonitorService when invoked from a coroutine by delegating to its stopService.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.CoroutineScope

internal class CheckAlarmStopServiceLambda(
    private val service: RealTimeMonitorService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.stopService()
    }
}
