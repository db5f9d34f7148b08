/*
 * Converts the SDK's sleep HistoryData into the app's History model. Summary fields are copied,
 * and detail humidity and temperature arrays become lists. Analysis fields come from the optional
 * analysis object, with fixed defaults when that object or a field is missing.
 */
@file:JvmName("SleepDotMapperKt")

package ru.talvitix.android.data.sleepdot

import com.pelrerex.sdk.core.sleepdot.domain.HistoryData

import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.Detail
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Summary

fun HistoryData.toHistory(): History {
    // The fallback timestamp is startTime plus recordCount times 60, so a start of 1000 with 5
    // records gives 1300. It is used for both the fall-asleep and the wake-up timestamp when
    // analysis is absent.
    val startMockTime = this.summary.startTime + this.summary.recordCount * 60
    // Without analysis, the sleep curve becomes recordCount zeros (5 records give five 0f values),
    // motion intensity is empty, and the fall-asleep total defaults to recordCount. Summary
    // startTime is widened to Long.
    return History(
        analysis = Analysis(
            this.analy?.fallAlseepAllTime ?: summary.recordCount,
            null,
            this.analy?.deepSleepPerc,
            this.analy?.inSleepPerc,
            this.analy?.lightSleepPerc,
            this.analy?.wakeSleepPerc,
            this.analy?.inSleepAllTime ?: 0,
            this.analy?.lightSleepAllTime ?: 0,
            this.analy?.wakeAndLeaveBedBeforeAllTime,
            this.analy?.deepSleepAllTime ?: 0,
            0,
            0,
            this.analy?.duration ?: 0,
            this.analy?.sleepScore ?: 0,
            this.analy?.sleepCurveArray?.toList() ?: MutableList(summary.recordCount) { 0f },
            this.analy?.motionIntensityArray?.toList() ?: emptyList(),
            this.analy?.fallsleepTimeStamp ?: startMockTime,
            this.analy?.wakeupTimeStamp ?: startMockTime,
            this.analy?.reportFlag ?: 0,
            emptyList(),
            emptyList(),
            0,
            0,
            emptyList(),
            0,
            0,
            0,
            0,
            null,
            null,
            null,
            null
        ),
        detail = Detail(
            null,
            null,
            this.detail.eHumidity.toList(),
            this.detail.eTemp.toList()
        ),
        summary = Summary(
            recordCount = this.summary.recordCount,
            startTime = this.summary.startTime.toLong(),
            stopMode = this.summary.stopMode
        )
    )
}
