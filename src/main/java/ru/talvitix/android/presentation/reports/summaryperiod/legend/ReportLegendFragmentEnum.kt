/*
 * Lists fifteen legend screens, one for each pairing of the three report periods (week, month, six
 * months) with the five measured values.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

enum class ReportLegendFragmentEnum {
    WeekSleepEffectiveness,
    WeekSleepSession,
    WeekHeartRate,
    WeekBreathRate,
    WeekMovementsRate,
    MonthSleepEffectiveness,
    MonthSleepSession,
    MonthHeartRate,
    MonthBreathRate,
    MonthMovementsRate,
    SixMonthSleepEffectiveness,
    SixMonthSleepSession,
    SixMonthHeartRate,
    SixMonthBreathRate,
    SixMonthMovementsRate
}
