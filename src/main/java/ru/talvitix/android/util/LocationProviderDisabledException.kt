/*
 * A single exception object, reused wherever it is thrown.
 */
package ru.talvitix.android.util

object LocationProviderDisabledException : IllegalStateException()
