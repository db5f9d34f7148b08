package ru.talvitix.android.presentation.core

/**
 * Singleton posted by handleException for LocationProviderDisabledException; carries no data.
 */
object LocationProviderDisabledEvent : Event
