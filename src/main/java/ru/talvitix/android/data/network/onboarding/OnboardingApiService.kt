/*
 * Retrofit endpoints for onboarding content. Two GET calls return item lists for a locale query
 * parameter, and one POST carries a release number in its path and sends no body and returns
 * nothing.
 */
package ru.talvitix.android.data.network.onboarding

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardingApiService {
    /**
     * Of the three calls, only this one sends the No-Authentication header.
     */
    @GET("onboarding/start")
    @Headers("No-Authentication: true")
    suspend fun getOnboardingStart(
        @Query("locale") locale: String,
    ): List<OnboardingItemDto>

    @GET("onboarding")
    suspend fun getOnboarding(
        @Query("locale") locale: String,
    ): List<OnboardingItemDto>

    @POST("onboarding/{releaseNumber}")
    suspend fun readOnboarding(
        @Path("releaseNumber") releaseNumber: Int,
    )
}
