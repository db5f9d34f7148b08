/*
 * Handles pillow connection states during alarm monitoring: it starts realtime monitoring once
 * connected and retries the connection after disconnects. The attempt counter is a shared mutable
 * reference, so it resets on connect and grows across disconnects. After maxAttempts failures, the
 * alarm end point is triggered instead of another retry.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import timber.log.Timber

internal class CreateConnectionCollector(
    private val attemptCount: Ref.IntRef,
    private val service: RealTimeMonitorService,
    private val maxAttempts: Int,
) : FlowCollector<DeviceConnectionState> {
    override suspend fun emit(value: DeviceConnectionState) {
        when (value) {
            is DeviceConnectionState.Connected -> {
                Timber.d("SmartAlarm RealTimeMonitorService: подушка подключена")
                // Подключились - сбрасываем счетчик попыток
                attemptCount.element = 0
                // Подключение создано, теперь запускаем мониторинг
                if (service.realtime == null) {
                    Timber.d("SmartAlarm старт мониторинга корутины")
                    // Starting only while realtime is null keeps repeated Connected events from
                    // launching a second monitoring job.
                    service.realtime = service.monitoringData()
                    service.realtime?.start()
                }
            }

            is DeviceConnectionState.Disconnected -> {
                // With maxAttempts = 3, disconnects at counts 0, 1 and 2 each wait a minute and
                // retry, and the fourth disconnect ends the alarm.
                if (attemptCount.element >= maxAttempts) {
                    Timber.e("SmartAlarm Не удалось подключиться к устройству")
                    service.startAlarmEndPoint()
                    return
                }

                Timber.d("SmartAlarm RealTimeMonitorService: Попытка подключения ${attemptCount.element} из $maxAttempts")

                attemptCount.element++
                delay(60000)
                service.pillowInteractor.connectPillow(service.pillowInteractor.defaultPillow())
            }

            else -> {}
        }
    }
}
