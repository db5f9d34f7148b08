// Stand-in for the bed's Bluetooth transport (the Ergomotion SDK's BLE link). It connects to a
// SimulatedBed by address, writes each command as the packet CommandMapper makes, and reports the
// bed's status bytes through StateMapper and the SDK's listeners, asynchronously.
package com.lansatec.ergomotionsdk.data

import android.content.Context
import com.lansatec.ergomotionsdk.data.mapper.CommandMapper
import com.lansatec.ergomotionsdk.data.mapper.StateMapper
import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ConnectionState
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.createCommand
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionConnectionListener
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionStateListener
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class ErgomotionBtService(context: Context) : ErgomotionService {

    @Volatile
    private var type: ErgomotionType? = null
    @Volatile
    private var connectionListener: ErgomotionConnectionListener? = null
    @Volatile
    private var stateListener: ErgomotionStateListener? = null
    @Volatile
    private var bed: SimulatedBed? = null

    private val executor = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "ErgomotionBtService").apply { isDaemon = true }
    }

    private fun later(block: () -> Unit) {
        executor.schedule(block, SimulatedBeds.latencyMs, TimeUnit.MILLISECONDS)
    }

    override fun setType(ergomotionType: ErgomotionType) {
        type = ergomotionType
    }

    override fun setConnectionListener(listener: ErgomotionConnectionListener?) {
        connectionListener = listener
    }

    override fun setStateListener(listener: ErgomotionStateListener?) {
        stateListener = listener
    }

    override fun version(callback: (String?) -> Unit) {
        later { callback(bed?.version) }
    }

    override fun connect(address: String, autoConnect: Boolean, callback: (Boolean) -> Unit) {
        connectionListener?.connectionStateChanged(ConnectionState.Connecting)
        later {
            val found = SimulatedBeds.get(address)?.takeIf { it.inRange }
            bed = found
            if (found == null) {
                connectionListener?.connectionStateChanged(ConnectionState.Disconnected)
                callback(false)
            } else {
                connectionListener?.connectionStateChanged(ConnectionState.Connected)
                callback(true)
                notifyState(found)
            }
        }
    }

    override fun disconnect() {
        // In the commands' queue, so a command sent before it still reaches the bed.
        later {
            bed = null
            connectionListener?.connectionStateChanged(ConnectionState.Disconnected)
        }
    }

    override suspend fun sendCommand(command: Command) {
        val target = bed ?: return
        // A custom position the bed already holds needs no packet.
        val toSend = command.createCommand(target.position) ?: return
        val packet = CommandMapper.toBytePacket(toSend)
        later {
            if (bed !== target || !target.inRange) {
                bed = null
                connectionListener?.connectionStateChanged(ConnectionState.Disconnected)
                return@later
            }
            target.receive(toSend, packet)
            notifyState(target)
        }
    }

    private fun notifyState(target: SimulatedBed) {
        stateListener?.ergomotionStateChanged(StateMapper.toState(target.statusBytes(), type))
    }
}
