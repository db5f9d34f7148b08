/*
 * Shared singleton exception, carrying no message or cause.
 */
package ru.talvitix.android.util

object MattressUnknownException : IllegalStateException()
