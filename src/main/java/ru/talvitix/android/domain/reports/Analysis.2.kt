package ru.talvitix.android.domain.reports

const val PHASE_IN_SLEEP_HIGH_THRESHOLD = 60
const val PHASE_IN_SLEEP_LOW_THRESHOLD = 40

const val PHASE_LIGHT_HIGH_THRESHOLD = 60
const val PHASE_LIGHT_LOW_THRESHOLD = 40

const val PHASE_DEEP_HIGH_THRESHOLD = 30
const val PHASE_DEEP_LOW_THRESHOLD = 10

const val PHASE_WAKE_HIGH_THRESHOLD = 30
const val PHASE_WAKE_LOW_THRESHOLD = 10

/**
 * These evaluate to 540 and 360. Every LOW constant here sits below its HIGH.
 */
const val SLEEP_SESSION_HIGH_THRESHOLD = 9 * 60
const val SLEEP_SESSION_LOW_THRESHOLD = 6 * 60
