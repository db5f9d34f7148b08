/*
 * Holds private file-level constants: sleep-duration bounds and a timeout value.
 */
@file:JvmName("SleepDotManagerImplKt")

package ru.talvitix.android.data.sleepdot

private const val MAX_SLEEP_DURATION = 16 * 60
private const val MIN_SLEEP_DURATION = 3 * 60
private const val TIMEOUT = 10_000
