/*
 * Declares what a bed controller offers: setting the bed type, registering optional connection and
 * state listeners, reading the version through a callback, connecting by address, disconnecting,
 * and sending commands from a coroutine.
 */
package com.lansatec.ergomotionsdk.data

import com.lansatec.ergomotionsdk.domain.Command
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionConnectionListener
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionStateListener

interface ErgomotionService {
    fun setType(ergomotionType: ErgomotionType)
    fun setConnectionListener(listener: ErgomotionConnectionListener?)
    fun setStateListener(listener: ErgomotionStateListener?)
    fun version(callback: (String?) -> Unit)
    fun connect(address: String, autoConnect: Boolean, callback: (Boolean) -> Unit)
    fun disconnect()
    suspend fun sendCommand(command: Command)
}
