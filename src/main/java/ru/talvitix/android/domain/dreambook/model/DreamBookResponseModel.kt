/*
 * Holds the result of one dream book request, the processing id, the model's response text and its
 * timestamp, parcelable and readable by Moshi.
 */
package ru.talvitix.android.domain.dreambook.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DreamBookResponseModel(

    @Json(name = "processingId")
    val processingId: Long,

    @Json(name = "modelResponse")
    val modelResponse: String,

    @Json(name = "timestamp")
    val timestamp: Long,

    ): Parcelable
