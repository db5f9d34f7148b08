/*
 * Payload-free Event singleton; observers can match it by type alone.
 */
package ru.talvitix.android.presentation.core

object ClickDay : Event
