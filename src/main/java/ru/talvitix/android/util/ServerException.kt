/*
 * Open Throwable base for server errors with an optional Int description; Unauthorized extends it.
 */
package ru.talvitix.android.util

open class ServerException(val description: Int? = null) : Throwable()
