/*
 * Carries whether the dream book is available and its default request count, parcelable and
 * readable by Moshi under the same JSON keys.
 */
package ru.talvitix.android.domain.dreambook.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DreamBookAvailableModel(

    @Json(name = "available")
    val available: Boolean,

    @Json(name = "defaultRequestCount")
    val defaultRequestCount: Int,

    ): Parcelable
