package ru.talvitix.android.data.pillow

import com.pelrerex.sdk.core.heartbreath.domain.HistoryData
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData

import ru.talvitix.android.data.network.report.findNonZeroMin
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Summary

/**
 * Copies each SDK field one-to-one, with no unit conversion.
 */
fun RealTimeData.toDomain(): Realtime =
    Realtime(
        heartRate = heartRate,
        breathRate = breathRate,
        status = status,
        statusValue = statusValue,
        temp = temp,
        humidity = humidity,
        sleepFlag = sleepFlag,
        wakeFlag = wakeFlag
    )

/**
 * sleepAllTime is not copied from the bean. It is (wakeupTimeStamp - summary.startTime) / 60 with
 * integer division, so a gap of 3,659 gives 60.
 */
fun HistoryData.toHistory(): History = History(
        analysis = analysis.let { analysisBean ->
            Analysis(
                fallAlseepAllTime = analysisBean.fallAlseepAllTime,
                trunOverTimes = analysisBean.trunOverTimes,
                lightSleepAllTime = analysisBean.lightSleepAllTime,
                inSleepAllTime = analysisBean.inSleepAllTime,
                deepSleepAllTime = analysisBean.deepSleepAllTime,
                breathRateFastAllTime = analysisBean.breathRateFastAllTime,
                breathRateSlowAllTime = analysisBean.breathRateSlowAllTime,
                sleepAllTime = (analysisBean.wakeupTimeStamp - summary.startTime) / 60,
                sleepScore = analysisBean.sleepScore,
                sleepCurveArray = analysisBean.sleepCurveArray.toList(),
                turnOverStatusAry = analysisBean.turnOverStatusAry.toList(),
                fallsleepTimeStamp = analysisBean.fallsleepTimeStamp,
                wakeupTimeStamp = analysisBean.wakeupTimeStamp,
                reportFlag = analysisBean.reportFlag,
                deepSleepPerc = analysisBean.deepSleepPerc,
                inSleepPerc = analysisBean.inSleepPerc,
                lightSleepPerc = analysisBean.lightSleepPerc,
                wakeSleepPerc = analysisBean.wakeSleepPerc,
                wakeAndLeaveBedBeforeAllTime = analysisBean.wakeAndLeaveBedBeforeAllTime,
                breathRateStatusAry = analysisBean.breathRateStatusAry.toList(),
                heartRateStatusAry = analysisBean.heartRateStatusAry.toList(),
                scaArray = analysisBean.scaArray.toList(),
                avgBreathRate = analysisBean.avgBreathRate,
                avgHeartRate = analysisBean.avgHeartRate,
                maxHeartRate = detail.heartRate.toList().maxOrNull() ?: 0,
                minHeartRate = detail.heartRate.toList().findNonZeroMin(),
                maxBreathRate = detail.breathRate.toList().maxOrNull() ?: 0,
                minBreathRate = detail.breathRate.toList().findNonZeroMin(),
                breathPauseTimes = analysisBean.breathPauseTimes,
                heartBeatPauseTimes = analysisBean.heartBeatPauseTimes,
                breathPauseAllTime = analysisBean.breathPauseAllTime,
                heartBeatPauseAllTime = analysisBean.heartBeatPauseAllTime
            )
        },
        detail = detail.let { detailBean ->
            Detail(
                breathRate = detailBean.breathRate.toList(),
                heartRate = detailBean.heartRate.toList(),
                null,
                null
            )
        },
        summary = summary.let { summaryBean ->
            Summary(
                recordCount = summaryBean.recordCount,
                startTime = summaryBean.startTime.toLong(),
                stopMode = summaryBean.stopMode
            )
        }
    )
