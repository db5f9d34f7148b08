/*
 * Drives a mattress tracker through Wi-Fi setup and server binding, and publishes each stage as a
 * DeviceConnectionState through one shared state flow. startMattressConnecting runs the steps in
 * order: local checks, a BLE Wi-Fi configuration call that returns the firmware version, server
 * polling until the tracker reports online, rebinding to its stored side, then saving the device
 * and its config. Each stage writes to stateFlow and connectionProgress. Any failure sets
 * Disconnected with its cause before the exception reaches the caller. The other methods pass
 * through to PelrerexRepository, and some of them also update the state.
 */
package ru.talvitix.android.data.mattress

import android.bluetooth.BluetoothAdapter
import com.pelrerex.sdk.interfs.IResultCallback
import com.pelrerex.sdk.manager.CallbackData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.wificonfig.DeviceInfo
import com.pelrerex.sdk.wificonfig.WiFiConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.device.DeviceRepository
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository
import ru.talvitix.android.data.network.pelrerex.response.toReport
import ru.talvitix.android.data.wifi.TalvitixWifiManager
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.pillow.DeviceConnectionState
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.MattressConnectingFailedException
import ru.talvitix.android.util.MattressWifiDisabledException
import ru.talvitix.android.util.ext.replaceCommaWithDot
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Keeps a single progress counter and state flow across calls, so every connection attempt and
 * status check writes to the same state.
 */
