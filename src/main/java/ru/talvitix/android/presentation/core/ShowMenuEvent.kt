/*
 * Singleton Event without fields; its type alone tells receivers what happened.
 */
package ru.talvitix.android.presentation.core

object ShowMenuEvent : Event
