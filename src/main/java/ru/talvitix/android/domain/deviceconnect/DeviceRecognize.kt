/*
 * Turns one Bluetooth LE scan result into a Device, or null.
 */
package ru.talvitix.android.domain.deviceconnect

import android.bluetooth.le.ScanResult
import ru.talvitix.android.domain.core.Device

interface DeviceRecognize {
    fun device(scanResult: ScanResult): Device?
}
