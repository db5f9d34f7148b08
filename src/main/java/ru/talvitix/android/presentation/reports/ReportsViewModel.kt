package ru.talvitix.android.presentation.reports

/**
 * Percent shown while connecting, within the 0..100 progress range below.
 */
private const val CONNECTING_PROGRESS_PERCENT = 5
private const val DEFAULT_MIN_AUTOMONITORING_TIME_HOURS = 3L
private const val MIN_PROGRESS_PERCENT = 0
private const val MAX_PROGRESS_PERCENT = 100
