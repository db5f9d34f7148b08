/*
 * One reusable exception object, with no message, cause or fields.
 */
package ru.talvitix.android.util

object AiDoctorNetworkException : IllegalStateException()
