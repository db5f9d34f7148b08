/*
 * Event carrying one count; data class equality compares defaultRequestCount.
 */
package ru.talvitix.android.presentation.core

data class AiDoctorUnavailableEvent(
    val defaultRequestCount: Int,
) : Event
