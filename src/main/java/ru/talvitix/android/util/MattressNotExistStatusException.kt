/*
 * One reusable exception instance with no fields or message.
 */
package ru.talvitix.android.util

object MattressNotExistStatusException : IllegalStateException()
