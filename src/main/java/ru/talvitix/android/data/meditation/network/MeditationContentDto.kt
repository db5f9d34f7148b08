/*
 * Moshi data class for one content item of a category as the server sends it; every property is
 * non-null, so parsing fails if a field is missing or null.
 */
package ru.talvitix.android.data.meditation.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto
import ru.talvitix.android.domain.meditation.MeditationContentType

/**
 * generateAdapter = true has Moshi codegen produce MeditationContentDtoJsonAdapter, which Moshi
 * then finds for this class.
 */
@JsonClass(generateAdapter = true)
data class MeditationContentDto(
	@Json(name = "id")
	val id: Long,
	@Json(name = "createTime")
	val createTime: Long,
	@Json(name = "updateTime")
	val updateTime: Long,
	@Json(name = "trackCategory")
	val trackCategory: TrackCategoryDto,
	@Json(name = "type")
	val type: MeditationContentType,
	@Json(name = "priority")
	val priority: Int,
	@Json(name = "locale")
	val locale: String,
	@Json(name = "text")
	val text: String,
	@Json(name = "timestamp")
	val timestamp: Long,
)
