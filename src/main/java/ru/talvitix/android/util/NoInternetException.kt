/*
 * Singleton exception object, with no fields, shared by every throw.
 */
package ru.talvitix.android.util

object NoInternetException : IllegalStateException()
