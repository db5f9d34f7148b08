/*
 * Singleton exception object, so every throw shares one instance.
 */
package ru.talvitix.android.util

object DeviceDisconnectedException : IllegalStateException()
