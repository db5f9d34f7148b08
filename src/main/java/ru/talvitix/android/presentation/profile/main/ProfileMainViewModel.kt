package ru.talvitix.android.presentation.profile.main

/**
 * In milliseconds, so 500L is half a second.
 */
const val PROFILE_LOAD_DELAY_MS = 500L
