package ru.talvitix.android.presentation.manuallyconnect

/**
 * Both delays are 500 ms but kept separate, so each can change alone.
 */
private const val ERGOMOTION_CONFIRMED_DELAY_MILLIS = 500L
private const val ERGOMOTION_REFUSED_DELAY_MILLIS = 500L
