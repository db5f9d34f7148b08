/*
 * Formats player times as minutes and seconds, and finds when a daily local clock time next
 * occurs, given as UTC text.
 */
package ru.talvitix.android.util.ext

import android.content.Context

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import ru.talvitix.android.R

val secondMs: Long
    get() = TimeUnit.SECONDS.toMillis(1)

fun Context.getTimeString(time: Long): String {
    // -9223372036854775807 marks an unset time
    return if (time != -9223372036854775807L) {
        // Adding 500 before dividing rounds to the nearest second. For example, 61499 ms gives 61
        // s, shown as 1 and 1. abs makes negative times show as positive.
        val seconds: Long = (abs(time) + 500L) / secondMs
        val minutes: Long = seconds / 60
        val remainingSeconds: Long = seconds % 60
        getString(R.string.audio_player_time_format, minutes, remainingSeconds)
    } else {
        getString(R.string.audio_player_time_format, 0, 0)
    }
}

fun getNextOccurrenceDateTimeUtc(hours: Int, minutes: Int): String {
    val currentTime = ZonedDateTime.now()

    // withHour and withMinute throw DateTimeException for values outside 0–23 and 0–59.
    val notificationTime = currentTime
        .withHour(hours)
        .withMinute(minutes)
        .withSecond(0)
        .withNano(0)

    // A time already passed today moves to tomorrow. For example, asking for 09:00 at 10:00 in a
    // UTC+3 zone gives tomorrow 09:00 local, which is 06:00 UTC.
    val nextOccurrence = if (notificationTime.isBefore(currentTime)) {
        notificationTime.plusDays(1)
    } else {
        notificationTime
    }

    val utcTime = nextOccurrence.withZoneSameInstant(ZoneId.of("UTC"))

    val pattern = "yyyy.MM.dd HH:mm"
    val formatter = java.time.format.DateTimeFormatter.ofPattern(pattern)

    return utcTime.format(formatter)
}

/**
 * Same calculation as getNextOccurrenceDateTimeUtc, but returns only the UTC hour and minute.
 */
fun getNextOccurrenceTimeUtc(hours: Int, minutes: Int): String {
    val currentTime = ZonedDateTime.now()

    val notificationTime = currentTime
        .withHour(hours)
        .withMinute(minutes)
        .withSecond(0)
        .withNano(0)

    val nextOccurrence = if (notificationTime.isBefore(currentTime)) {
        notificationTime.plusDays(1)
    } else {
        notificationTime
    }

    val utcTime = nextOccurrence.withZoneSameInstant(ZoneId.of("UTC"))

    val pattern = "HH:mm"
    val formatter = java.time.format.DateTimeFormatter.ofPattern(pattern)

    return utcTime.format(formatter)
}
