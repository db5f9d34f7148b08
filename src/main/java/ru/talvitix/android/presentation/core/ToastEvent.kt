package ru.talvitix.android.presentation.core

/**
 * Shown by BaseActivity and BaseFragment as a short Toast.
 */
data class ToastEvent(val message: String) : Event
