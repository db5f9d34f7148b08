/*
 * Timer length and tick in milliseconds, plus the code length that triggers confirmation.
 */
package ru.talvitix.android.presentation.profile.confirmcode

const val OTP_TIMER_TOTAL = 59_000L
const val OTP_TIMER_INTERVAL = 1_000L
const val OTP_LENGTH = 4
