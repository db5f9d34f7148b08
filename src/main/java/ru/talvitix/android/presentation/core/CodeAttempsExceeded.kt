/*
 * Payload-free data object Event, so its toString prints the name.
 */
package ru.talvitix.android.presentation.core

data object CodeAttempsExceeded : Event
