/*
 * Implements PelrerexRepository on top of PelrerexApiService by running each call through execute
 * and then getSuccessOrThrowInternalError, which turns any non-Success wrapper into an exception.
 * Most calls also pass the body's numeric status through checkPelrerexResponseStatus, which throws
 * a domain exception for anything but SUCCESS. Results therefore come back as Success or as thrown
 * exceptions. Bind and unbind use a variant of the status check that lets a device-not-exist
 * status through.
 */
package ru.talvitix.android.data.network.pelrerex

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.pelrerex.request.PelrerexBindRequest
import ru.talvitix.android.data.network.pelrerex.request.PelrerexUnbindRequest
import ru.talvitix.android.data.network.pelrerex.request.PelrerexViewRealtimeRequest
import ru.talvitix.android.data.network.pelrerex.response.PelrerexReportResponse
import ru.talvitix.android.data.network.pelrerex.response.PelrerexResponse
import ru.talvitix.android.data.network.pelrerex.response.isConnected
import ru.talvitix.android.data.network.pelrerex.response.mapToDomainModel
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.mattress.MattressRealtimeDto
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.mattress.MattressSideInfoDto
import ru.talvitix.android.domain.pelrerex.PelrerexResponseStatus
import ru.talvitix.android.util.MattressIsOfflineStatusException
import ru.talvitix.android.util.MattressNotExistStatusException
import ru.talvitix.android.util.MattressPelrerexServerErrorStatusException
import ru.talvitix.android.util.MattressPelrerexTimeoutStatusException
import ru.talvitix.android.util.MattressUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.getTimeZoneOffsetInSeconds
import ru.talvitix.android.util.ext.toSeconds
import timber.log.Timber

private const val REBIND_DELAY_SECONDS = 5L

