/*
 * Singleton ServerException with no description, representing an unauthorized server response.
 */
package ru.talvitix.android.util

object Unauthorized : ServerException()
