/*
 * Singleton Event carrying nothing, so each send uses one shared instance.
 */
package ru.talvitix.android.presentation.core

object OpenTelegramBotEvent : Event
