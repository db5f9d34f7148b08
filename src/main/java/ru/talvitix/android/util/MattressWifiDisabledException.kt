/*
 * One exception instance, reused every time it is thrown.
 */
package ru.talvitix.android.util

object MattressWifiDisabledException : IllegalStateException()
