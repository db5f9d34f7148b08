package ru.talvitix.android.domain.time

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Neither hours nor minutes is range-checked, so any Int is accepted.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Time(
    @Json(name = "hours") val hours: Int,
    @Json(name = "minutes") val minutes: Int
) : Parcelable
