/*
 * Events the smart clock screen emits: a chosen wake-up period, a clock item to save, or an info
 * button press, each made Parcelable through @Parcelize.
 */
package ru.talvitix.android.presentation.smartclock.clock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

sealed class SmartClockEvent : Event, Parcelable {
    @Parcelize
    data class WakeUpPeriodEvent(val period: Int) : SmartClockEvent()

    @Parcelize
    data class SaveSmartClockEvent(val smartClock: SmartClockItem) : SmartClockEvent()

    @Parcelize
    object InfoButtonEvent : SmartClockEvent()
}
