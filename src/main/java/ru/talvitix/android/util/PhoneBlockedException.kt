/*
 * Singleton IllegalStateException marking a blocked phone, with no message or data.
 */
package ru.talvitix.android.util

data object PhoneBlockedException : IllegalStateException()
