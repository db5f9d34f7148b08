/*
 * Event that asks for a vibration at the given amplitude.
 */
package ru.talvitix.android.presentation.core

data class VibrateEvent(val amplitude: Int) : Event
