package ru.talvitix.android.presentation.mattressmonitoring

/**
 * Half-second wait before realtime data fetching begins, in milliseconds.
 */
private const val START_REALTIME_DATA_FETCHING_DELAY_MILLIS = 500L
