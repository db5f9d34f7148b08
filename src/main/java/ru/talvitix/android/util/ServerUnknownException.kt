/*
 * Singleton IllegalStateException for unknown server errors, carrying no message or data.
 */
package ru.talvitix.android.util

object ServerUnknownException : IllegalStateException()
