/*
 * Response body Moshi reads into an availability flag plus a defaultRequestCount integer,
 * Parcelable for passing between components.
 */
package ru.talvitix.android.data.network.aidoctor.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiDoctorAvailableDto(
    @Json(name = "available")  val available: Boolean,
    @Json(name = "defaultRequestCount")  val defaultRequestCount: Int
):Parcelable
