/*
 * Recognises a device kind from a Bluetooth LE scan result. device() pulls an id from the
 * manufacturer data in the raw advertising bytes and takes the first service UUID. parseDevice
 * then checks the name, UUID and id against the regexes in DeviceRecognizeImplKt, in a fixed
 * order, to build an Ergomotion, Pillow, SleepDot or Mattress, or returns null.
 */
package ru.talvitix.android.domain.deviceconnect

import android.bluetooth.le.ScanResult
import java.util.UUID
import javax.inject.Inject
import okhttp3.internal.and
import ru.talvitix.android.domain.core.Device
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.sleepdot.SleepDot

class DeviceRecognizeImpl @Inject constructor() : DeviceRecognize {

    override fun device(scanResult: ScanResult): Device? {
        val manufacturerBytesId = deviceId(scanResult.scanRecord?.bytes)
        val serviceUuid = uuid(scanResult)

        return parseDevice(scanResult, manufacturerBytesId, serviceUuid)
    }

    private fun parseDevice(result: ScanResult, deviceId: String, uuid: UUID?): Device? {
        uuid ?: return null
        if (result.device.name.isNullOrEmpty() || result.device.address.isNullOrEmpty()) return null

        result.scanRecord ?: return null

        // Ergomotion is matched by name alone, before the empty-id test, so it needs no
        // manufacturer data; its name also serves as its deviceId.
        if (checkErgomotionDevice(result.device.name)) {
            return Ergomotion(result.device.name, result.device.address, uuid, deviceId = result.device.name)
        }
        if (deviceId.isEmpty()) return null

        if (checkPillowDeviceId(deviceId)) {
            return Pillow(result.device.name, result.device.address, uuid, deviceId)
        }
        if (checkDotDeviceId(deviceId)) {
            return SleepDot(result.device.name, result.device.address, uuid, deviceId)
        }

        // The id doubles as the name; isDoubleSide is true for a 13-character id starting with
        // M8004.
        if (checkMattressDeviceId(deviceId)) {
            return Mattress(
                name = deviceId,
                address = result.device.address,
                uuid = uuid,
                deviceId = deviceId,
                isDoubleSide = checkDoubleMattressDeviceId(deviceId)
            )
        }

        return null
    }

    private fun checkPillowDeviceId(deviceId: String) = deviceId.matches(PILLOW_DEVICE_ID_REGEX)

    private fun checkDotDeviceId(deviceId: String) = deviceId.matches(DOT_DEVICE_ID_REGEX)

    private fun checkErgomotionDevice(deviceName: String?) = deviceName?.matches(ERGOMOTION_NAME_REGEX) == true

    private fun checkMattressDeviceId(deviceId: String) = deviceId.matches(MATTRESS_DEVICE_ID_REGEX)
    private fun checkDoubleMattressDeviceId(deviceId: String) = deviceId.matches(DOUBLE_MATTRESS_DEVICE_ID_REGEX)

    /**
     * Only the first advertised service UUID is used; with none, parseDevice returns null.
     */
    private fun uuid(scanResult: ScanResult): UUID? = scanResult.scanRecord?.serviceUuids?.firstOrNull()?.uuid

    /**
     * Walks the record as length-prefixed structures, each a length byte, a type byte and data. It
     * returns the data of the first structure of type 0xFF, manufacturer specific, decoded as
     * UTF-8, or an empty string if none is found.
     */
    private fun deviceId(record: ByteArray?): String {
        if (record == null) return ""
        var payload: ByteArray? = null
        var i = 0
        while (i < record.size) {
            val len = record[i].and(0xFF) // length without "len" byte
            if (i + 1 >= record.size) {
                // Corrupt advertising data
                break
            }
            val check = record[i + 1].and(0xFF)

            if (i + len + 1 > 62 || len == 0 || i + len >= record.size) {
                // Corrupt advertising data
                break
            }

            if (check == 0xFF) {
                // len counts the type byte, so len 14 gives 13 data bytes starting at i + 2.
                payload = ByteArray(len - 1)
                for (j in 0 until len - 1) {
                    payload[j] = record[i + 2 + j]
                }
                break
            }

            // Advance
            i += len + 1
        }

        // With this 13-character cap, a pillow id can only be 12 or 13 characters long, and a
        // sleep dot id exactly 13.
        return payload?.toString(Charsets.UTF_8).orEmpty().let {
            if (it.length > 13) {
                it.substring(0, 13)
            } else {
                it
            }
        }
    }
}
