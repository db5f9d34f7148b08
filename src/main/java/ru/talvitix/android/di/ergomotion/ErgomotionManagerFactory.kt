/*
 * Builds the Ergomotion manager by hand, combining the injected Bluetooth adapter and repository
 * with an ErgomotionImpl made from the injected Context.
 */
package ru.talvitix.android.di.ergomotion

import android.bluetooth.BluetoothAdapter
import android.content.Context

import com.lansatec.ergomotionsdk.domain.ErgomotionImpl

import dagger.internal.Factory

import javax.inject.Inject

import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.data.ergomotion.ErgomotionManager
import ru.talvitix.android.data.ergomotion.ErgomotionManagerImpl

class ErgomotionManagerFactory @Inject constructor(
    private val btAdapter: BluetoothAdapter,
    private val bluetoothRepository: BluetoothRepository,
    private val context: Context
): Factory<ErgomotionManager> {

    /**
     * Nothing is cached here: two calls to get() give two separate ErgomotionManagerImpl objects,
     * each with its own new ErgomotionImpl.
     */
    override fun get(): ErgomotionManager {
        return ErgomotionManagerImpl(
            btAdapter,
            bluetoothRepository,
            ErgomotionImpl(context)
        )
    }
}
