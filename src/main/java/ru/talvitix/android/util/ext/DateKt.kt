/*
 * Extension helpers convert between epoch milliseconds, epoch seconds, Calendar, Date and the
 * domain Time (hours and minutes), and format them with SimpleDateFormat or java.time patterns.
 * Fixed-pattern server and user strings use ruLocale, while toFormatString,
 * getCurrentLocalTimeAsString and the dream book formatter use the device default locale. The
 * report helpers either build a new Calendar from now or move their receiver backwards and zero
 * its time of day, and some of them return the result as epoch seconds. Each SimpleDateFormat is
 * created inside its call, and toDayStart and the Calendar-receiver report helpers change their
 * receiver.
 */
@file:JvmName("DateKt")

package ru.talvitix.android.util.ext

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.internal.trimSubstring
import ru.talvitix.android.domain.time.Time

/**
 * Zero-pads to at least two digits using Locale.US digits, e.g. 7 gives "07" and 123 stays "123".
 */
val Int.asClockNumberValue: String
    get() = String.format(Locale.US, "%02d", this)

val ruLocale = Locale("ru", "Ru")

/**
 * Returns this time period converted to seconds.
 */
val Long.toSeconds get() = TimeUnit.MILLISECONDS.toSeconds(this).toInt()

/**
 * Returns this time period converted to milliseconds.
 */
val Int.toMillis get() = TimeUnit.SECONDS.toMillis(this.toLong())
/**
 * TimeUnit saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow instead of wrapping.
 */
val Long.toMillis get() = TimeUnit.SECONDS.toMillis(this)

fun Calendar.shortMonthName(locale: Locale): String {
    val monthName = SimpleDateFormat("MMM", locale).format(timeInMillis)
    // trimSubstring takes the first three characters and drops any whitespace at either end of
    // that slice.
    return monthName.trimSubstring(0, 3)
}

fun Calendar.fullMonthName(locale: Locale): String = SimpleDateFormat("MMMM", locale).format(this.timeInMillis)
fun Calendar.dayName(locale: Locale): String = SimpleDateFormat("EEEE", locale).format(this.timeInMillis)

/**
 * Fixed yyyy-MM-dd form, e.g. 5 March 1990 gives 1990-03-05; the formatter uses the default time
 * zone, not the Calendar's own.
 */
val Calendar.birthdayServerString: String
    get() = SimpleDateFormat("yyyy-MM-dd", ruLocale).format(this.timeInMillis)
/**
 * Same date as dd.MM.yyyy, e.g. 05.03.1990.
 */
val Calendar.birthdayUserString: String
    get() = SimpleDateFormat("dd.MM.yyyy", ruLocale).format(this.timeInMillis)

/**
 * Treats the receiver as epoch milliseconds and formats a 24-hour clock time in the default time
 * zone, e.g. 14:05.
 */
val Long.timeString: String
    get() = SimpleDateFormat("HH:mm", ruLocale).format(this@timeString)

/**
 * Keeps only the minute and second fields in the default zone, so 95000 gives 01:35 when the zone
 * offset is whole hours, and spans of an hour or more wrap every 60 minutes.
 */
val Long.secondsString: String
    get() = SimpleDateFormat("mm:ss", ruLocale).format(this@secondsString)

/**
 * Builds the text from the Time fields alone, with no time zone, e.g. Time(9, 5) gives 09:05.
 */
val Time.timeString: String
    get() = "${hours.asClockNumberValue}:${minutes.asClockNumberValue}"

/**
 * Both ends are epoch milliseconds, giving text such as 09:00 - 10:30.
 */
fun Long.rangeStringTo(end: Long): String {
    return "${this.timeString} - ${end.timeString}"
}

/**
 * A null argument yields false; both millisecond values become default-zone Calendars before the
 * day comparison.
 */
fun Long.isSameDays(anotherMillis: Long?): Boolean {
    return anotherMillis?.fromMillisToCalendar()?.isSameDays(this.fromMillisToCalendar()) ?: false
}

/**
 * Era, year and day of year must all match, so the same date in another year does not count; each
 * Calendar's fields come from its own time zone.
 */
fun Calendar.isSameDays(another: Calendar?): Boolean {
    if (another == null) return false
    return get(Calendar.ERA) == another.get(Calendar.ERA)
            && get(Calendar.YEAR) == another.get(Calendar.YEAR)
            && get(Calendar.DAY_OF_YEAR) == another.get(Calendar.DAY_OF_YEAR)
}

/**
 * Compares against a fresh Calendar for the current moment in the default zone.
 */
fun Calendar.isToday(): Boolean {
    return this.isSameDays(Calendar.getInstance())
}

fun Long.fromMillisToCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this@fromMillisToCalendar
    return calendar
}

/**
 * The seconds are multiplied by 1000 as a Long, e.g. 90 becomes 90000 ms.
 */
fun Long.fromSecondsToCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this@fromSecondsToCalendar * 1000
    return calendar
}


/**
 * Changes and returns the receiver itself, moving it to local midnight of its own day.
 */
fun Calendar.toDayStart(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}

/**
 * Returns the next moment, today or tomorrow, at ten minutes before this Time: for Time(8, 0) the
 * minute field is set to -10, which the lenient Calendar rolls back to 07:50, and if that moment
 * has already passed a day is added.
 */
fun Time.getCalendarFromTime(): Calendar {
    val now = Calendar.getInstance()

    var calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, this@getCalendarFromTime.hours)
    calendar.set(Calendar.MINUTE, (this@getCalendarFromTime.minutes - 10))
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    if (now.after(calendar)) {
        calendar.add(Calendar.DATE, 1)
    }

    return calendar
}

