/*
 * Shared exception object with no message, reused for each throw.
 */
package ru.talvitix.android.util

object MattressIsOfflineStatusException : IllegalStateException()
