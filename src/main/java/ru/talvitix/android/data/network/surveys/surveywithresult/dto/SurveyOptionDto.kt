/*
 * Holds one survey answer option read from JSON: id, priority and text are required, and icon may
 * be absent or null.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.network.mainfeture.StorageFile

@JsonClass(generateAdapter = true)
data class SurveyOptionDto(
    @Json(name = "id") val id: Int,
    @Json(name = "priority") val priority: String,
    @Json(name = "icon") val icon: StorageFile?,
    @Json(name = "text") val text: String
)
