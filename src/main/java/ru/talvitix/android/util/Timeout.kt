/*
 * Singleton ResultFailed with no description, signalling a timed-out result.
 */
package ru.talvitix.android.util

object Timeout : ResultFailed()
