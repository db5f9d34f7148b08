package ru.talvitix.android.presentation.smartclock.alarm

import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

sealed class AlarmEvent : Event {
    /** The alarm is stopped: the ringing ends and the screen closes. */
    object Stop : AlarmEvent()

    /** The snooze minute is over: the alarm rings again at [time]. */
    data class SnoozingStop(val item: SmartClockItem, val time: Long) : AlarmEvent()
}
