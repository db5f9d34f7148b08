package ru.talvitix.android.presentation.devicelist

/**
 * The value is in milliseconds, so 5000L is five seconds.
 */
private const val CONNECT_TIMEOUT_MS = 5000L
