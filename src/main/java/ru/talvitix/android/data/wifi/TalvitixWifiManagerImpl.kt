/*
 * Tracks the connected Wi-Fi SSID and reports whether the active network uses Wi-Fi. On Android S
 * and later, construction registers a callback for Wi-Fi networks. That callback rewrites ssid as
 * capabilities change and clears it when a network is lost. On older versions, ssid is read once
 * from the WifiManager at construction and is never updated. isWifiEnabled queries
 * ConnectivityManager afresh on each call and shares no state with ssid.
 */
package ru.talvitix.android.data.wifi

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

class TalvitixWifiManagerImpl(
    wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager
) : TalvitixWifiManager {

    /**
     * An empty string means no known network name.
     */
    override var ssid: String = ""
        private set

    /**
     * Lazy, so the callback, whose flags constructor exists only from S, is built only on the S
     * path in init. FLAG_INCLUDE_LOCATION_INFO asks the system not to redact the SSID.
     */
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback(
            ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
        ) {

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val transportInfo = networkCapabilities.transportInfo
                // The SSID comes wrapped in double quotes, and they are stripped here. A non-Wi-Fi
                // transport, a null SSID or the unknown-SSID placeholder gives "".
                ssid = if (transportInfo !is WifiInfo) ""
                else transportInfo.ssid?.removeSurrounding("\"")?.takeIf { it != WifiManager.UNKNOWN_SSID } ?: ""
            }
        }

        override fun onLost(network: Network) {
            ssid = ""
        }
    }
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            connectivityManager.registerNetworkCallback(
                NetworkRequest
                    .Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
                , networkCallback
            )
        } else {
            // A single snapshot: a quoted name such as "\"Home\"" becomes "Home", and the
            // unknown-SSID placeholder becomes "".
            ssid = wifiManager.connectionInfo.ssid.removeSurrounding("\"")
                .let { if (it == WifiManager.UNKNOWN_SSID) "" else it }
        }
    }

    /**
     * Gives false when there is no active network or its capabilities are unavailable.
     */
    override fun isWifiEnabled() =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) ?: false
}
