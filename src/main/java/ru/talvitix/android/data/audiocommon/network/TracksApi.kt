/*
 * Fetches the tracks of one category over Retrofit as a list of TrackDto.
 */
package ru.talvitix.android.data.audiocommon.network

import retrofit2.http.GET
import retrofit2.http.Path

interface TracksApi {

    @GET("v1/track-categories/{categoryId}/tracks")
    suspend fun tracks(@Path("categoryId") categoryId: Long): List<TrackDto>

}
