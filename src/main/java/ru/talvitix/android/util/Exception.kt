/*
 * Maps a short status code to a failure object: -2 gives Timeout, and every other value gives
 * ConnectFailed.
 */
package ru.talvitix.android.util

inline fun Short.toException(): Throwable {
    return when (this) {
        (-3).toShort() -> ConnectFailed
        (-2).toShort() -> Timeout
        (-1).toShort() -> ConnectFailed
        else -> ConnectFailed
    }
}
