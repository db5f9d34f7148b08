/*
 * Singleton IllegalStateException signalling a failed OTP confirmation, carrying no data.
 */
package ru.talvitix.android.util

data object OtpConfirmException : IllegalStateException()
