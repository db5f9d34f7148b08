/*
 * Carries a point name; data-class equality compares instances by that name.
 */
package ru.talvitix.android.util

data class MattressConnectingFailedException(val pointName: String) : IllegalStateException()