/**
 * Parses the text with the given pattern in ruLocale and the default zone; SimpleDateFormat.parse
 * throws ParseException on text it cannot read.
 */
fun String.fromMillisToCalendar(mask: String): Calendar? {
    val date: Date? = SimpleDateFormat(mask, ruLocale).parse(this@fromMillisToCalendar)
    return if (date == null) null else {
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        calendar
    }
}

/**
 * Uses the zone's offset at the current instant, so daylight saving is included, e.g. UTC+3 gives
 * 10800.
 */
fun TimeZone.getTimeZoneOffsetInSeconds(): Int {
    return this.getOffset(Date().time) / 1000
}

/**
 * Minutes since midnight, e.g. Time(7, 30) gives 420 + 30 = 450.
 */
val Time.minuteOfDay: Long
    get() =
        TimeUnit.HOURS.toMinutes(
            this@minuteOfDay.hours.toLong()
        ) + this@minuteOfDay.minutes

/**
 * Reads hour of day and minute in the Calendar's own zone; seconds are dropped.
 */
val Calendar.dayTime: Time
    get() = Time(this@dayTime.get(Calendar.HOUR_OF_DAY), this@dayTime.get(Calendar.MINUTE))

/**
 * Recomputed on each read as today's month and day in the year 1917.
 */
val minBirthDate: Date
    get() {
        val minDate = getCalendar(Date())
        minDate.set(Calendar.YEAR, 1917)
        return minDate.time
    }

/**
 * Midnight fourteen days before today in the default zone.
 */
fun reportsStartDay(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -14)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * Moves the receiver back 6 days per page and to midnight, then returns epoch seconds; page 2 goes
 * 12 days back, and repeated calls on one Calendar keep moving it.
 */
fun Calendar.reportsLastWeek(currentPage: Int = 1): Int {
    this.add(Calendar.DATE, -6 * currentPage)
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this.timeInMillis.toSeconds
}

/**
 * Same as reportsLastWeek with 29 days per page, e.g. page 2 goes 58 days back.
 */
fun Calendar.reportsLastMonth(currentPage: Int = 1): Int {
    this.add(Calendar.DATE, -29 * currentPage)
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this.timeInMillis.toSeconds
}

/**
 * Midnight 61 days before today; the final toDayStart call repeats the zeroing.
 */
fun reportsLast2Months(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -61)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.toDayStart()
}

/**
 * Moves the receiver back 182 days to midnight and returns epoch seconds.
 */
fun Calendar.reportsLast6Months(): Int {
    this.add(Calendar.DATE, -182)
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this.timeInMillis.toSeconds
}

/**
 * Setting SECOND to -2592000 makes the lenient Calendar roll back 30 days from today's midnight;
 * adding 0 days changes nothing.
 */
fun reportsLastMonth(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, -60 * 60 * 24 * 30)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * The same rolling with -31536000 seconds lands on midnight 365 days before today.
 */
fun reportsLastYear(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, -60 * 60 * 24 * 365)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * Takes epoch seconds, moves to that day's midnight, then sets SECOND to 1296000 or -1296000 so
 * the lenient Calendar rolls 15 days forward when plusOrMinus is true and back when it is false.
 */
fun Long.reports15Day(plusOrMinus: Boolean): Calendar {
    val calendar = this.fromSecondsToCalendar()
    calendar.add(Calendar.DATE, 0)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    val dayInSeconds = 60 * 60 * 24
    calendar.set(Calendar.SECOND,  if (plusOrMinus) 15 * dayInSeconds else -1 * 15 * dayInSeconds)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

/**
 * Formats in the Calendar's own time zone with the device default locale.
 */
fun Calendar.toFormatString(format: String): String {
    val timeZone = this.timeZone
    return SimpleDateFormat(format, Locale.getDefault()).apply { this@apply.timeZone = timeZone }
        .format(this@toFormatString.time)
}

/**
 * Uses the system default zone and locale, and the pattern follows DateTimeFormatter letter rules.
 */
fun getCurrentLocalTimeAsString(format: String): String {
    val localDate = LocalDateTime.now()
    return localDate.format(DateTimeFormatter.ofPattern(format,Locale.getDefault()))
}

/**
 * Default time zone with US locale, so week rules come from that locale.
 */
private fun getCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance(Locale.US)
    calendar.time = date
    return calendar
}

/**
 * Truncating conversions from milliseconds, e.g. 119999 ms gives 1 minute.
 */
val Long.toMinutes get() = TimeUnit.MILLISECONDS.toMinutes(this)

val Long.toHours get() = TimeUnit.MILLISECONDS.toHours(this)

val Long.toDays get() = TimeUnit.MILLISECONDS.toDays(this)

/**
 * The receiver is epoch seconds; gives day and month in the default zone, such as 05.03.
 */
fun Long.daysString(): String = Instant.ofEpochMilli(this * 1000)
    .atZone(ZoneId.systemDefault())
    .toLocalDateTime()
    .format(DateTimeFormatter.ofPattern("dd.MM"))

/**
 * Дата и время для поля timestamp дневника сновидений (`dd.MM.yyyy HH:mm`) по локали
 * [Locale.getDefault].
 */
fun Long.formatTimestampForDreamBook(): String {
    // The receiver is epoch milliseconds and is shown in the default time zone.
    val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    return sdf.format(Date(this))
}
