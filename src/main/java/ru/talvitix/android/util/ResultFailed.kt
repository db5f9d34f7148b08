/*
 * Open Throwable base for failures, with an optional Int description defaulting to null.
 */
package ru.talvitix.android.util

open class ResultFailed(val description: Int? = null) : Throwable()
