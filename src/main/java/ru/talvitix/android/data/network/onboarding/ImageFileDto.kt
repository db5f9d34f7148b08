/*
 * Image file reference from the onboarding JSON; the filename and the id are both optional.
 */
package ru.talvitix.android.data.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageFileDto(
    @param:Json(name = "filename") val filename: String?,
    @param:Json(name = "id") val id: Int?,
)
