package ru.talvitix.android.presentation.core

/**
 * Payload-free Event singleton, recognised by observers through its type.
 */
object ErgomotionConfirmEvent : Event
