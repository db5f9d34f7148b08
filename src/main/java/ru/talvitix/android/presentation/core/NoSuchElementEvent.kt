/*
 * Singleton Event with no fields; every use refers to one instance.
 */
package ru.talvitix.android.presentation.core

object NoSuchElementEvent : Event
