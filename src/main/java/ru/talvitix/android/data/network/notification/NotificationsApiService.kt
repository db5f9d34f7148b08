/*
 * Retrofit endpoint declarations for notifications: a locale-filtered count, a paged list of
 * notification DTOs, and a POST that sends read notification ids as the request body.
 */
package ru.talvitix.android.data.network.notification

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsApiService {
    @GET("notification/count")
    suspend fun getNotificationCount(@Query("locale") locale: String): Int

    @GET("notification")
    suspend fun getNotifications(
        @Query("locale") locale: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): List<NotificationDto>

    @POST("notification")
    suspend fun sendReadNotifications(@Body notificationsRead: List<Int>)
}
