package ru.talvitix.android.presentation.automonitoringtime

private const val DELAY_RECONNECT = 1000L

// All seven weekday bits set
private const val REPEAT_MODE_EVERY_DAY = 127
