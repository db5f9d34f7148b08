/*
 * Turns a nullable Int into its decimal text, or into an empty string when it is null.
 */
package ru.talvitix.android.util.ext

fun Int?.toStringOrEmptyIfNull(): String {
    return this?.toString() ?: ""
}
