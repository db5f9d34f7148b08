/*
 * Response holding modelResponse text plus startDate and endDate, kept as raw strings with no date
 * parsing here.
 */
package ru.talvitix.android.data.network.aidoctor.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiDoctorResponseDto(
    @Json(name = "modelResponse")  val modelResponse: String,
    @Json(name = "startDate")  val startDate: String,
    @Json(name = "endDate")  val endDate: String
):Parcelable
