/*
 * Turns two Android Bluetooth callback APIs into cold flows: a timed LE scan and the adapter's
 * on/off state. Each collection registers its own scan callback or broadcast receiver and releases
 * it in awaitClose, so collecting twice runs two scans or two registrations.
 */
package ru.talvitix.android.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.talvitix.android.util.BluetoothDisabledException
import ru.talvitix.android.util.LocationProviderDisabledException
import ru.talvitix.android.util.PermissionNotGrantedException
import ru.talvitix.android.util.PermissionNotGrantedExceptionType

/**
 * Bluetooth LE scan and adapter state through Android's Bluetooth API.
 */
class BluetoothRepositoryImpl @Inject constructor(
    private val context: Context,
    private val btAdapter: BluetoothAdapter,
    private val locationManager: LocationManager,
) : BluetoothRepository {

    /**
     * Scans for searchTime ms, then completes. Fails at once when Bluetooth is off, the scan
     * permission is missing or (before Android 12) location is off, as the scan finds nothing then.
     */
    override fun observeSearchDevices(searchTime: Long): Flow<ScanResult> = callbackFlow {
        if (!btAdapter.isEnabled) throw BluetoothDisabledException
        // From Android 12 LE scanning needs BLUETOOTH_SCAN; earlier releases tie it to fine
        // location, which is checked instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionNotGrantedExceptionType.BLUETOOTH_SCAN
        } else {
            PermissionNotGrantedExceptionType.ACCESS_FINE_LOCATION
        }
        if (ContextCompat.checkSelfPermission(context, permission.value) != PackageManager.PERMISSION_GRANTED) {
            throw PermissionNotGrantedException(permission)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            throw LocationProviderDisabledException
        }
        // The scanner is null while Bluetooth is off, which covers an adapter switched off after
        // the first check.
        val scanner = btAdapter.bluetoothLeScanner ?: throw BluetoothDisabledException
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // trySend never blocks the callback; a result is dropped if the buffer is full or
                // the channel is closed.
                trySend(result)
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                results.forEach { trySend(it) }
            }

            override fun onScanFailed(errorCode: Int) {
                close(IllegalStateException("Bluetooth scan failed: $errorCode"))
            }
        }
        scanner.startScan(callback)
        // The timer runs in the flow's scope. With searchTime 10000 the flow completes normally
        // about ten seconds after startScan, and zero or less closes it at once. If the collector
        // cancels, the timer is cancelled too.
        launch {
            delay(searchTime)
            close()
        }
        awaitClose {
            // Runs after the timer, a scan failure or cancellation, and stops the scan only while
            // the adapter is still on.
            if (btAdapter.isEnabled) scanner.stopScan(callback)
        }
    }

    /**
     * Emits the adapter's on/off state now and on every change.
     */
    override fun observeConnectionState(): Flow<Boolean> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // The turning states, off and a missing extra (read as ERROR) all count as off.
                trySend(state == BluetoothAdapter.STATE_ON)
            }
        }
        // The current state goes first; distinctUntilChanged then drops repeats, so on, turning
        // off, off yields true and then one false.
        trySend(btAdapter.isEnabled)
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
