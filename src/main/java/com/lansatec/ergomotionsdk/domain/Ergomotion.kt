/*
 * This is the public contract for controlling a bed. It covers connecting with a status callback,
 * disconnecting, sending commands from a coroutine, querying the version, setting listeners and
 * selecting the bed type.
 */
package com.lansatec.ergomotionsdk.domain

import com.lansatec.ergomotionsdk.domain.listener.ErgomotionConnectionListener
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionStateListener

interface Ergomotion {
    fun connect(address: String, autoConnect: Boolean, callback: (status: Boolean) -> Unit)
    fun disconnect()
    suspend fun sendCommand(command: Command)
    fun version(callback: (version: String?) -> Unit)
    fun setStateListener(listener: ErgomotionStateListener?)
    fun setConnectionListener(listener: ErgomotionConnectionListener?)
    fun setType(ergomotionType: ErgomotionType)
}
