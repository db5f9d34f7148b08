package ru.talvitix.android.data.network.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Analysis block of the sleep report.
 */
@JsonClass(generateAdapter = true)
data class AnalysisDto(
    @Json(name = "averageBreathRate")    val averageBreathRate: Int?,
    @Json(name = "averageHeartBeatRate") val averageHeartBeatRate: Int?,
    @Json(name = "bodyMovementTimes")    val bodyMovementTimes: Int?,
    @Json(name = "duration")             val duration: Int,
    @Json(name = "fallAlseepAllTime")    val fallAlseepAllTime: Int?,
    @Json(name = "fallSleepTimeStamp")   val fallSleepTimeStamp: Int,
    @Json(name = "sleepCurve")           val sleepCurve: List<Float>,
    @Json(name = "sleepScore")           val sleepScore: Int?,
    @Json(name = "wakeupTimestamp")      val wakeupTimestamp: Int,
    @Json(name = "deepSleepPerc")        val deepSleepPerc: Int?,
    @Json(name = "inSleepPerc")          val inSleepPerc: Int?,
    @Json(name = "lightSleepPerc")       val lightSleepPerc: Int?,
    @Json(name = "wakeSleepPerc")        val wakeSleepPerc: Int?,
    @Json(name = "lightSleepAllTime")    val lightSleepAllTime: Int?,
    @Json(name = "inSleepAllTime")       val inSleepAllTime: Int?,
    @Json(name = "deepSleepAllTime")     val deepSleepAllTime: Int?,
    @Json(name = "wakeUpAllTime")        val wakeUpAllTime: Int?,
    @Json(name = "breathRateStatusArray") val breathRateStatusArray: List<Int>?,
    @Json(name = "heartRateStatusArray")  val heartRateStatusArray: List<Int>?,
    @Json(name = "scaArray")              val scaArray: List<Byte>?,
    @Json(name = "turnOverStatusArray")   val turnOverStatusArray: List<Int>?,
    @Json(name = "maxHeartBeatRate")      val maxHeartBeatRate: Int?,
    @Json(name = "minHeartBeatRate")      val minHeartBeatRate: Int?,
    @Json(name = "maxBreathRate")         val maxBreathRate: Int?,
    @Json(name = "minBreathRate")         val minBreathRate: Int?
)
