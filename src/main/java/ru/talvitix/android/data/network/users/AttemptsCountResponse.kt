/*
 * Carries the attempts_left count read from error JSON; Parcelable so it can travel in Android
 * bundles.
 */
package ru.talvitix.android.data.network.users

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AttemptsCountResponse(
    @Json(name = "attempts_left")
    val attemptsCount: Int,
) : Parcelable
