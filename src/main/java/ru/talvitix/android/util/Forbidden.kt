/*
 * One shared Forbidden instance, a subtype of ServerException.
 */
package ru.talvitix.android.util

object Forbidden : ServerException()
