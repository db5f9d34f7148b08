/*
 * Maps reports between the domain model and the network DTOs. toDto converts millisecond times to
 * seconds, chooses which detail series to send by device type and computes the rate extremes ahead
 * of time. The reverse mappers rebuild History from the DTO parts and fill fields the DTO lacks
 * with fixed zeros, nulls or empty lists.
 */
package ru.talvitix.android.data.network.report

import java.util.concurrent.TimeUnit

import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.Summary

/**
 * Series missing from history.detail stay null; with no detail at all, the maximum and minimum
 * rates default to 0 while the averages stay null.
 */
fun Report.toDto(deviceType: Int): ReportDto = ReportDto(
    id = id,
    deviceName = deviceId,
    startTime = startTime / 1000,
    endTime = endTime / 1000,
    details = when (deviceType) {
        // Only humidity and temperature for this device type
        17 -> DetailDto(
            history.detail?.humidity,
            history.detail?.temp,
            null,
            null,
        )
        // Only heart and breath rates for this device type
        3 -> {
            DetailDto(
                null,
                null,
                history.detail?.heartRate,
                history.detail?.breathRate,
            )
        }
        else -> {
            // Any other device type sends all four series, in the same positional order as the
            // branches above: humidity, temperature, heart rate, breath rate.
            DetailDto(
                history.detail?.humidity,
                history.detail?.temp,
                history.detail?.heartRate,
                history.detail?.breathRate,
            )
        }
    },
    summary = SummaryDto(
        deviceType,
        history.analysis.reportFlag,
        history.summary.stopMode
    ),
    analysis = AnalysisDto(
        duration = history.analysis.duration,
        sleepScore = history.analysis.sleepScore,
        fallAlseepAllTime = history.analysis.fallAsleepAllTime,
        wakeupTimestamp = history.analysis.wakeupTimeStamp,
        fallSleepTimeStamp = history.analysis.fallAsleepTimeStamp,
        bodyMovementTimes = history.analysis.bodyMovementTimes,
        inSleepAllTime = history.analysis.inSleepAllTime,
        lightSleepAllTime = history.analysis.lightSleepAllTime,
        deepSleepAllTime = history.analysis.deepSleepAllTime,
        wakeUpAllTime = history.analysis.wakeUpAllTime,
        deepSleepPerc = history.analysis.deepSleepPerc,
        lightSleepPerc = history.analysis.lightSleepPerc,
        inSleepPerc = history.analysis.inSleepPerc,
        wakeSleepPerc = history.analysis.wakeSleepPerc,
        averageHeartBeatRate = history.detail?.avgHeartRate(),
        averageBreathRate = history.detail?.avgBreathRate(),
        maxHeartBeatRate = history.detail?.maxHeartRate() ?: 0,
        minHeartBeatRate = history.detail?.heartRate?.findNonZeroMin() ?: 0,
        maxBreathRate = history.detail?.maxBreathRate() ?: 0,
        minBreathRate = history.detail?.breathRate?.findNonZeroMin() ?: 0,
        sleepCurve = history.analysis.sleepCurveArray,
        breathRateStatusArray = history.analysis.breathRateStatusArray,
        heartRateStatusArray = history.analysis.heartRateStatusArray,
        scaArray = history.analysis.scaArray,
        turnOverStatusArray = history.analysis.turnOverStatusArray
    )
)

/**
 * TimeUnit scales seconds back to milliseconds, so 1 s becomes 1000 ms; the History summary still
 * gets the DTO's startTime in seconds.
 */
fun ReportDto.toReport(): Report = Report(
    id = id,
    deviceId = deviceName,
    startTime = TimeUnit.SECONDS.toMillis(startTime),
    endTime = TimeUnit.SECONDS.toMillis(endTime),
    history = History(
        analysis = analysis.toAnalysis(summary),
        detail = details.toDetail(),
        summary = summary.toSummary(startTime)
    )
)

/**
 * Builds the same History that toReport nests inside its Report.
 */
fun ReportDto.toHistory(): History = History(
    analysis = analysis.toAnalysis(summary),
    detail = details.toDetail(),
    summary = summary.toSummary(startTime)
)

/**
 * Never returns null: a missing DetailDto yields a Detail whose four series are all null.
 */
fun DetailDto?.toDetail(): Detail =
    this?.let {
        Detail(
            breathRateValueArray,
            heartBeatRateValueArray,
            humidityArray,
            temperatureArray
        )
    } ?: Detail(null, null, null, null)

/**
 * Two fixed zeros and four trailing nulls fill Analysis values the DTO does not carry. The report
 * type comes from the summary, and null status and sca arrays become empty lists.
 */
fun AnalysisDto.toAnalysis(summary: SummaryDto): Analysis =
    Analysis(
        fallAlseepAllTime,
        bodyMovementTimes,
        deepSleepPerc,
        inSleepPerc,
        lightSleepPerc,
        wakeSleepPerc,
        inSleepAllTime,
        lightSleepAllTime,
        wakeUpAllTime,
        deepSleepAllTime,
        0,
        0,
        duration,
        sleepScore,
        sleepCurve,
        turnOverStatusArray,
        fallSleepTimeStamp,
        wakeupTimestamp,
        summary.reportType,
        breathRateStatusArray ?: emptyList(),
        heartRateStatusArray ?: emptyList(),
        averageBreathRate,
        averageHeartBeatRate,
        scaArray ?: emptyList(),
        maxHeartBeatRate,
        minHeartBeatRate,
        maxBreathRate,
        minBreathRate,
        null,
        null,
        null,
        null
    )

/**
 * The first Summary value is always 0; stopMode is copied through unchanged.
 */
fun SummaryDto.toSummary(startTime: Long): Summary = Summary(
    0,
    startTime,
    stopMode
)

/**
 * Returns the smallest positive value, or 0 when there is none: [0, 72, 65] gives 65, while [0, 0]
 * or an empty list gives 0.
 */
fun List<Int>.findNonZeroMin() = filter {
    it in 1..Int.MAX_VALUE
}.fold(Int.MAX_VALUE) { acc, i ->
    if (acc > i) i else acc
}.takeIf {
    // An Int.MAX_VALUE left over from the fold means nothing passed the filter, so takeIf turns it
    // into null and the elvis into 0.
    it != Int.MAX_VALUE
} ?: 0
