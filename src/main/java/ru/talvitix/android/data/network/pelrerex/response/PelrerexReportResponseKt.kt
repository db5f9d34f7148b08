/*
 * Converts a report response into domain Report objects, one for each history entry. toReport
 * copies timing, detail and summary values directly from each entry. It hands the analysis part to
 * getAnalysisFromHistory, which is public and can also be called on its own for a single entry.
 */
@file:JvmName("PelrerexReportResponseKt")

package ru.talvitix.android.data.network.pelrerex.response

import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.Summary

/**
 * Builds one Report per history entry with the given deviceId and id fixed to -1; an empty data
 * list gives an empty list.
 */
fun PelrerexReportResponse.toReport(deviceId: String): List<Report> {
    // The output keeps the order of data: entries are neither sorted by startTime nor filtered,
    // and each entry yields exactly one Report.
    return data.map {
        // endTime is summary start plus analysis duration, e.g. 1000 + 480 = 1480. Only
        // breathRate, heartRate, eHumidity and eTemp are copied into Detail.
        // getAnalysisFromHistory narrows numbers with toInt and turns a null sleepCurveArray into
        // an empty list.
        Report(
            startTime = it.summary.startTime,
            endTime = it.summary.startTime + it.analysis.duration,
            history = History(
                analysis = getAnalysisFromHistory(it),
                detail = Detail(
                    breathRate = it.detail.breathRate,
                    heartRate = it.detail.heartRate,
                    humidity = it.detail.eHumidity,
                    temp = it.detail.eTemp
                ),
                summary = Summary(
                    recordCount = it.summary.recordCount,
                    startTime = it.summary.startTime,
                    stopMode = it.summary.stopMode
                )
            ),
            id = -1,
            deviceId = deviceId
        )
    }
}

/**
 * Конвертирует HistoryMattressDto в Analysis
 */
fun getAnalysisFromHistory(history: HistoryMattressDto) = with(history.analysis) {
    // Fields are copied one to one, though some names differ: wakeAllTime feeds wakeUpAllTime,
    // fallsleepTimeStamp feeds fallAsleepTimeStamp, and fallAlseepAllTime feeds fallAsleepAllTime.
    // Where a source value is a floating type, toInt truncates toward zero, so 72.9 becomes 72.
    // scaArray is always null, whatever the entry holds. breathRateStatusArray and
    // heartRateStatusArray stay null when their sources are null. turnOverStatusAry, by contrast,
    // is mapped without a null check.
    Analysis(
        fallAsleepAllTime = fallAlseepAllTime.toInt(),
        bodyMovementTimes = bodyMovementTimes.toInt(),
        deepSleepPerc = deepSleepPerc.toInt(),
        inSleepPerc = inSleepPerc.toInt(),
        lightSleepPerc = lightSleepPerc.toInt(),
        wakeSleepPerc = wakeSleepPerc.toInt(),
        inSleepAllTime = inSleepAllTime.toInt(),
        lightSleepAllTime = lightSleepAllTime.toInt(),
        wakeUpAllTime = wakeAllTime.toInt(),
        deepSleepAllTime = deepSleepAllTime.toInt(),
        breathRateFastAllTime = breathRateFastAllTime.toInt(),
        breathRateSlowAllTime = breathRateSlowAllTime.toInt(),
        duration = duration.toInt(),
        sleepScore = sleepScore.toInt(),
        sleepCurveArray = sleepCurveArray ?: emptyList(),
        turnOverStatusArray = turnOverStatusAry.map { it.toInt() },
        fallAsleepTimeStamp = fallsleepTimeStamp.toInt(),
        wakeupTimeStamp = wakeupTimeStamp.toInt(),
        reportFlag = reportFlag.toInt(),
        breathRateStatusArray = breathRateStatusAry?.map { it.toInt() },
        heartRateStatusArray = heartRateStatusAry?.map { it.toInt() },
        averageBreathRate = averageBreathRate.toInt(),
        averageHeartBeatRate = averageHeartBeatRate.toInt(),
        scaArray = null,
        maxHeartBeatRate = maxHeartBeatRate.toInt(),
        minHeartBeatRate = minHeartBeatRate.toInt(),
        maxBreathRate = maxBreathRate.toInt(),
        minBreathRate = minBreathRate.toInt(),
        breathPauseTimes = breathPauseTimes.toInt(),
        heartBeatPauseTimes = heartBeatPauseTimes.toInt(),
        breathPauseAllTime = breathPauseAllTime.toInt(),
        heartBeatPauseAllTime = heartBeatPauseAllTime.toInt()
    )
}
