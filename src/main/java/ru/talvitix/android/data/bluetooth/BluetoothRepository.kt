/*
 * Contract exposing Bluetooth LE scan results and boolean connection state as flows.
 */
package ru.talvitix.android.data.bluetooth

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.Flow

interface BluetoothRepository {
    fun observeSearchDevices(searchTime: Long): Flow<ScanResult>

    fun observeConnectionState(): Flow<Boolean>
}
