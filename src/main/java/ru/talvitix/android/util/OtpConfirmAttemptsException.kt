/*
 * Exception carrying an OTP confirmation attempts count, which may be null.
 */
package ru.talvitix.android.util

data class OtpConfirmAttemptsException(val attemptsCount: Int?) : IllegalStateException()
