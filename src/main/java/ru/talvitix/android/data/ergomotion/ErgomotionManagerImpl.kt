package ru.talvitix.android.data.ergomotion

/**
 * Ten seconds when read as milliseconds, the unit Kotlin coroutine timeouts use.
 */
private const val TIMEOUT = 10000L
