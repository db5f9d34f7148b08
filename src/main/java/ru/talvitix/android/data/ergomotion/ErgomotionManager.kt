/*
 * Declares the bed connection contract: connect to a chosen device, send SDK commands, query the
 * version, set the bed type, disconnect, and watch connection state as a Flow.
 */
package ru.talvitix.android.data.ergomotion

import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.ergomotion.ErgomotionConnectionState

interface ErgomotionManager {
    suspend fun connect(ergomotion: Ergomotion)
    suspend fun sendCommand(command: Command)
    suspend fun disconnect()
    suspend fun version(): String
    suspend fun setType(ergomotionType: ErgomotionType)
    fun observeState(): Flow<ErgomotionConnectionState>
}
