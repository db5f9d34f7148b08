/*
 * Defines the Pelrerex operations the app runs on a tracker identified by its device model. Most
 * calls return a NetworkResultWrapper, but PelrerexRepositoryImpl returns only Success wrappers
 * and reports every failure by throwing, so callers must catch.
 */
package ru.talvitix.android.data.network.pelrerex

import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.pelrerex.response.PelrerexReportResponse
import ru.talvitix.android.domain.mattress.MattressRealtimeDto
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.mattress.MattressSideInfoDto

interface PelrerexRepository {

   suspend fun startViewRealtimeTrackerDataOnServer(deviceModel: String): NetworkResultWrapper<Unit>

   suspend fun getLastMattressRealtimeData(deviceModel: String): NetworkResultWrapper<MattressRealtimeDto>

   /**
    * Bounds are Long here; the implementation converts each with toSeconds into the Int query
    * parameters.
    */
   suspend fun getMattressReports(
      startTime: Long,
      endTime: Long
   ): NetworkResultWrapper<PelrerexReportResponse>

   /**
    * A failed request throws instead of answering.
    */
   suspend fun isPelrerexTrackerConnectedToWifi(deviceModel: String): Boolean

   /**
    * In PelrerexRepositoryImpl this waits, unbinds the side, then binds it again, and a
    * device-not-exist status from either call is ignored.
    */
   suspend fun rebindTrackerToPelrerex(deviceModel: String, side: MattressSide): NetworkResultWrapper<Unit>

   suspend fun unbindTrackerFromPelrerex(deviceModel: String, side: MattressSide): NetworkResultWrapper<Unit>

   /**
    * Returns the info itself rather than a wrapper; a failed request throws.
    */
   suspend fun getMatressSideInfo(deviceModel: String): MattressSideInfoDto
}
