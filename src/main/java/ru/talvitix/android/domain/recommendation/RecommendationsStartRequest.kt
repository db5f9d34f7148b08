/*
 * Request body holding a timestamp and a device name, each bound to a JSON key of the same name.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsStartRequest(

    @Json(name = "timestamp")
    val timestamp: Long,

    @Json(name = "deviceName")
    val deviceName: String
)
