/*
 * For a repeating smart clock, computes the next alarm time through the service and saves the
 * clock with that time on the IO dispatcher. A null clock or one that never repeats is left
 * untouched.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.presentation.smartclock.logic.scheduleNextAlarm
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

internal class ScheduleNextLambda(
    private val clockItem: SmartClock?,
    private val service: RealTimeMonitorService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Для повторяющихся будильников - планируем следующий
        clockItem?.let { smartClock ->
            if (!smartClock.repeatDays.isRepeatNever()) {
                val nextAlarmTime =
                    service.scheduleNextAlarm(
                        SmartClockItem.fromSmartClock(smartClock),
                        false,
                    )
                // Saving a copy leaves clockItem unchanged, while the stored record carries the
                // newly computed next alarm time.
                withContext(Dispatchers.IO) {
                    service.smartClockRepository.saveSmartClock(
                        smartClock.copy(nextAlarmTime = nextAlarmTime),
                    )
                }
            }
        }
    }
}
