/*
 * A shared exception instance, thrown as the same object each time.
 */
package ru.talvitix.android.util

object DreamBookDataException : IllegalStateException()
