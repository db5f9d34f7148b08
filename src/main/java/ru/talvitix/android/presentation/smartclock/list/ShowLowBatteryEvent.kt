/*
 * Marker event that makes the alarm list show a low-battery dialog.
 */
package ru.talvitix.android.presentation.smartclock.list

import ru.talvitix.android.presentation.core.Event

object ShowLowBatteryEvent : Event
