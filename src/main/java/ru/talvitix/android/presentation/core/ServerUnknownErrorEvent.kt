/*
 * Singleton Event holding no data, one shared instance for all uses.
 */
package ru.talvitix.android.presentation.core

object ServerUnknownErrorEvent : Event
