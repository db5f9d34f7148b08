package ru.talvitix.android.presentation.core

/**
 * Marker interface with no members; eventLiveData carries only its implementations.
 */
interface Event