internal class MattressManagerImpl @Inject constructor(
    private val wiFiConfigHelper: WiFiConfigHelper,
    private val btAdapter: BluetoothAdapter,
    private val wifiManager: TalvitixWifiManager,
    private val pelrerexRepository: PelrerexRepository,
    private val deviceRepository: DeviceRepository,
) : MattressManager {

    /**
     * Starts as Disconnected with no cause; observeMattressState hands out this flow directly, so
     * collectors see each later state change.
     */
    private val stateFlow = MutableStateFlow<DeviceConnectionState>(DeviceConnectionState.Disconnected())

    /**
     * Step counter for the Connecting percentage; only getConnectionProgress advances it, and it
     * is reset to 0 when a connection starts, succeeds or ends.
     */
    private var connectionProgress = 0

    override fun observeMattressState(): Flow<DeviceConnectionState> = stateFlow

    override suspend fun rebindTrackerToPelrerex(deviceModel: String, side: MattressSide) {
        pelrerexRepository.rebindTrackerToPelrerex(deviceModel, side)
    }

    override suspend fun unbindTrackerFromPelrerex(deviceModel: String, side: MattressSide) {
        pelrerexRepository.unbindTrackerFromPelrerex(deviceModel, side)
    }

    override suspend fun viewRealtimeData(deviceModel: String) {
        pelrerexRepository.startViewRealtimeTrackerDataOnServer(deviceModel)
    }

    /**
     * Besides returning the server's answer, moves the shared state to Connected or to
     * Disconnected without a cause; both of these reset progress.
     */
    override suspend fun checkIsMattressConnectedToWiFi(deviceId: String): Boolean {
        return pelrerexRepository.isPelrerexTrackerConnectedToWifi(deviceId).also {
            if (it) mattressConnected() else mattressDisconnected()
        }
    }

    /**
     * Each progress call adds 10, so a full run publishes Connecting 10, 20, 30 and 40 before
     * Connected. With DELAY 4 and ATTEMPTS 3, the server wait is 4 s here plus up to 3 × 4 s of
     * polling, 16 s at most.
     */
    override suspend fun startMattressConnecting(mattress: Mattress, wifiPassword: String) {
        connectionProgress = 0
        // errorReceived returns Nothing, so a disabled adapter or an empty SSID ends the call here
        // after the state becomes Disconnected with that exception.
        if (!btAdapter.isEnabled) errorReceived(BluetoothDisabledException)
        val ssid = wifiManager.ssid
        if (ssid.isEmpty()) {
            errorReceived(MattressWifiDisabledException)
        }
        mattressConnecting(getConnectionProgress())
        val deviceVersion = wifiProceedConnection(mattress, ssid, wifiPassword)
        mattressConnecting(getConnectionProgress())
        // Waits before the first server check; the polling loop adds its own delay before each
        // attempt.
        delay(TimeUnit.SECONDS.toMillis(DELAY))
        checkWifiProceedConnection(mattress, ssid, deviceVersion)
    }

    private suspend fun checkWifiProceedConnection(
        mattress: Mattress,
        ssid: String,
        deviceVersion: String,
    ) {
        // Polls at most ATTEMPTS times and stops on the first true answer; e.g. offline, offline,
        // online exits after the third try, while three offline answers fall through to the
        // failure branch.
        var attempts = 0
        var connected: Boolean
        do {
            delay(TimeUnit.SECONDS.toMillis(DELAY))
            connected = pelrerexRepository.isPelrerexTrackerConnectedToWifi(mattress.deviceId)
            attempts++
        } while (!connected && attempts < ATTEMPTS)
        // Advanced after polling whether or not the tracker came online, so a failure is also
        // preceded by one more Connecting state.
        mattressConnecting(getConnectionProgress())
        if (connected) {
            deviceRepository.getMattressConfig(mattress.deviceId)
            bindProceedConnection(mattress, deviceVersion)
        } else {
            errorReceived(MattressConnectingFailedException(ssid))
        }
    }

    private suspend fun bindProceedConnection(
        mattress: Mattress,
        deviceVersion: String,
    ) {
        val config = deviceRepository.getMattressConfig(mattress.deviceId)
        // Binds to the side stored in the local config, not to a side passed in by the caller.
        pelrerexRepository.rebindTrackerToPelrerex(mattress.deviceId, config.currentSide)
        mattressConnecting(getConnectionProgress())
        saveMattress(mattress, deviceVersion)
        // Reached only after saving, so Connected means the device and its config are stored; this
        // also resets progress to 0.
        mattressConnected()
    }

    private suspend fun saveMattress(mattress: Mattress, deviceVersion: String) {
        // The config is read before removeDevices, so the copy written back keeps its earlier
        // fields with only deviceVersion replaced.
        val config = deviceRepository.getMattressConfig(mattress.deviceId)
        deviceRepository.removeDevices(mattress)
        deviceRepository.saveDevice(mattress)
        deviceRepository.saveMattressConfig(config.copy(deviceVersion = deviceVersion))
    }

    /**
     * Turns the SDK callback into a suspend call on the IO dispatcher. The coroutine resumes with
     * the DeviceInfo version, with commas changed to dots, or with an exception.
     */
    private suspend fun wifiProceedConnection(
        mattress: Mattress,
        ssid: String,
        wifiPassword: String,
    ): String = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            wiFiConfigHelper.bleWiFiConfig(
                DeviceType.DEVICE_TYPE_M800.type,
                mattress.address,
                ADDRESS,
                PORT,
                ssid.toByteArray(),
                wifiPassword,
                object : IResultCallback<Any> {
                    override fun onResultCallback(data: CallbackData<Any>) {
                        if (data.isSuccess) {
                            val result = data.result
                            if (result is DeviceInfo) {
                                continuation.resume(result.version.replaceCommaWithDot())
                            } else 	{
                                // A success whose result is not DeviceInfo is treated as a
                                // failure, and the state becomes Disconnected with this cause.
                                val e = IllegalStateException("CallbackData result is not DeviceInfo")
                                continuation.resumeWithException(e)
                                mattressDisconnected(e)
                            }
                        } else {
                            // An SDK failure is reported with the SSID, so the message names the
                            // network being configured.
                            val e = MattressConnectingFailedException(ssid)
                            continuation.resumeWithException(e)
                            mattressDisconnected(e)
                        }
                    }
                },
            )
        }
    }

    /**
     * Publishes the cause to observers before throwing, so the flow and the caller's exception
     * always agree.
     */
    private fun errorReceived(reason: Throwable): Nothing {
        mattressDisconnected(reason)
        throw reason
    }

    /**
     * Only changes local state to Disconnected without a cause; no SDK or server call is made.
     */
    override fun disconnect() {
        mattressDisconnected()
    }

    override suspend fun setAutoCollection(enable: Boolean, time: Time, repeat: Int): Unit {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                continuation.resume(Unit)
            }
        }
    }

    /**
     * The repository query takes only the time range; deviceId is used only to label the mapped
     * reports. Any non-Success result becomes an empty list, so callers cannot tell an error from
     * a period with no data.
     */
    override suspend fun getMattressReports(
        deviceId: String,
        startTime: Long,
        endTime: Long,
    ): List<Report> = pelrerexRepository
        .getMattressReports(
            startTime = startTime,
            endTime = endTime,
        )
        .let { result ->
            when (result) {
                is NetworkResultWrapper.Success -> {
                    result.value.toReport(deviceId)
                }

                else -> emptyList()
            }
        }

    override suspend fun getMatressSideInfo(deviceModel: String) = pelrerexRepository.getMatressSideInfo(deviceModel)

    /**
     * Publishes a percentage without changing connectionProgress; callers pass the value from
     * getConnectionProgress.
     */
    private fun mattressConnecting(progress: Int) {
        stateFlow.value = DeviceConnectionState.Connecting(progress)
    }

    private fun mattressConnected() {
        stateFlow.value = DeviceConnectionState.Connected(false)
        connectionProgress = 0
    }

    internal fun mattressDisconnected(cause: Throwable? = null) {
        stateFlow.value = DeviceConnectionState.Disconnected(cause)
        connectionProgress = 0
    }

    /**
     * Adds 10 while the counter is at most 90, so 90 becomes 100. Once above 90 it is set back to
     * 90, so further calls alternate between 90 and 100.
     */
    private fun getConnectionProgress(): Int = if (connectionProgress <= 90) {
        connectionProgress += 10
        connectionProgress
    } else {
        connectionProgress = 90
        connectionProgress
    }

    private companion object {
        /**
         * Seconds; used for the wait before polling and for each poll interval.
         */
        const val DELAY = 4L // s
        const val ATTEMPTS = 3 /// Количество попыток установления соединения
        /**
         * Address and port passed to bleWiFiConfig together with the mattress address.
         */
        const val ADDRESS = "120.24.68.136"
        const val PORT = 29014
    }
}
