/*
 * Holds six optional integer lists: breathRate, heartRate, status, statusValue, eHumidity and
 * eTemp. Each is nullable, so none of the JSON keys has to be present.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailMattressDto(
  @Json(name = "breathRate") val breathRate: List<Int>?,
  @Json(name = "heartRate") val heartRate: List<Int>?,
  @Json(name = "status") val status: List<Int>?,
  @Json(name = "statusValue") val statusValue: List<Int>?,
  @Json(name = "eHumidity") val eHumidity: List<Int>?,
  @Json(name = "eTemp") val eTemp: List<Int>?
)
