package ru.talvitix.android.data.network.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Emits true while the device has a usable network connection and false when it is lost.
 */
interface TalvitixConnectionService {

    fun observeConnectionState(): Flow<Boolean>
}
