/*
 * Carries an error code string; data-class equality compares instances by that code.
 */
package ru.talvitix.android.util

data class LockPhoneException(val errorCode: String) : IllegalStateException()
