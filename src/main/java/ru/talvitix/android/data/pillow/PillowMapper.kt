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
 * A straight field copy with nothing derived or checked, called on every accepted realtime sample.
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
 * duration is not copied from the bean. It is (wakeupTimeStamp - summary.startTime) / 60 with
 * integer division, so a gap of 3,659 gives 60.
 */
fun HistoryData.toHistory(): History = History(
        analysis = analysis.let { analysisBean ->
            Analysis(
                fallAsleepAllTime = analysisBean.fallAlseepAllTime,
                bodyMovementTimes = analysisBean.trunOverTimes,
                lightSleepAllTime = analysisBean.lightSleepAllTime,
                inSleepAllTime = analysisBean.inSleepAllTime,
                deepSleepAllTime = analysisBean.deepSleepAllTime,
                breathRateFastAllTime = analysisBean.breathRateFastAllTime,
                breathRateSlowAllTime = analysisBean.breathRateSlowAllTime,
                duration = (analysisBean.wakeupTimeStamp - summary.startTime) / 60,
                sleepScore = analysisBean.sleepScore,
                sleepCurveArray = analysisBean.sleepCurveArray.toList(),
                turnOverStatusArray = analysisBean.turnOverStatusAry.toList(),
                fallAsleepTimeStamp = analysisBean.fallsleepTimeStamp,
                wakeupTimeStamp = analysisBean.wakeupTimeStamp,
                reportFlag = analysisBean.reportFlag,
                deepSleepPerc = analysisBean.deepSleepPerc,
                inSleepPerc = analysisBean.inSleepPerc,
                lightSleepPerc = analysisBean.lightSleepPerc,
                wakeSleepPerc = analysisBean.wakeSleepPerc,
                wakeUpAllTime = analysisBean.wakeAndLeaveBedBeforeAllTime,
                breathRateStatusArray = analysisBean.breathRateStatusAry.toList(),
                heartRateStatusArray = analysisBean.heartRateStatusAry.toList(),
                scaArray = analysisBean.scaArray.toList(),
                averageBreathRate = analysisBean.avgBreathRate,
                averageHeartBeatRate = analysisBean.avgHeartRate,
                maxHeartBeatRate = detail.heartRate.toList().maxOrNull() ?: 0,
                minHeartBeatRate = detail.heartRate.toList().findNonZeroMin(),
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
