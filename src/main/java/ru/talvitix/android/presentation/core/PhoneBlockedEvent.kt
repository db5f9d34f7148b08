/*
 * Singleton Event declared as data object, so toString prints its plain name.
 */
package ru.talvitix.android.presentation.core

data object PhoneBlockedEvent : Event