class PelrerexRepositoryImpl @Inject constructor(
    private val pelrerexApiService: PelrerexApiService,
    private val prefs: Prefs
): PelrerexRepository, ExecuteApiCall {

    /**
     * The status is checked before isConnected is read, so any non-SUCCESS status throws instead
     * of yielding false.
     */
    override suspend fun isPelrerexTrackerConnectedToWifi(deviceModel: String): Boolean {
        val response = execute { pelrerexApiService.connectionStatus(deviceModel) }
            .getSuccessOrThrowInternalError()

        checkPelrerexResponseStatus(response.value.status)
        return response.value.isConnected()
    }

    override suspend fun rebindTrackerToPelrerex(deviceModel: String, side: MattressSide): NetworkResultWrapper<Unit> {
        // Suspends the coroutine for 5 seconds before unbinding and binding; cancelling during the
        // wait stops the rebind.
        delay(TimeUnit.SECONDS.toMillis(5))

        // Offset of the device's default time zone in seconds, sent as the bind request's timezone
        // field.
        val timezoneOffset = TimeZone
            .getDefault()
            .getTimeZoneOffsetInSeconds()
        val bindRequest = PelrerexBindRequest(deviceModel, timezoneOffset, side.value)
        // The unbind result is discarded but its exceptions are not: any failure other than a
        // device-not-exist status aborts before bind is called.
        unbindTrackerFromPelrerex(deviceModel, side)
        // A device-not-exist status on bind is logged and treated as success, so Success(Unit)
        // comes back in that case too.
        return execute { pelrerexApiService.bind(bindRequest) }
            .handleCompletablePelrerexResult(needToIgnoreMattressNotExistStatusException = true)
    }

    override suspend fun unbindTrackerFromPelrerex(deviceModel: String, side: MattressSide): NetworkResultWrapper<Unit> {
        // handleCompletablePelrerexResult checks the result again. This wrapper is already a
        // Success by then, so it passes through.
        return execute { pelrerexApiService.unbind(PelrerexUnbindRequest(deviceModel, side.value)) }
            .getSuccessOrThrowInternalError()
            .handleCompletablePelrerexResult(needToIgnoreMattressNotExistStatusException = true)
    }

    /**
     * The body's status is not checked here; only a non-Success wrapper throws, and data is mapped
     * straight to the domain model.
     */
    override suspend fun getMatressSideInfo(deviceModel: String): MattressSideInfoDto {
        val wrapper = execute { pelrerexApiService.sideInfo(deviceModel) }
        return wrapper.getSuccessOrThrowInternalError().value.data.mapToDomainModel()
    }

    /**
     * Strict check: every non-SUCCESS status, device-not-exist included, throws.
     */
    override suspend fun startViewRealtimeTrackerDataOnServer(deviceModel: String): NetworkResultWrapper<Unit> {
        return execute { pelrerexApiService.viewRealtime(PelrerexViewRealtimeRequest(deviceModel)) }
            .handleCompletablePelrerexResult()
    }

    override suspend fun getLastMattressRealtimeData(deviceModel: String): NetworkResultWrapper<MattressRealtimeDto> {
        // Mapping runs inside the execute block, and this response's Pelrerex status is never
        // checked.
        return execute { pelrerexApiService.getLastMattressRealtimeData(deviceModel).mapToDomainModel() }
            .getSuccessOrThrowInternalError()
    }

    override suspend fun getMattressReports(startTime: Long, endTime: Long): NetworkResultWrapper<PelrerexReportResponse> {
        val wrapper = execute {
            pelrerexApiService.getMattressReports(startTime.toSeconds, endTime.toSeconds)
        }

        val response = wrapper.getSuccessOrThrowInternalError()
        checkPelrerexResponseStatus(response.value.status)

        // The original wrapper is returned once both checks have passed, so at this point it is
        // always a Success.
        return wrapper
    }

    /**
     * Shared tail for calls whose body carries only a status. A non-Success wrapper throws first,
     * then the status is checked, and the payload is dropped in favour of Success(Unit). With the
     * flag set, a device-not-exist status is swallowed, and every other failing status still
     * throws.
     */
    private fun NetworkResultWrapper<PelrerexResponse>.handleCompletablePelrerexResult(
        needToIgnoreMattressNotExistStatusException: Boolean = false
    ): NetworkResultWrapper<Unit> {
        val status = (this.getSuccessOrThrowInternalError()).value.status
        if (needToIgnoreMattressNotExistStatusException) {
            checkStatusWithoutMattressNotExistException(status)
        } else {
            checkPelrerexResponseStatus(status)
        }
        return NetworkResultWrapper.Success(Unit)
    }

    /**
     * NetworkError and every case other than Success and Unauthorized both become
     * MattressUnknownException, so callers cannot tell them apart.
     */
    private fun <T> NetworkResultWrapper<T>.getSuccessOrThrowInternalError(): NetworkResultWrapper.Success<T> {
        return when(this) {
            is NetworkResultWrapper.Success -> this
            is NetworkResultWrapper.NetworkError -> throw MattressUnknownException
            is NetworkResultWrapper.Unauthorized -> {
                // Stored auth is cleared before Unauthorized propagates.
                prefs.clearAuth()
                throw Unauthorized
            }
            else -> throw MattressUnknownException
        }
    }

    /**
     * The nullable status goes to findByValue as is, and only SUCCESS returns normally. For
     * example, DEVICE_DOES_NOT_EXIST throws MattressNotExistStatusException, while any result
     * other than the five listed is logged and throws MattressUnknownException.
     */
    private fun checkPelrerexResponseStatus(pelrerexStatus: Int?) {
        val errorResponseStatus = PelrerexResponseStatus.findByValue(pelrerexStatus)
        when (errorResponseStatus) {
            PelrerexResponseStatus.SUCCESS -> return
            PelrerexResponseStatus.DEVICE_IS_OFF_LINE -> throw MattressIsOfflineStatusException
            PelrerexResponseStatus.SERVER_ERROR -> throw MattressPelrerexServerErrorStatusException
            PelrerexResponseStatus.TIME_OUT -> throw MattressPelrerexTimeoutStatusException
            PelrerexResponseStatus.DEVICE_DOES_NOT_EXIST -> throw MattressNotExistStatusException
            else -> {
                Timber.e("Pelrerex response status is ${errorResponseStatus.name}")
                throw MattressUnknownException
            }
        }
    }

    /**
     * Only MattressNotExistStatusException is caught and logged; offline, timeout, server-error
     * and unknown statuses still propagate.
     */
    private fun checkStatusWithoutMattressNotExistException(pelrerexStatus: Int?) {
        try {
            checkPelrerexResponseStatus(pelrerexStatus)
        } catch (e: MattressNotExistStatusException) {
            Timber.e("Ignore $e}")
        }
    }
}
