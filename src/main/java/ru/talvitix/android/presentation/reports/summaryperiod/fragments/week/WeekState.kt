package ru.talvitix.android.presentation.reports.summaryperiod.fragments.week

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.presentation.core.State

/**
 * Week page of the union reports: times are in seconds, durations in minutes; the paging
 * flags come from the page shown (the first page is the latest week).
 * The chart entries are not Parcelable, so a Loaded state is left out of the saved instance state.
 */
sealed class WeekState : State {

    @Parcelize
    object Loading : WeekState()

    @Parcelize
    data class Loaded(
        val hasPrevPage: Boolean,
        val hasNextPage: Boolean,
        val startTime: Long,
        val endTime: Long,
        val isLastPage: Boolean,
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
        val heartChartList: @RawValue List<BarEntry>,
        val breathChartList: @RawValue List<BarEntry>,
        val movementsChartList: @RawValue List<BarEntry>,
        val sessionChartList: @RawValue List<BarEntry>,
        val scoreChartList: @RawValue List<BarEntry>,
        val legendTextList: List<String>,
    ) : WeekState()

    @Parcelize
    data class Error(
        val startTime: Long,
        val endTime: Long,
        val hasPrevPage: Boolean,
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
    ) : WeekState()

    @Parcelize
    data class Empty(
        val startTime: Long,
        val endTime: Long,
        val hasPrevPage: Boolean,
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
    ) : WeekState()
}
