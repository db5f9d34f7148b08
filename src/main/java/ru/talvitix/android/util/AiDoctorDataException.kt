/*
 * A shared singleton exception, with no message or cause set.
 */
package ru.talvitix.android.util

object AiDoctorDataException : IllegalStateException()
