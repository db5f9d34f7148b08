/*
 * Declares the Retrofit endpoints for Pelrerex mattress trackers. They bind and unbind a tracker
 * side, ask the server to start realtime viewing, and read connection status, side info, the
 * latest realtime data and reports for a time range. POST calls send the request classes as JSON
 * bodies, while GET calls pass the device model or time bounds as query parameters.
 * PelrerexRepositoryImpl is the caller and turns each response into a domain result or an
 * exception.
 */
package ru.talvitix.android.data.network.pelrerex

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talvitix.android.data.network.pelrerex.request.PelrerexBindRequest
import ru.talvitix.android.data.network.pelrerex.request.PelrerexUnbindRequest
import ru.talvitix.android.data.network.pelrerex.request.PelrerexViewRealtimeRequest
import ru.talvitix.android.data.network.pelrerex.response.PelrerexRealtimeResponse
import ru.talvitix.android.data.network.pelrerex.response.PelrerexReportResponse
import ru.talvitix.android.data.network.pelrerex.response.PelrerexResponse
import ru.talvitix.android.data.network.pelrerex.response.PelrerexViewSideInfoResponse

/**
 * Retrofit service for the Pelrerex endpoints. Every call is a suspend function, so HTTP or parse
 * failures surface as exceptions at the call site.
 */
interface PelrerexApiService {

    @POST(PELREREX_VIEW_REALTIME)
    suspend fun viewRealtime(@Body pelrerexViewRealtimeRequest: PelrerexViewRealtimeRequest): PelrerexResponse

    @GET(PELREREX_REPORTS_LAST)
    suspend fun getLastMattressRealtimeData(
      @Query("deviceModel") deviceModel: String
    ): PelrerexRealtimeResponse

    /**
     * startTime and endTime are Int here, so the repository converts its Long bounds with
     * toSeconds before calling.
     */
    @GET(PELREREX_DATA)
    suspend fun getMattressReports(
      @Query("startTime") startTime: Int,
      @Query("endTime") endTime: Int
    ): PelrerexReportResponse

    @GET(PELREREX_CONNECTION_STATUS)
    suspend fun connectionStatus(
      @Query("deviceModel") deviceModel: String
    ): PelrerexResponse

    @GET(PELREREX_INFO)
    suspend fun sideInfo(@Query("deviceModel") deviceModel: String): PelrerexViewSideInfoResponse

    @POST(PELREREX_UNBIND)
    suspend fun unbind(@Body pelrerexUnbindRequest: PelrerexUnbindRequest): PelrerexResponse

    @POST(PELREREX_BIND)
    suspend fun bind(@Body pelrerexBindRequest: PelrerexBindRequest): PelrerexResponse

}

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path; info,
 * unbind and bind sit under a v1 segment and the others do not.
 */
private const val PELREREX_VIEW_REALTIME = "pelrerex/view-realtime"
private const val PELREREX_REPORTS_LAST = "pelrerex/reports/last"
private const val PELREREX_DATA = "pelrerex/data"
private const val PELREREX_CONNECTION_STATUS = "pelrerex/connection-status"
private const val PELREREX_INFO = "pelrerex/v1/info"
private const val PELREREX_UNBIND = "pelrerex/v1/unbind"
private const val PELREREX_BIND = "pelrerex/v1/bind"
