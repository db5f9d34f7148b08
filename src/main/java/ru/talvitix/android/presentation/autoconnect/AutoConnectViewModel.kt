package ru.talvitix.android.presentation.autoconnect

/**
 * Both delays are in milliseconds. 500L is half a second.
 */
private const val ERGOMOTION_REFUSED_DELAY_MILLIS = 500L
private const val ERGOMOTION_CONFIRMED_DELAY_MILLIS = 500L
