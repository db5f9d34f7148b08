/*
 * Event with no payload, recognised by type since it is a plain object.
 */
package ru.talvitix.android.presentation.core

object AudioPlayerNoticeEvent : Event
