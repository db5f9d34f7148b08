package ru.talvitix.android.presentation.smartclock.service

/** Keys of the snoozed alarm's broadcast, read by SmartClockSnoozeReceiver. */
object IntentConstants {
    const val SMART_ALARM_CANCEL_ACTION_KEY = "ru.talvitix.android.smart_alarm_snooze_end"
    const val RECEIVER_ALARM_PARCELABLE = "receiver_alarm_parcelable"
}
