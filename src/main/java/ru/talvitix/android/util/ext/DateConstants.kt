/*
 * Shared compile-time date pattern strings for server, user and dream book formats, plus one
 * minute value.
 */
package ru.talvitix.android.util.ext

object DateConstants {

    const val MASK_ISO_DATETIME = "yyyy-MM-dd'T'HH:mm:ss.S"
    const val MASK_BIRTHDAY_SERVER = "yyyy-MM-dd"
    const val MASK_BIRTHDAY_USER = "dd.MM.yyyy"
    const val MASK_DREAM_BOOK_TIMESTAMP = "dd.MM.yyyy HH:mm"

    const val NOTIFICATION_SLEEP_MINUS_TIME_MINUTE = 10
}
