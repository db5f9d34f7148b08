/*
 * Singleton Event holding no data, so one instance serves every send.
 */
package ru.talvitix.android.presentation.core

object MattressUnknownErrorEvent : Event
