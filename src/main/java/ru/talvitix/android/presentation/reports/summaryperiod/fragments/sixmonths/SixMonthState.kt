/*
 * Four states of the six-month page. They hold no paging flags, unlike the week and month states;
 * Error and Empty keep just the span, so a page without data still knows which six months it
 * covers.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.presentation.core.State

/**
 * Six-month union report: times are in seconds, durations in minutes.
 * The chart entries are not Parcelable, so a Loaded state is left out of the saved instance state.
 */
sealed class SixMonthState : State {

    /**
     * No time span yet while loading.
     */
    @Parcelize
    object Loading : SixMonthState()

    @Parcelize
    data class Loaded(
        val averageSleepScore: Int,
        val sleepEffectMax: Int,
        val sleepEffectMin: Int,
        val heartMax: Int,
        val heartMin: Int,
        val breathMax: Int,
        val breathMin: Int,
        val movementsMax: Int,
        val movementsMin: Int,
        val sleepMax: Int,
        val sleepMin: Int,
        val sleepEffectPercent: Int,
        val sleepSessionPercent: Int,
        val heartSessionPercent: Int,
        val breathSessionPercent: Int,
        val movementsSessionPercent: Int,
        val awakeDuration: Int,
        val lightDuration: Int,
        val inSleepDuration: Int,
        val deepDuration: Int,
        val sleepEffectivenessProgress: Int,
        val avgTime: Int,
        val averageHeartBeatRate: Int,
        val averageBreathRate: Int,
        val averageBodyMovement: Int,
        val heartChartList: @RawValue List<List<BarEntry>>,
        val breathChartList: @RawValue List<List<BarEntry>>,
        val movementsChartList: @RawValue List<List<BarEntry>>,
        val sessionChartList: @RawValue List<List<BarEntry>>,
        val scoreChartList: @RawValue List<List<BarEntry>>,
        val legendTextList: List<String>,
        val startTime: Long,
        val endTime: Long,
    ) : SixMonthState()

    /**
     * The span of the period whose load failed.
     */
    @Parcelize
    data class Error(val startTime: Long, val endTime: Long) : SixMonthState()

    /**
     * The span of a period that has no reports.
     */
    @Parcelize
    data class Empty(val startTime: Long, val endTime: Long) : SixMonthState()
}
