/*
 * Private constants for the start flow: a dialog timing threshold and a log tag.
 */
package ru.talvitix.android.presentation.start

private const val MIN_TIME_DIFFER_DIALOG_SHOW = 30

private const val START_ONBOARDING_LOG_TAG = "StartOnboarding"
