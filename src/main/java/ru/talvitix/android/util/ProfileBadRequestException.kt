/*
 * Plain singleton IllegalStateException for profile bad requests, without a data object's
 * generated toString.
 */
package ru.talvitix.android.util

object ProfileBadRequestException : IllegalStateException()
