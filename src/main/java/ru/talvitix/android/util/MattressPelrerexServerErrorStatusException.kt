/*
 * Singleton exception; all throws share this single object.
 */
package ru.talvitix.android.util

object MattressPelrerexServerErrorStatusException : IllegalStateException()
