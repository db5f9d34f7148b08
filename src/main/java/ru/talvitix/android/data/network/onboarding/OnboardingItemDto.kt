/*
 * One onboarding item as the server sends it. Only locale and title are non-null; every other
 * field may be missing, including the nested background and image files.
 */
package ru.talvitix.android.data.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingItemDto(
    @param:Json(name = "id") val id: Int?,
    @param:Json(name = "backgroundFile") val backgroundFile: BackgroundFileDto?,
    @param:Json(name = "locale") val locale: String,
    @param:Json(name = "description") val description: String?,
    @param:Json(name = "imageFile") val imageFile: ImageFileDto?,
    @param:Json(name = "order") val order: Int?,
    @param:Json(name = "releaseNumber") val releaseNumber: Int?,
    @param:Json(name = "timestamp") val timestamp: Long?,
    @param:Json(name = "title") val title: String,
)
