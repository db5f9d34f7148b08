/*
 * Retrofit endpoints that POST the acceptance body to users/terms-acceptance and GET it back from
 * the same relative path.
 */
package ru.talvitix.android.data.network.terms

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.talvitix.android.data.network.terms.dto.TermsAcceptDto

interface TermsApiService {

    @POST("users/terms-acceptance")
    suspend fun setTerms(@Body termsAccept: TermsAcceptDto)

    @GET("users/terms-acceptance")
    suspend fun getTerms(): TermsAcceptDto
}
