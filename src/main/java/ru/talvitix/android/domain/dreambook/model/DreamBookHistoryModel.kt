/*
 * Holds one past dream book interpretation: the user's text, the model's answer, its timestamp,
 * the dream book name and whether the user liked it.
 */
package ru.talvitix.android.domain.dreambook.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DreamBookHistoryModel(

    @Json(name = "id")
    val id: Long,

    @Json(name = "modelResponse")
    val modelResponse: String,

    @Json(name = "timestamp")
    val timestamp: Long,

    @Json(name = "userText")
    val userText: String,

    @Json(name = "dreamBookName")
    val dreamBookName: String,

    @Json(name = "liked")
    val liked: Boolean,

    ): Parcelable
