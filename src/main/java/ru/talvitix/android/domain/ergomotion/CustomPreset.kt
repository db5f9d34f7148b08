/*
 * A named preset of integer head and foot values, which can be serialized to JSON with Moshi and
 * passed as a Parcelable.
 */
package ru.talvitix.android.domain.ergomotion

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomPreset(
    @Json(name = "head")
    val head: Int,
    @Json(name = "foot")
    val foot: Int,
    @Json(name = "name")
    val name: String
) : Parcelable
