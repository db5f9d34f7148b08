/*
 * Exposes the current Wi-Fi network name and whether Wi-Fi is active.
 */
package ru.talvitix.android.data.wifi

interface TalvitixWifiManager {
    val ssid: String

    fun isWifiEnabled(): Boolean
}
