/*
 * Demo-mode pillow data made fresh on every call, with nothing cached: build dates each night from
 * the current clock, and night turns it into a History of per-minute sine series. The phase
 * minutes, percents and rate extremes in Analysis are counted from those same series, so the
 * charts and the summary numbers agree.
 */
package ru.talvitix.android.presentation.reports

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.Summary

/**
 * The pillow nights of demo mode: the last three nights, 23:30 to 07:00, one value a minute
 * (sleep curve 0 deep .. 3 awake, heart and breath rate, movements).
 */
object DemoReports {

    private const val NIGHTS = 3
    private const val DURATION_MIN = 450
    private val scores = listOf(72, 85, 91)

    /**
     * daysAgo runs 3, 2, 1, so index 0 is the oldest night: it gets id 1 and score 72, and the
     * latest night gets id 3 and score 91; scores needs at least NIGHTS entries.
     */
    fun build(): List<Report> = (NIGHTS downTo 1).mapIndexed { index, daysAgo ->
        val end = Calendar.getInstance().apply {
            // Adds 1 - daysAgo days, that is -2, -1 and 0, so the last report ends at 07:00 of the
            // current day.
            add(Calendar.DAY_OF_YEAR, 1 - daysAgo)
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val start = end - TimeUnit.MINUTES.toMillis(DURATION_MIN.toLong())
        Report(
            id = index + 1,
            deviceId = "demo",
            startTime = start,
            endTime = end,
            history = night(start, scores[index], index)
        )
    }

    private fun night(start: Long, score: Int, shift: Int): History {
        val minutes = 0 until DURATION_MIN
        // Four sleep cycles a night: the curve goes down to deep sleep and back up each 90 minutes.
        val curve = minutes.map { (1.5 + 1.5 * sin((it + shift * 10) * 2 * Math.PI / 90)).toFloat() }
        val heart = minutes.map { 58 + (6 * sin(it / 40.0)).toInt() + shift }
        val breath = minutes.map { 14 + (2 * sin(it / 55.0)).toInt() }
        // A movement mark every 37 minutes, offset by the night index: night 0 marks minutes 0,
        // 37, … 444, thirteen in all.
        val moves = minutes.map { if ((it + shift) % 37 == 0) 2 else 0 }
        // Breathing stops: [shift] of them, 12 seconds each, the minute's value being the stop's length.
        val breathStops = minutes.map { if (it % 150 == 75 && it / 150 < shift) 12 else 0 }
        val startSeconds = TimeUnit.MILLISECONDS.toSeconds(start).toInt()
        // Counts the minutes whose curve value lies in [from, to); the three bands below split the
        // 0..3 curve.
        fun phase(from: Float, to: Float) = curve.count { it >= from && it < to }
        val deep = phase(0f, 0.75f)
        val light = phase(0.75f, 1.5f)
        val inSleep = phase(1.5f, 2.5f)
        // Awake takes the rest, every value from 2.5 up, so the four totals always add up to 450;
        // the percents below use integer division and may sum to less than 100.
        val awake = DURATION_MIN - deep - light - inSleep
        // The pause count and total agree with breathStops: night index 2 has two stops of 12
        // seconds, 24 seconds in all.
        val analysis = Analysis(
            fallAsleepAllTime = 15 + shift * 5,
            bodyMovementTimes = moves.count { it > 0 },
            deepSleepPerc = deep * 100 / DURATION_MIN,
            inSleepPerc = inSleep * 100 / DURATION_MIN,
            lightSleepPerc = light * 100 / DURATION_MIN,
            wakeSleepPerc = awake * 100 / DURATION_MIN,
            inSleepAllTime = inSleep,
            lightSleepAllTime = light,
            wakeUpAllTime = awake,
            deepSleepAllTime = deep,
            breathRateFastAllTime = 0,
            breathRateSlowAllTime = 0,
            duration = DURATION_MIN,
            sleepScore = score,
            sleepCurveArray = curve,
            turnOverStatusArray = moves,
            fallAsleepTimeStamp = startSeconds + 15 * 60,
            wakeupTimeStamp = startSeconds + DURATION_MIN * 60,
            reportFlag = 1,
            breathRateStatusArray = breathStops,
            heartRateStatusArray = heart,
            averageBreathRate = breath.average().toInt(),
            averageHeartBeatRate = heart.average().toInt(),
            scaArray = null,
            maxHeartBeatRate = heart.max(),
            minHeartBeatRate = heart.min(),
            maxBreathRate = breath.max(),
            minBreathRate = breath.min(),
            breathPauseTimes = shift,
            heartBeatPauseTimes = 0,
            breathPauseAllTime = shift * 12,
            heartBeatPauseAllTime = 0
        )
        val detail = Detail(breathRate = breath, heartRate = heart, humidity = null, temp = null)
        return History(analysis, detail, Summary(recordCount = DURATION_MIN, startTime = startSeconds.toLong(), stopMode = 0))
    }
}
