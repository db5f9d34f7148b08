/*
 * Declares the dream-book HTTP calls for Retrofit, which supplies the implementation; each suspend
 * function sends one request and returns its converted body, or throws when the call fails.
 */
package ru.talvitix.android.data.network.dreambook

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvitix.android.data.network.dreambook.request.DreamBookUserTextDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookAvailableDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookHistoryDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookResponseDto

/**
 * Retrofit suspend endpoints of the dream book, relative to the client's base URL.
 */
interface DreamBookApiService {

    @GET("dreambook/v1/available")
    suspend fun checkAvailable(): DreamBookAvailableDto

    /**
     * Returns nothing; the id fills the {id} path segment, and a normal return means the call
     * succeeded.
     */
    @POST("dreambook/v1/like/{id}")
    suspend fun setLike(@Path("id") id: Long)

    @GET("dreambook/v1/history")
    suspend fun getDreamBookHistory(@Query("locale") locale: String): List<DreamBookHistoryDto>

    /**
     * locale goes into the query string while the text object is sent as the request body.
     */
    @POST("dreambook/v1/ai")
    suspend fun sendTextForAnalysis(
        @Query("locale") locale: String,
        @Body userTextDto: DreamBookUserTextDto
    ): DreamBookResponseDto
}
