/*
 * A shared exception object, created once and reused on every throw.
 */
package ru.talvitix.android.util

object BluetoothDisabledException : IllegalStateException()
