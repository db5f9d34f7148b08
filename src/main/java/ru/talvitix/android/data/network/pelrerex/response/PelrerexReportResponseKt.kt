@file:JvmName("PelrerexReportResponseKt")

package ru.talvitix.android.data.network.pelrerex.response

import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.Summary

/**
 * Builds one Report per history entry with the given deviceId and user fixed to -1; an empty data
 * list gives an empty list.
 */
fun PelrerexReportResponse.toReport(deviceId: String): List<Report> {
    return data.map {
        // endTime is summary start plus analysis duration, e.g. 1000 + 480 = 1480. Only
        // breathRate, heartRate, eHumidity and eTemp are copied into Detail.
        // getAnalysisFromHistory narrows numbers with toInt, turns a null sleepCurveArray into an
        // empty list, and fills the remaining fields with 0, empty lists or null.
        Report(
            startTime = it.summary.startTime,
            endTime = it.summary.startTime + it.analysis.duration,
            history = History(
                analysis = getAnalysisFromHistory(it),
                detail = Detail(
                    breathRate = it.detail.breathRate,
                    heartRate = it.detail.heartRate,
                    eHumidity = it.detail.eHumidity,
                    eTemp = it.detail.eTemp
                ),
                summary = Summary(
                    recordCount = it.summary.recordCount,
                    startTime = it.summary.startTime,
                    stopMode = it.summary.stopMode
                )
            ),
            user = -1,
            deviceId = deviceId
        )
    }
}

/**
 * Конвертирует HistoryMattressDto в Analysis
 */
fun getAnalysisFromHistory(history: HistoryMattressDto) = Analysis(
    fallAsleepAllTime = history.analysis.fallAlseepAllTime.toInt(),
    bodyMovementTimes = history.analysis.bodyMovementTimes.toInt(),
    fallAsleepCount = 0,
    leaveBedCount = 0,
    leaveBedAllTime = 0,
    restlessTime = 0,
    inSleepAllTime = history.analysis.inSleepAllTime.toInt(),
    lightSleepAllTime = history.analysis.lightSleepAllTime.toInt(),
    remAllTime = 0,
    deepSleepAllTime = history.analysis.deepSleepAllTime.toInt(),
    breathRateFastAllTime = history.analysis.breathRateFastAllTime.toInt(),
    breathRateSlowAllTime = history.analysis.breathRateSlowAllTime.toInt(),
    duration = history.analysis.duration.toInt(),
    sleepScore = history.analysis.sleepScore.toInt(),
    sleepCurveArray = history.analysis.sleepCurveArray ?: emptyList(),
    sleepDataArray = emptyList(),
    fallsleepTimeStamp = history.analysis.fallsleepTimeStamp.toInt(),
    wakeupTimeStamp = history.analysis.wakeupTimeStamp.toInt(),
    reportFlag = history.analysis.reportFlag.toInt(),
    lowHeartRateZoneList = emptyList(),
    highHeartRateZoneList = emptyList(),
    averageBreathRate = history.analysis.averageBreathRate.toInt(),
    averageHeartRate = history.analysis.averageHeartBeatRate.toInt(),
    ahiCurveArray = emptyList(),
    maxBreathRateTime = 0,
    maxBreathRate = 0,
    lowBreathRateTime = 0,
    lowBreathRate = 0,
    null,
    null,
    null,
    null
)
