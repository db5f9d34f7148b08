/*
 * IllegalStateException whose message property is overridden by the nullable constructor value.
 */
package ru.talvitix.android.util

data class PreconditionFailedException(override val message: String?) : IllegalStateException()
