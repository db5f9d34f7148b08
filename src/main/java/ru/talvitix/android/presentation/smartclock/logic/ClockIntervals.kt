/*
 * Detects conflicts between two smart alarms by treating each one as a window that starts at its
 * wake-up time and lasts period minutes, with both windows anchored to the current date.
 * checkTwoClock builds both windows and skips a disabled or identical second alarm, as well as
 * windows that only touch. It then requires at least one shared repeat day. On a conflict it
 * returns the other alarm's window as HH:mm strings for display.
 */
package ru.talvitix.android.presentation.smartclock.logic

import java.util.Calendar

import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.util.ext.toMinutes
import ru.talvitix.android.util.ext.toFormatString

object ClockIntervals {

    fun checkTwoClock(
        alarmItem: SmartClockItem,
        two: SmartClockItem
    ): Pair<String, String>? {
        val startOne = getMinutesByClockItem(alarmItem)
        val endOne = startOne + alarmItem.period

        if (!two.enabled) return null
        // An alarm compared with itself (same id) never reports a conflict.
        if (two.id == alarmItem.id) return null
        val startTwo = getMinutesByClockItem(two)
        val endTwo = startTwo + two.period
        // Windows that only share an endpoint don't count: 07:00–07:30 and 07:30–08:00 give endOne
        // == startTwo and return null.
        if(startOne == endTwo || endOne == startTwo) return null
        // True when any endpoint of one window lies inside the other, inclusive. For example,
        // 07:00+30 and 07:20+20 match because 07:20 falls within 07:00–07:30.
        if (startTwo <= startOne && startOne <= endTwo || startTwo <= endOne && endOne <= endTwo ||
            startOne <= startTwo && startTwo <= endOne || startOne <= endTwo && endTwo <= endOne
        ) {
            if(checkDaysOverlapping(alarmItem.repeatDays, two.repeatDays) ) {
                return getTimeStringByClockItem(two)
            }
        }

        return null
    }

    private fun checkDaysOverlapping(days1: RepeatDays, days2: RepeatDays):Boolean {
        var overlapping = false
        // Days 1 to 7 use Calendar numbering, and a single day enabled in both sets is enough.
        for(i in START_DAY_OF_WEEK until END_DAY_OF_WEEK+1) {
            if(days1.checkDayIsEnabled(i) && days2.checkDayIsEnabled(i)) {
                overlapping = true
            }
        }
        return overlapping
    }

    private fun getMinutesByClockItem(clockItem: SmartClockItem): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.MINUTE] = clockItem.wakeUpTime.minutes
        calendar[Calendar.HOUR_OF_DAY] = clockItem.wakeUpTime.hours

        // Converted with toMinutes so it can be added to period, which is in minutes.
        return calendar.timeInMillis.toMinutes
    }

    private fun getTimeStringByClockItem(clockItem: SmartClockItem): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.MINUTE] = clockItem.wakeUpTime.minutes
        calendar[Calendar.HOUR_OF_DAY] = clockItem.wakeUpTime.hours
        val startString = calendar.toFormatString("HH:mm")
        // Adding through Calendar wraps past midnight: 23:50 with period 20 gives the pair
        // ("23:50", "00:10").
        calendar.add(Calendar.MINUTE, clockItem.period)

        return Pair(startString, calendar.toFormatString("HH:mm"))
    }
}
