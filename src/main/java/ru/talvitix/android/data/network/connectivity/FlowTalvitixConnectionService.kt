/*
 * Wraps ConnectivityManager's default-network callback as a flow of booleans run on the injected
 * dispatcher. Each collection sends the current state, registers the callback and unregisters it
 * in awaitClose; distinctUntilChanged drops repeated values.
 */
package ru.talvitix.android.data.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Follows the default network through ConnectivityManager's callback. The first value is the
 * current state; later values come when the network is gained or lost.
 */
class FlowTalvitixConnectionService @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : TalvitixConnectionService {

    override fun observeConnectionState(): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }

            override fun onUnavailable() {
                trySend(false)
            }
        }
        // Sent before registering so collectors get a value even if no callback fires; an
        // onAvailable that follows a true start is dropped as a repeat.
        trySend(manager.isConnected())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().flowOn(dispatcher)

    private fun ConnectivityManager.isConnected(): Boolean {
        // No active network, or no capabilities for it, reads as disconnected; otherwise the
        // internet capability alone decides, without checking validation.
        val capabilities = getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
