/*
 * Outcome of an operation: a value, read by invoking Success, or the Throwable that failed it.
 */
package ru.talvitix.android.domain.core

sealed class Result<out T> {
    data class Success<T>(private val value: T) : Result<T>() {
        operator fun invoke(): T = value
    }
    data class Failure(val error: Throwable) : Result<Nothing>()
}
