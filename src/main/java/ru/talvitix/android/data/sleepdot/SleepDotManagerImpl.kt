/*
 * Wraps a callback-based SleepDot helper in suspend functions and keeps a single connection-state
 * flow that callers observe. Each device call suspends the caller until the helper's result
 * callback resumes it. Some calls also have a 10-second coroutine timeout that substitutes a
 * default value or skips a chunk. All state changes go through the private dot* methods, which
 * write stateFlow. A disconnect listener is registered only after a successful login and is
 * removed on every path that marks the dot disconnected. Bluetooth being switched off is also
 * folded into the state through observeDotState.
 */
package ru.talvitix.android.data.sleepdot

import android.bluetooth.BluetoothAdapter
import com.pelrerex.sdk.core.sleepdot.domain.HistoryData
import com.pelrerex.sdk.core.sleepdot.domain.LoginBean
import com.pelrerex.sdk.core.sleepdot.domain.TemHumBean
import com.pelrerex.sdk.interfs.IConnectionStateCallback
import com.pelrerex.sdk.interfs.IResultCallback
import com.pelrerex.sdk.manager.CONNECTION_STATE
import com.pelrerex.sdk.manager.CallbackData
import com.pelrerex.sdk.sleepdot.SleepDotHelper
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.DeviceDisconnectedException
import ru.talvitix.android.util.MonitoringDurationSetupException
import ru.talvitix.android.util.toException

