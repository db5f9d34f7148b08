/*
 * Any uncaught exception in a coroutine that carries this handler starts the service's alarm end
 * point instead of being inspected.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RealTimeMonitorServiceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val service: RealTimeMonitorService
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.startAlarmEndPoint()
    }

}
