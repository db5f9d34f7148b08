/*
 * Checks that a connection attempt to a mattress that never answers a scan ends in a disconnect,
 * and that a later attempt starts again. The test records every state reported to a registered
 * IBaseCallback in a queue, so it can wait for each state with a time limit. It then asserts the
 * sequence CONNECTING, DISCONNECT, CONNECTING across two connectDevice calls on the manager from
 * getInstance.
 */
package com.pelrerex.sdk.nox

import android.app.Application
import com.pelrerex.sdk.core.nox.NoxSAWManager
import com.pelrerex.sdk.interfs.IBaseCallback
import com.pelrerex.sdk.interfs.IDeviceManager
import com.pelrerex.sdk.manager.CONNECTION_STATE
import com.pelrerex.sdk.manager.CallbackData
import com.pelrerex.sdk.manager.DeviceType
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoxSAWManagerTest {

    @Test
    fun `a scan no mattress answers ends disconnected and a later connect tries again`() {
        // A blocking queue lets the test thread wait, with a time limit, for states that the
        // manager reports from its own callbacks.
        val states = LinkedBlockingQueue<CONNECTION_STATE>()
        val listener = object : IBaseCallback {
            override fun onStateChanged(manager: IDeviceManager, state: CONNECTION_STATE) {
                states.add(state)
            }

            override fun onResultCallback(callbackData: CallbackData<*>) {}
        }
        val manager = NoxSAWManager.getInstance(RuntimeEnvironment.getApplication())
        manager.registCallBack(listener)
        manager.setDeviceName("M800-2201000")
        try {
            manager.connectDevice("C8:47:8C:00:55:66", DeviceType.DEVICE_TYPE_M800, 10000)
            assertEquals(CONNECTION_STATE.CONNECTING, states.poll(1, TimeUnit.SECONDS))
            // Waiting up to 15 seconds gives the attempt started with 10000 time to give up by
            // itself before this poll returns null and fails the assertion.
            assertEquals(CONNECTION_STATE.DISCONNECT, states.poll(15, TimeUnit.SECONDS))
            // A second attempt after the disconnect must report CONNECTING again, so the failed
            // attempt must not leave the manager stuck.
            manager.connectDevice("C8:47:8C:00:55:66", DeviceType.DEVICE_TYPE_M800, 10000)
            assertEquals(CONNECTION_STATE.CONNECTING, states.poll(1, TimeUnit.SECONDS))
        } finally {
            // The manager is released in finally, so it is released even when an assertion above
            // fails.
            manager.release()
        }
    }
}
