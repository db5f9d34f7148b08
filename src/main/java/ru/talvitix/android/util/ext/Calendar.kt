/*
 * Helpers that convert java.time values into epoch milliseconds and into locale-based display
 * text. Month and day names pass through title() so their capitalisation is consistent.
 */
package ru.talvitix.android.util.ext

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Uses midnight at the start of this date in the system default time zone.
 */
val LocalDate.millis: Long
    get() = this
        .atStartOfDay(ZoneOffset.systemDefault())
        .toInstant()
        .toEpochMilli()

fun YearMonth.displayText(): String {
    // "LLLL" gives the full standalone month name in the default locale. title() then capitalises
    // it, so "january" becomes "January".
    val monthName = this.format(DateTimeFormatter.ofPattern("LLLL")).title()
    return "$monthName ${this.year}"
}

fun Month.displayText(short: Boolean = true, locale: Locale = Locale.getDefault()): String {
    val textStyle = if (short) TextStyle.SHORT else TextStyle.FULL
    return getDisplayName(textStyle, locale)
}

fun DayOfWeek.displayText(uppercase: Boolean = false, locale: Locale = Locale.getDefault()): String {
    val style = TextStyle.SHORT
    val name = this.getDisplayName(style, locale)
    return if (uppercase) name.uppercase(locale) else name.title()
}

/**
 * Lowercases the whole string and then title-cases only the first character, so "mON" becomes
 * "Mon". An empty string stays empty.
 */
fun String.title(): String =
    lowercase(Locale.ROOT).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
