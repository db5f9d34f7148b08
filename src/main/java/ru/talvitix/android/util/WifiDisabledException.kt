/*
 * Singleton IllegalStateException signalling that Wi-Fi is disabled, without message or data.
 */
package ru.talvitix.android.util

object WifiDisabledException : IllegalStateException()
