package ru.talvitix.android.data.network.pelrerex

/**
 * Value is in seconds; convert before passing to millisecond-based APIs.
 */
private const val REBIND_DELAY_SECONDS = 5L
