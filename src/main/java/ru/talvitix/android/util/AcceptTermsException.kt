/*
 * A single stateless exception instance; every throw reuses the same object.
 */
package ru.talvitix.android.util

object AcceptTermsException: IllegalStateException()
