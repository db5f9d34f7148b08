/*
 * Event carrying a point name string; equal names make equal events.
 */
package ru.talvitix.android.presentation.core

data class MattressConnectingFailedEvent(val pointName: String) : Event
