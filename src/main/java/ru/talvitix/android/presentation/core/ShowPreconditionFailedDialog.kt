package ru.talvitix.android.presentation.core

/**
 * Posted by BaseViewModel for a PreconditionFailedException; message is the exception's message.
 */
data class ShowPreconditionFailedDialog(val message: String) : Event
