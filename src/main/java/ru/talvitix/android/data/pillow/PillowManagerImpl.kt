/*
 * Turns the device SDK's callback commands into suspend functions and Flows, and keeps one
 * connection state in a MutableStateFlow. connectPillow logs in, registers disconnectListener and
 * publishes Connecting, then Connected. pillowDisconnected is reached on disconnect, failed
 * logins, failed checks and the SDK's disconnect callback. It unregisters that listener and
 * publishes Disconnected with its cause. Most commands suspend on IO until the result callback and
 * then resume with the result or with res.status.toException(). historyDownload reports progress
 * by rewriting the Connected state.
 */
package ru.talvitix.android.data.pillow

import android.bluetooth.BluetoothAdapter
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData
import com.pelrerex.sdk.interfs.IConnectionStateCallback
import com.pelrerex.sdk.interfs.IResultCallback
import com.pelrerex.sdk.manager.CONNECTION_STATE.DISCONNECT
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.manager.ble.DataPacket
import com.pelrerex.sdk.pillow.PillowHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.domain.core.Mapper
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Connected
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Connecting
import ru.talvitix.android.domain.pillow.DeviceConnectionState.Disconnected
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.data.Battery
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.ConnectFailed
import ru.talvitix.android.util.DeviceDisconnectedException
import ru.talvitix.android.util.toException

private const val TIMEOUT = 10_000
private const val CONNECTION_TIMEOUT = 5_000

/**
 * Given to each helper command except login and historyDownload. historyDownload also uses it as
 * its per-day wait in milliseconds, which is 10 seconds.
 */
private const val TIME_OUT = 10000

