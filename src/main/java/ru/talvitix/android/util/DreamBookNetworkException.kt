/*
 * Stateless singleton exception; every throw reuses this one instance.
 */
package ru.talvitix.android.util

object DreamBookNetworkException : IllegalStateException()
