/*
 * Holds the latest mattress realtime reading in a state flow that starts as a Success wrapping a
 * blank reading. Observers read that flow, and startRealtimeDataFetching is the only method that
 * updates it, so it keeps the blank value until that loop runs; getLastMattressRealtimeData makes
 * one repository call and leaves the flow alone.
 */
package ru.talvitix.android.domain.mattress

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository

private const val REQUEST_DELAY_SECONDS = 3L

class MattressRealtimeDataFetcher @Inject constructor(
    val pelrerexRepository: PelrerexRepository
) {
    private val realtimeDataStateFlow: MutableStateFlow<NetworkResultWrapper<MattressRealtimeDto?>> =
        MutableStateFlow(
            NetworkResultWrapper.Success(
                MattressRealtimeDto.getBlank()
            )
        )

    fun observeMattressRealtimeData(): Flow<NetworkResultWrapper<MattressRealtimeDto?>> =
        realtimeDataStateFlow

    // Polls the repository and publishes each result until the calling coroutine is cancelled.
    suspend fun startRealtimeDataFetching(deviceModel: String) {
        while (coroutineContext.isActive) {
            val result = pelrerexRepository.getLastMattressRealtimeData(
                deviceModel = deviceModel
            )
            // A state flow skips a value equal to the current one, so an unchanged reading does
            // not notify collectors again.
            realtimeDataStateFlow.value = result
            // The delay follows the request, so the first call goes out at once and later calls
            // are spaced by the request's own duration plus three seconds.
            delay(TimeUnit.SECONDS.toMillis(REQUEST_DELAY_SECONDS))
        }
    }

    suspend fun getLastMattressRealtimeData(): NetworkResultWrapper<MattressRealtimeDto?> {
        return pelrerexRepository.getLastMattressRealtimeData(
            deviceModel = ""
        )
    }
}
