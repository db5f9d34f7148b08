/*
 * Shared constants for the smart clock alarm feature: default alarm settings, notification channel
 * and id, date-time patterns, keys for intent extras, receiver-type values and several timing and
 * threshold numbers. They are internal, so they are visible only within this module.
 */
package ru.talvitix.android.presentation.smartclock.util

internal const val ALARM_DEFAULT_SNOOZING_PERIOD_MINUTES = 5
internal const val ALARM_DEFAULT_ATTEMPTS_COUNT = 1
internal const val ALARM_DEFAULT_ATTEMPTS_DELAY = 60000L
internal const val ALARM_DEFAULT_ID = 0

internal const val ALARM_NOTIFICATION_CHANNEL_ID = "Alarm_Channel"
internal const val ALARM_NOTIF_ID = 9998

/**
 * A pattern with day-month followed by 24-hour time, so 7 March at 6:30 formats as "07-03 06:30".
 */
internal const val ALARM_TIME_FORMAT = "dd-MM HH:mm"
internal const val ALARM_TIME_HOURS_FORMAT = "HH:mm"
internal const val ALARM_ID = "alarm_id"

internal const val ALARM_SNOOZE_FLAG = "alarm_snooze_flag"
internal const val ALARM_SOUND_STOP_FLAG = "alarm_sound_stop_flag"

internal const val ALARM_TIME_STRING_INTENT = "alarm_time_string_intent"
internal const val ALARM_TIMEOUT_STRING_INTENT = "alarm_timeout_string_intent"
internal const val ALARM_TRACK_ID_LONG_INTENT = "alarm_track_id_string_intent"

internal const val FULL_SCREEN_INTENT_DIALOG_TAG = "full_screen_intent_dialog"

internal const val MAX_LIMIT_FOR_PLAYING_SOUND = 60000L

internal const val TRACK_SELECTION_MIN_VOLUME = 10

/**
 * Key of the extra whose value is one of the two RECEIVER_TYPE_START_* strings below.
 */
internal const val RECEIVER_TYPE_INTENT = "receiver_type_intent"
internal const val RECEIVER_TYPE_START_ALARM_ACTIVITY = "receiver_type_start_activity"
internal const val RECEIVER_TYPE_START_SERVICE = "receiver_type_start_service"
internal const val RECEIVER_ALARM_PARCELABLE_ID = "receiver_alarm_parcelable_id"

internal const val TIMER_MINUTES_SNOOZING_TIME = 4

internal const val LOW_LEVEL_BATTERY = 5

internal const val PILLOW_REALTIME_TOTAL_DELAY = 10000L

internal const val PILLOW_REALTIME_DELAY = 2000L
