/*
 * Reschedules a smart clock's alarm to a given time. Invoking it cancels the alarm for the clock,
 * then sets a new one at triggerAtMillis.
 */
package ru.talvitix.android.presentation.smartclock.service

import kotlinx.coroutines.CoroutineScope
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.presentation.smartclock.logic.cancelAlarmClock
import ru.talvitix.android.presentation.smartclock.logic.setupAlarmClock
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

internal class SnoozeAlarmAtAction(
    private val service: RealTimeMonitorService,
    private val clock: SmartClock,
    private val triggerAtMillis: Long
) {
    suspend operator fun invoke() {
        // Cancel runs before setup, and each call gets its own SmartClockItem built from the same
        // clock.
        service.cancelAlarmClock(
            SmartClockItem
                .fromSmartClock(clock)
        )
        service.setupAlarmClock(
            SmartClockItem.fromSmartClock(clock),
            triggerAtMillis
        )
    }

}
