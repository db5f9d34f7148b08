/*
 * Extends Throwable directly, so handlers that catch only Exception will not catch it.
 */
package ru.talvitix.android.util

object MonitoringDurationSetupException : Throwable()
