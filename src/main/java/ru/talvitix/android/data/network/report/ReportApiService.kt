/*
 * Declares the suspend HTTP calls that Retrofit turns into report requests. They read report
 * history for a device, read extended reports and scores over a start-end time range, read one
 * page of union reports, and post one or more reports. Each call suspends until the response body
 * is converted to the declared type. A failed request surfaces as an exception in the caller.
 */
package ru.talvitix.android.data.network.report

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talvitix.android.data.network.unionreports.UnionReportsDto

interface ReportApiService {

    @GET("reports/history")
    suspend fun getReportsHistory(
        @Query("deviceName") deviceName: String
    ): List<ReportDto>

    @GET("reports/v1")
    suspend fun getExtendedReports(
        @Query("startTime") startTime: Int,
        @Query("endTime") endTime: Int,
        @Query("deviceName") deviceName: String,
    ): List<ReportDto>

    @GET("reports/v1/score")
    suspend fun getReportsScore(
        @Query("startTime") startTime: Int,
        @Query("endTime") endTime: Int,
        @Query("deviceName") deviceName: String
    ): List<ReportScoreDto>

    @GET("reports/v1/union-reports")
    suspend fun getUnionReports(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceName") deviceName: String,
        @Query("timeZone") timeZone: String
    ): UnionReportsDto

    /**
     * sendReport and sendReports post to the same path, one with a single JSON object body and the
     * other with a JSON array.
     */
    @POST("reports")
    suspend fun sendReport(@Body report: ReportDto)

    @POST("reports")
    suspend fun sendReports(@Body reports: List<ReportDto>)

    @POST("reports/v1")
    suspend fun sendExtendedReports(@Body reports: List<ReportDto>)
}