class SleepDotManagerImpl @Inject constructor(
        private val helper: SleepDotHelper,
        private val btAdapter: BluetoothAdapter,
        private val bluetoothRepository: BluetoothRepository
) : SleepDotManager {

    /**
     * Single source of connection state; its value decides whether sync progress may be published
     * and whether checkConnection skips its check.
     */
    private val stateFlow: MutableStateFlow<DeviceConnectionState>
    /**
     * Registered with the helper after a successful login and removed in dotDisconnected, so a
     * drop reported by the helper turns the state into Disconnected carrying
     * DeviceDisconnectedException.
     */
    private val disconnectListener: IConnectionStateCallback

    init {
        // The starting state reflects the helper's current link, so a manager created while the
        // dot is already connected reports Connected without logging in again.
        stateFlow = MutableStateFlow(
                if (helper.isConnected) {
                    DeviceConnectionState.Connected(sync = false, progress = 0)
                } else {
                    DeviceConnectionState.Disconnected()
                }
        )
        disconnectListener = IConnectionStateCallback { _, state ->
            if (state == CONNECTION_STATE.DISCONNECT) {
                dotDisconnected(DeviceDisconnectedException)
            }
        }
    }

    override fun observeDotState(): Flow<DeviceConnectionState> {
        // combine re-emits whenever either source changes. When Bluetooth reports off,
        // disconnect() writes Disconnected into stateFlow, and that write causes one more emission
        // carrying the Disconnected state.
        return combine(stateFlow, bluetoothRepository.observeConnectionState()) { state, btOn ->
            if (!btOn) {
                disconnect()
            }
            state
        }
    }

    override suspend fun connectDot(sleepDot: SleepDot, userId: Int) = withContext(Dispatchers.IO) {
        suspendCoroutine<Unit> { continuation ->
            if (!btAdapter.isEnabled) {
                dotDisconnected(BluetoothDisabledException)
                continuation.resumeWithException(BluetoothDisabledException)
            } else {
                dotConnecting()
                helper.login(
                        sleepDot.name,
                        sleepDot.address,
                        "17-0",
                        userId,
                        10000,
                        object : IResultCallback<LoginBean> {
                            override fun onResultCallback(data: CallbackData<LoginBean>) {
                                if (data.isSuccess) {
                                    // The listener is attached before the state becomes Connected,
                                    // so a drop reported after this point is reflected in the
                                    // flow.
                                    helper.addConnectionStateCallback(disconnectListener)
                                    dotConnected()
                                    continuation.resume(Unit)
                                } else {
                                    dotDisconnected(ConnectFailed)
                                    continuation.resumeWithException(ConnectFailed)
                                }
                            }
                        })
            }
        }
    }

    override fun disconnect() {
        // dotDisconnected runs first, unregistering the listener and publishing Disconnected with
        // no error before the helper is asked to drop the link.
        dotDisconnected()
        helper.disconnect()
    }

    override suspend fun setAutoCollection(enable: Boolean, startTime: Time, endTime: Time) = withContext(Dispatchers.IO) {
        suspendCoroutine<Unit> { continuation ->
            val duration = calcDuration(startTime, endTime)
            if (duration in 180..960) { //ограничение SleepDot - от 3 до 16 ч
                // Only the start time and the duration are sent to the device; the end time is
                // used only to compute the duration.
                helper.setAutoCollection(startTime.hours, startTime.minutes, duration, 10000, object : IResultCallback<Any> {
                    override fun onResultCallback(data: CallbackData<Any>) {
                        if (data.isSuccess) {
                            continuation.resume(Unit)
                        } else continuation.resumeWithException(data.status.toException())
                    }
                })
            } else {
                continuation.resumeWithException(MonitoringDurationSetupException)
            }
        }
    }

    override suspend fun historyDownload(startTime: Int, endTime: Int): List<History> = withContext(Dispatchers.IO) {
        // Sync progress is published only while the state is Connected, because dotSyncChanged
        // ignores any other state.
        dotSyncChanged(true)
        val listHistory = ArrayList<History>()
        val oneDay = TimeUnit.DAYS.toSeconds(1).toInt()
        var start = startTime
        var end = start + oneDay
        if (end > endTime) end = endTime
        // Gives the number of chunks used for progress. For example, a range of 2 days plus 1 hour
        // (176400 s) gives steps of 3, chunk ends of 86400, 172800 and 176400, and progress values
        // of 33, 66 and 100.
        val steps = ceil((endTime - startTime) / oneDay.toDouble())
        var stepCount = 0

        // history is requested in one-day chunks
        while (start < endTime) {

            // A chunk that times out yields null and is counted as empty, so the download moves on
            // to the next day. A chunk that fails instead throws ConnectFailed out of this method
            // and ends the whole download.
            val list = withTimeoutOrNull(10000) {
                suspendCancellableCoroutine<List<History>> { continuation ->
                    helper.historyDownload(start, end, object : IResultCallback<List<HistoryData>> {
                        override fun onResultCallback(data: CallbackData<List<HistoryData>>) {
                            if (data.isSuccess) {
                                val result = (data.result as List<HistoryData>).mapNotNull { historyData ->
                                    runCatching { historyData.toHistory() }.getOrNull()
                                }
                                // A chunk is accepted only if every record converted; a single
                                // record that cannot be converted fails the whole chunk.
                                if ((data.result as List<*>).size == result.size) {
                                    continuation.resume(result)
                                } else historyChunkFailed(continuation)
                            } else historyChunkFailed(continuation)
                        }
                    })
                }
            }

            listHistory.addAll(list ?: emptyList())

            start += oneDay
            end = start + oneDay
            // Clamps the last chunk so it never reaches past endTime.
            if (end > endTime) end = endTime
            stepCount++

            dotSyncChanged(true, progress = ((stepCount / steps.toFloat()) * 100).toInt())
        }

        // The short pause comes before the final progress values are published; the first marks
        // completion at 100, and the second clears the syncing flag while keeping progress at 100.
        delay(50)

        dotSyncChanged(true, progress = 100)
        dotSyncChanged(false, progress = 100)
        return@withContext listHistory
    }

    override suspend fun batteryLevel(): Int = withContext(Dispatchers.IO) {
        // A timeout returns -1 instead of throwing; a failure status still throws the mapped
        // exception.
        return@withContext withTimeoutOrNull(10000) {
            suspendCoroutine<Int> { continuation ->
                helper.getBattery(10000, object : IResultCallback<Any> {
                    override fun onResultCallback(data: CallbackData<Any>) {
                        if (data.isSuccess) {
                            continuation.resume((data.result as Byte).toInt())
                        } else {
                            continuation.resumeWithException(data.status.toException())
                        }
                    }
                })
            }
        } ?: -1
    }

    override suspend fun airState(): Pair<Int, Int> = withContext(Dispatchers.IO) {
        return@withContext withTimeoutOrNull(10000) {
            suspendCoroutine<Pair<Int, Int>> { continuation ->
                helper.getEnvironmentData(10000, object : IResultCallback<TemHumBean> {
                    override fun onResultCallback(data: CallbackData<TemHumBean>) {
                        if (data.isSuccess) {
                            val result = data.result as TemHumBean
                            // Temperature is divided by 100 with integer division, so a raw 2356
                            // becomes 23. Humidity is passed through unchanged. A timeout returns
                            // (0, 0).
                            continuation.resume(Pair(result.temperature / 100, result.humidity))
                        } else {
                            continuation.resumeWithException(data.status.toException())
                        }
                    }
                })
            }
        } ?: Pair(0, 0)
    }

    override suspend fun deviceVersion(): String = withContext(Dispatchers.IO) {
        // A timeout returns an empty string rather than throwing.
        return@withContext withTimeoutOrNull(10000) {
            suspendCoroutine<String> { continuation ->
                helper.getDeviceVersion(10000, object : IResultCallback<String> {
                    override fun onResultCallback(data: CallbackData<String>) {
                        if (data.isSuccess) {
                            continuation.resume(data.result as String)
                        } else {
                            continuation.resumeWithException(data.status.toException())
                        }
                    }
                })
            }
        } ?: ""
    }

    override suspend fun collectionStatus(): Boolean = withContext(Dispatchers.IO) {
        // Unlike the getters above, this call has no coroutine timeout and waits for the helper's
        // callback however long it takes.
        return@withContext suspendCoroutine { continuation ->
            helper.getCollectionStatus(10000, object : IResultCallback<Byte> {
                override fun onResultCallback(data: CallbackData<Byte>) {
                    if (data.isSuccess) {
                        // Only a status byte equal to 1 means collecting; any other value, such as
                        // 0 or 2, gives false.
                        continuation.resume((data.result as Number).toByte() == 0x01.toByte())
                    } else {
                        continuation.resumeWithException(data.status.toException())
                    }
                }
            })
        }
    }

    override suspend fun stopCollection() = withContext(Dispatchers.IO) {
        suspendCoroutine<Unit> { continuation ->
            helper.stopCollection(10000, object : IResultCallback<Void> {
                override fun onResultCallback(data: CallbackData<Void>) {
                    if (data.isSuccess) {
                        continuation.resume(Unit)
                    } else {
                        continuation.resumeWithException(data.status.toException())
                    }
                }
            })
        }
    }

    override suspend fun checkConnection() = withContext(Dispatchers.IO) {
        // While a login is in progress the check returns without consulting the helper, so an
        // unfinished connection is not reported as failed.
        if (stateFlow.value is DeviceConnectionState.Connecting) {
            return@withContext
        }
        if (!helper.isConnected) {
            // Publishes the failure to observers before throwing it to the caller.
            dotDisconnected(ConnectFailed)
            throw ConnectFailed
        }
    }

    private fun calcDuration(startTime: Time, endTime: Time): Int {
        // Both times are converted to minutes since midnight. The else branch handles ranges that
        // cross midnight by adding the 1440 minutes of a day.
        val start = TimeUnit.HOURS.toMinutes(startTime.hours.toLong()) + startTime.minutes
        val end = TimeUnit.HOURS.toMinutes(endTime.hours.toLong()) + endTime.minutes
        return if (end >= start) {
            (end - start).toInt()
        } else {
            (TimeUnit.HOURS.toMinutes(24) - start + end).toInt()
        }
    }

    /**
     * Resuming a continuation that the timeout has already cancelled has no effect, so a late
     * failure after a timeout does not throw.
     */
    private fun historyChunkFailed(continuation: CancellableContinuation<List<History>>) {
        // Syncing ends when a chunk fails, unless the chunk has already timed out.
        if (continuation.isActive) dotSyncChanged(false)
        continuation.resumeWithException(ConnectFailed)
    }

    private fun dotConnecting() {
        stateFlow.value = DeviceConnectionState.Connecting()
    }

    private fun dotConnected() {
        stateFlow.value = DeviceConnectionState.Connected(sync = false)
    }

    private fun dotSyncChanged(syncing: Boolean, progress: Int = 0) {
        // A dot that is no longer connected keeps its state; sync progress must not bring it back.
        val current = stateFlow.value
        if (current is DeviceConnectionState.Connected) {
            // compareAndSet writes only if the state still equals the value read above, so a
            // disconnect that lands in between is not overwritten.
            stateFlow.compareAndSet(current, DeviceConnectionState.Connected(sync = syncing, progress = progress))
        }
    }

    private fun dotDisconnected(error: Throwable? = null) {
        // Every path that marks the dot disconnected also unregisters the listener, so the
        // listener is active only between a successful login and the next disconnect.
        helper.removeConnectionStateCallback(disconnectListener)
        stateFlow.value = DeviceConnectionState.Disconnected(error)
    }
}
