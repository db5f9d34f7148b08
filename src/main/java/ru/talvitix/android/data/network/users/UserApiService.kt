/*
 * Declares the Retrofit endpoints the user repository calls, each as a suspend function returning
 * the parsed body or Unit. Only loginUser and verifyUser carry the No-Authentication header, and
 * the other six send no such header. Paths are relative to the Retrofit base URL and do not share
 * one prefix.
 */
package ru.talvitix.android.data.network.users

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.talvitix.android.data.network.users.request.DeviceInfoRequest
import ru.talvitix.android.data.network.users.request.LoginUserRequest
import ru.talvitix.android.data.network.users.request.UpdateUserRequest
import ru.talvitix.android.data.network.users.request.VerifyUserRequest
import ru.talvitix.android.data.network.users.response.AuthTokenResponse
import ru.talvitix.android.data.network.users.response.GetProfileResponse
import ru.talvitix.android.data.network.users.response.LoginUserResponse

interface UserApiService {

    @Headers("No-Authentication: true") // no token needed
    @POST("users/login")
    suspend fun loginUser(
        @Body request: LoginUserRequest,
    ): LoginUserResponse

    @Headers("No-Authentication: true") // no token needed
    @POST("users/verify")
    suspend fun verifyUser(
        @Body request: VerifyUserRequest,
    ): AuthTokenResponse

    @GET("users/profile")
    suspend fun getProfile(): GetProfileResponse

    /**
     * The server answers with the updated profile, in the same shape getProfile returns.
     */
    @PUT("users/profile")
    suspend fun updateProfile(@Body updateUserRequest: UpdateUserRequest): GetProfileResponse

    @DELETE("users/profile")
    suspend fun deleteProfile()

    @POST("users/logout")
    suspend fun logoutUser()

    /**
     * Sends the device info as the request body and ignores any response content.
     */
    @POST("api/v1/user-devices")
    suspend fun fetchUserDevices(@Body deviceInfoRequest: DeviceInfoRequest)

    /**
     * The phone number travels as a query parameter, not in a body.
     */
    @POST("dev/phone-management/unblock")
    suspend fun unlockPhone(
        @Query("phoneNumber") phoneNumber: String,
    )
}
