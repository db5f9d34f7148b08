/*
 * Holds one decoded JSON report of sleep totals, averages, minimum and maximum values, per-metric
 * chart series and a list of sleep entries, all read through Moshi into a single immutable data
 * class.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportDto(
    @Json(name = "sumLightSleepAllTime") val sumLightSleepAllTime: Int,
    @Json(name = "sumInSleepAllTime") val sumInSleepAllTime: Int,
    @Json(name = "sumDeepSleepAllTime") val sumDeepSleepAllTime: Int,
    @Json(name = "sumWakeUpAllTime") val sumWakeUpAllTime: Int,
    @Json(name = "averageSleepScore") val averageSleepScore: Int,
    @Json(name = "averageDuration") val averageDuration: Int,
    @Json(name = "averageHeartBeatRate") val averageHeartBeatRate: Int,
    @Json(name = "averageBreathRate") val averageBreathRate: Int,
    @Json(name = "averageBodyMovement") val averageBodyMovement: Int,
    @Json(name = "minSleepScore") val minSleepScore: Int,
    @Json(name = "maxSleepScore") val maxSleepScore: Int,
    @Json(name = "minDuration") val minDuration: Int,
    @Json(name = "maxDuration") val maxDuration: Int,
    @Json(name = "minHeartBeatRate") val minHeartBeatRate: Int,
    @Json(name = "maxHeartBeatRate") val maxHeartBeatRate: Int,
    @Json(name = "minBreathRate") val minBreathRate: Int,
    @Json(name = "maxBreathRate") val maxBreathRate: Int,
    @Json(name = "minBodyMovement") val minBodyMovement: Int,
    @Json(name = "maxBodyMovement") val maxBodyMovement: Int,
    @Json(name = "sleepScoreArray") val sleepScoreArray: List<ChartArrayDto>,
    @Json(name = "heartBeatRateArray") val heartBeatRateArray: List<ChartArrayDto>,
    @Json(name = "breathRateArray") val breathRateArray: List<ChartArrayDto>,
    @Json(name = "durationArray") val durationArray: List<ChartArrayDto>,
    @Json(name = "bodyMovementTimesArray") val bodyMovementTimesArray: List<ChartArrayDto>,
    @Json(name = "sleepInfo") val sleepInfo: List<SleepInfoDto>,
)