@OptIn(ExperimentalCoroutinesApi::class)
internal class PillowManagerImpl @Inject constructor(
    private val helper: PillowHelper,
    private val batteryMapper: Mapper<BatteryBean, Battery>,
    private val btAdapter: BluetoothAdapter,
    private val bluetoothRepository: BluetoothRepository
) : PillowManager {

    /**
     * Seeded once from helper.isConnected when the object is built. Because the flow is private,
     * it changes only when a method here writes to it.
     */
    private val stateFlow = MutableStateFlow<DeviceConnectionState>(
        if (helper.isConnected) {
            Connected(false, 0)
        } else {
            Disconnected()
        }
    )

    // Disconnects the pillow as soon as Bluetooth goes off
    override fun observePillowState() = stateFlow.combine(bluetoothRepository.observeConnectionState()) { d, b ->
        if (!b) {
            // Runs on every combined emission while Bluetooth is off, not only when it turns off.
            // d was read before this call, so the Disconnected it publishes reaches collectors
            // only in a later emission.
            disconnect()
        }
        d
    }

    override suspend fun connectPillow(pillow: Pillow, userId: Int, isSync: Boolean) =
        withContext(Dispatchers.IO) {
            // suspendCoroutine cannot be cancelled, so the caller waits for the login callback
            // even if its own coroutine is cancelled.
            suspendCoroutine<Unit> { cont ->
                if (btAdapter.isEnabled) {
                    pillowConnecting()
                    helper.login(
                        pillow.name,
                        pillow.address,
                        DeviceType.DEVICE_TYPE_PILLOW,
                        userId,
                        CONNECTION_TIMEOUT,
                        IResultCallback<Any> { resultData ->
                            if (resultData.isSuccess) {
                                // Registered only after a successful login and before Connected is
                                // published, so any drop reported from then on becomes
                                // Disconnected(DeviceDisconnectedException).
                                helper.addConnectionStateCallback(disconnectListener)
                                pillowConnected(isSync)
                                cont.resume(Unit)
                            } else {
                                val error = ConnectFailed
                                pillowDisconnected(error)
                                cont.resumeWithException(error)
                            }
                        }
                    )
                } else {
                    val error = BluetoothDisabledException
                    pillowDisconnected(error)
                    cont.resumeWithException(error)
                }
            }
        }

    /**
     * The listener is removed and Disconnected() is published before helper.disconnect. A
     * DISCONNECT that the SDK reports for this deliberate call then never reaches
     * disconnectListener, and the cause stays null.
     */
    override fun disconnect() {
        pillowDisconnected()
        helper.disconnect()
    }

    override suspend fun battery() =
        withContext(Dispatchers.IO) {
            // Works the same way as the commands below: it waits on IO for the result callback and
            // maps the bean through batteryMapper on success. Otherwise it throws the exception
            // built from res.status.
            suspendCoroutine<Battery> { cont ->
                helper.getBattery(TIME_OUT, IResultCallback { res ->
                    if (res.isSuccess) {
                        cont.resume(batteryMapper.map(res.result))
                    } else {
                        cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override suspend fun deviceVersion() =
        withContext(Dispatchers.IO) {
            suspendCoroutine<String> { cont ->
                helper.getDeviceVersion(TIME_OUT, IResultCallback { res ->
                    if (res.isSuccess) {
                        cont.resume(res.result)
                    } else {
                        cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override suspend fun startCollect() =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                helper.startCollection(TIME_OUT, IResultCallback { res ->
                    if (res.isSuccess) {
                        cont.resume(Unit)
                    } else {
                        cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override suspend fun stopCollect() =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                helper.stopCollection(TIME_OUT, IResultCallback { res ->
                    if (res.isSuccess) {
                        cont.resume(Unit)
                    } else {
                        cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override fun observeRealtimeData() =
        channelFlow<Realtime> {
            helper.startRealTimeData(TIME_OUT, IResultCallback { res ->
                // Plain command responses carry no realtime sample
                if (isActive && res != null && res.isSuccess &&
                    res.result !is DataPacket.BaseRspPack && res.result != null
                ) {
                    // trySend does not suspend inside the callback. If the flow's buffer is full,
                    // the sample is dropped and the result is ignored.
                    trySend((res.result as RealTimeData).toDomain()).isSuccess
                }
            })
            awaitClose()
        }

    override suspend fun stopRealtime() =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                helper.stopRealTimeData(TIME_OUT, IResultCallback { res ->
                    when {
                        res.isSuccess -> cont.resume(Unit)
                        else -> cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override suspend fun collectionStatus() =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> { cont ->
                helper.getCollectionStatus(TIME_OUT, IResultCallback { res ->
                    when {
                        // Only a low byte of 1 means collecting. For example, 0 gives false and
                        // 257 gives true.
                        res.isSuccess -> cont.resume((res.result as Number).toByte() == 1.toByte())
                        else -> cont.resumeWithException(res.status.toException())
                    }
                })
            }
        }

    override suspend fun setAutoCollection(enable: Boolean, time: Time, repeat: Int) =
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                helper.setAutoCollection(
                    enable,
                    time.hours,
                    time.minutes,
                    repeat,
                    TIME_OUT,
                    IResultCallback { res ->
                        when {
                            res.isSuccess -> cont.resume(Unit)
                            else -> cont.resumeWithException(res.status.toException())
                        }
                    }
                )
            }
        }

    override suspend fun historyDownload(startTime: Int, endTime: Int, sex: Int) =
        withContext(Dispatchers.IO) {
            // Publishes 10 percent before the first request. Progress only shows while the state
            // is Connected.
            pillowSyncChanged(true, 10)

            val result = mutableListOf<History>()

            // History is requested day by day
            val oneDaySec = TimeUnit.DAYS.toSeconds(1).toInt()
            var sTime = startTime
            var eTime = sTime + oneDaySec
            if (eTime > endTime) {
                eTime = endTime
            }

            val times = ceil((endTime - startTime).toDouble() / oneDaySec.toDouble())
            var count = 0
            while (sTime < endTime) {
                // Each day waits at most TIME_OUT ms. A timeout gives null and a failed response
                // gives an empty list, so a bad day adds nothing and the loop goes on.
                val history = withTimeoutOrNull(TIME_OUT.toLong()) {
                    suspendCancellableCoroutine<List<History>> { cont ->
                        helper.historyDownload(sTime, eTime, sex, IResultCallback { res ->
                            when {
                                res.isSuccess -> cont.resume(res.result.map { it.toHistory() })
                                else -> cont.resume(emptyList())
                            }
                        })
                    }
                }
                result.addAll(history ?: emptyList())
                sTime += oneDaySec
                eTime = sTime + oneDaySec
                if (eTime > endTime) {
                    eTime = endTime
                }
                count++
                val percent = ((count.toFloat() / times.toFloat()) * 100).toInt()
                pillowSyncChanged(true, percent)
            }
            delay(200)
            // 100 is published once more after a 200 ms pause. Clearing the sync flag after that
            // leaves a still connected device Connected.
            pillowSyncChanged(true, 100)
            pillowSyncChanged(false, 100)
            result
        }

    /**
     * While a login is in flight, the check passes without asking the SDK, so it cannot fail a
     * connection still being set up. Otherwise a lost link is published as
     * Disconnected(ConnectFailed) and thrown. A live link leaves the state as it is.
     */
    override suspend fun checkConnection() = withContext(Dispatchers.IO) {
        val state = stateFlow.value
        if (state is Connecting) return@withContext
        if (!helper.isConnected) {
            val error = ConnectFailed
            pillowDisconnected(error)
            throw error
        }
        return@withContext
    }

    /**
     * Registered by a successful connectPillow. The pillowDisconnected call it makes also
     * unregisters it.
     */
    private val disconnectListener = IConnectionStateCallback { _, state ->
        if (state == DISCONNECT) {
            pillowDisconnected(DeviceDisconnectedException)
        }
    }

    private fun pillowDisconnected(cause: Throwable? = null) {
        helper.removeConnectionStateCallback(disconnectListener)
        stateFlow.value = Disconnected(cause)
    }

    private fun pillowConnecting() {
        // StateFlow keeps only the latest value, so a collector slower than these two writes sees
        // only Connecting.
        stateFlow.value = Disconnected()
        stateFlow.value = Connecting()
    }

    private fun pillowConnected(isSync: Boolean) {
        stateFlow.value = Connected(isSync)
    }

    private fun pillowSyncChanged(isSync: Boolean, percent: Int = 0) {
        val current = stateFlow.value
        // compareAndSet writes only if the state is still the Connected just read, so a
        // Disconnected set by the SDK callback in between is not overwritten. While the state is
        // not Connected, progress updates are dropped.
        if (current is Connected) stateFlow.compareAndSet(current, Connected(isSync, percent))
    }
}
