/*
 * Event carrying one error code string, compared by value as a data class.
 */
package ru.talvitix.android.presentation.core

data class LockPhoneEvent(
    val errorCode: String
) : Event
