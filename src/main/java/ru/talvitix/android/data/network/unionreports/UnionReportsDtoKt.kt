/*
 * Converts the union reports network DTOs into domain models through extension functions that call
 * each other from the top down. The response maps its report and its pagination. The report maps
 * every chart list and the sleep info list one element at a time. Each sleep info maps its
 * optional duration and percent parts. Nulls are handled field by field: a missing report,
 * sleepDuration or sleepPercent stays null, while a null SleepInfoDto value or a null percent
 * field becomes 0.
 */
@file:JvmName("UnionReportsDtoKt")

package ru.talvitix.android.data.network.unionreports

import ru.talvitix.android.domain.unionReports.ChartArray
import ru.talvitix.android.domain.unionReports.Pagination
import ru.talvitix.android.domain.unionReports.SleepDuration
import ru.talvitix.android.domain.unionReports.SleepInfo
import ru.talvitix.android.domain.unionReports.SleepPercent
import ru.talvitix.android.domain.unionReports.UnionReport
import ru.talvitix.android.domain.unionReports.UnionReports

/**
 * A response without a report gives UnionReports a null report, but pagination is converted in
 * every case.
 */
fun UnionReportsDto.toUnionReports() = UnionReports(
    report = report?.toReport(),
    pagination = pagination.toPagination()
)

fun PaginationDto.toPagination() = Pagination(
    currentPage = currentPage,
    totalPages = totalPages
)

fun ReportDto.toReport() = UnionReport(
    sumLightSleepAllTime = sumLightSleepAllTime,
    sumInSleepAllTime = sumInSleepAllTime,
    sumDeepSleepAllTime = sumDeepSleepAllTime,
    sumWakeUpAllTime = sumWakeUpAllTime,
    averageSleepScore = averageSleepScore,
    averageDuration = averageDuration,
    averageHeartBeatRate = averageHeartBeatRate,
    averageBreathRate = averageBreathRate,
    averageBodyMovement = averageBodyMovement,
    minSleepScore = minSleepScore,
    maxSleepScore = maxSleepScore,
    minDuration = minDuration,
    maxDuration = maxDuration,
    minHeartBeatRate = minHeartBeatRate,
    maxHeartBeatRate = maxHeartBeatRate,
    minBreathRate = minBreathRate,
    maxBreathRate = maxBreathRate,
    minBodyMovement = minBodyMovement,
    maxBodyMovement = maxBodyMovement,
    sleepScoreArray = sleepScoreArray.map { it.toChartArray() },
    heartBeatRateArray = heartBeatRateArray.map { it.toChartArray() },
    breathRateArray = breathRateArray.map { it.toChartArray() },
    durationArray = durationArray.map { it.toChartArray() },
    bodyMovementTimesArray = bodyMovementTimesArray.map { it.toChartArray() },
    sleepInfo = sleepInfo.map { it.toSleepInfo() }
)

/**
 * Shared by all five chart lists of the report, so a change here affects all of them.
 */
fun ChartArrayDto.toChartArray() = ChartArray(
    index = index,
    startTime = startTime,
    endTime = endTime,
    value = value
)

fun SleepInfoDto.toSleepInfo() = SleepInfo(
    index = index,
    startTime = startTime,
    endTime = endTime,
    value = value ?: 0,
    sleepDuration = sleepDuration?.toSleepDuration(),
    sleepPercent = sleepPercent?.toSleepPercent()
)

fun SleepDurationDto.toSleepDuration() = SleepDuration(
    lightSleepAllTime = lightSleepAllTime,
    inSleepAllTime = inSleepAllTime,
    deepSleepAllTime = deepSleepAllTime,
    wakeUpAllTime = wakeUpAllTime
)

/**
 * The DTO's AllTime fields fill the domain's percent fields. For example, a null deepSleepAllTime
 * gives deepSleepPercents = 0.
 */
fun SleepPercentDto.toSleepPercent() = SleepPercent(
    lightSleepPercents = lightSleepAllTime ?: 0,
    inSleepPercents = inSleepAllTime ?: 0,
    deepSleepPercents = deepSleepAllTime ?: 0,
    wakeUpPercents = wakeUpAllTime ?: 0
)
