/*
 * A stateless exception object, created once and then reused.
 */
package ru.talvitix.android.util

object MattressPelrerexTimeoutStatusException : IllegalStateException()
