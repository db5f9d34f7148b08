/*
 * Asks the pillow interactor to connect its default pillow, the same call the connection collector
 * repeats after disconnects.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.CoroutineScope

internal class CreateConnectionLambda(
    private val service: RealTimeMonitorService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        service.pillowInteractor.connectPillow(service.pillowInteractor.defaultPillow())
    }
}
