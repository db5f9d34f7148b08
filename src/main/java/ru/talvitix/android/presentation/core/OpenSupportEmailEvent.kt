/*
 * Fieldless singleton Event; receivers react to its type, not its data.
 */
package ru.talvitix.android.presentation.core

object OpenSupportEmailEvent : Event
