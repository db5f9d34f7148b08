/*
 * Payload-free Event singleton, so every use is one shared instance.
 */
package ru.talvitix.android.presentation.core

object ClickCalendar : Event
