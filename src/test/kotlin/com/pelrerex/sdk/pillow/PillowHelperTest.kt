/*
 * Drives PillowHelper against one SimulatedDevice registered in SimulatedDevices. The tests cover
 * login and connection states, battery, collection, the realtime stream, history downloads by
 * range, timeout and disconnect handling, and firmware upgrade progress. setUp resets the
 * simulation's timing and contents, adds the pillow with a known battery and realtime value, and
 * registers a connection-state callback that feeds the states queue. tearDown reverses these steps
 * in the opposite order. The call helper turns each callback-style request into a blocking wait
 * for its first answer.
 */
package com.pelrerex.sdk.pillow

import android.app.Application
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData
import com.pelrerex.sdk.interfs.IConnectionStateCallback
import com.pelrerex.sdk.interfs.IResultCallback
import com.pelrerex.sdk.manager.CONNECTION_STATE
import com.pelrerex.sdk.manager.CallbackData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.io.ByteArrayInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PillowHelperTest {

    private val address = "C8:47:8C:00:11:22"
    private val name = "P1-2201000123"
    private lateinit var pillow: SimulatedDevice
    private lateinit var helper: PillowHelper
    private val states = LinkedBlockingQueue<CONNECTION_STATE>()
    /**
     * Every reported connection state goes into states, which the tests poll in the order the
     * helper reports them.
     */
    private val stateCallback = IConnectionStateCallback { _, state -> states.add(state) }

    @Before
    fun setUp() {
        // A 5 ms answer delay and a 20 ms realtime interval keep replies and samples well inside
        // the 1 to 3 second polls below.
        SimulatedDevices.latencyMs = 5
        SimulatedDevices.realtimeIntervalMs = 20
        // The simulation is cleared before the pillow is added, so each test sees only this one
        // device.
        SimulatedDevices.clear()
        pillow = SimulatedDevices.add(SimulatedDevice(address, DeviceType.DEVICE_TYPE_PILLOW, name))
        pillow.battery = 64
        pillow.realtime = RealTimeData().apply { heartRate = 61; breathRate = 14; status = 0 }
        helper = PillowHelper.getInstance(RuntimeEnvironment.getApplication())
        helper.addConnectionStateCallback(stateCallback)
    }

    @After
    fun tearDown() {
        helper.disconnect()
        // The callback is removed after the disconnect, so this test's queue still receives the
        // disconnect state. After that, it gets no further states.
        helper.removeConnectionStateCallback(stateCallback)
        SimulatedDevices.clear()
    }

    /**
     * Passes a callback that queues each answer and waits up to 3 seconds for the first one. If no
     * answer arrives, error("no answer") fails the test instead of leaving it hanging.
     */
    private fun <T> call(request: (IResultCallback<T>) -> Unit): CallbackData<T> {
        val answers = LinkedBlockingQueue<CallbackData<T>>()
        request(IResultCallback { answers.add(it) })
        return answers.poll(3, TimeUnit.SECONDS) ?: error("no answer")
    }

    private fun login() = call<Any?> { helper.login(name, address, DeviceType.DEVICE_TYPE_PILLOW, 7, 1000, it) }

    /**
     * Builds one night whose recordCount equals the number of heart values. breathRate gets the
     * same length, with every value 15.
     */
    private fun night(startTime: Int, heart: IntArray) = HistoryData().apply {
        summary.startTime = startTime
        summary.recordCount = heart.size
        detail.heartRate = heart
        detail.breathRate = IntArray(heart.size) { 15 }
    }

    @Test
    fun `a pillow connects, streams realtime values and hands over the nights of a range`() {
        val day = 86_400
        // The nights start at 10 days + 100 s, 11 days and 12 days + 5 s. The 10-to-12-day
        // download at the end returns only the first two, so the last start, 5 seconds past the
        // range end, is left out.
        pillow.heartBreathHistory += listOf(night(10 * day + 100, intArrayOf(58, 60)), night(11 * day, intArrayOf(55)),
            night(12 * day + 5, intArrayOf(70)))

        assertTrue(login().isSuccess)
        assertEquals(CONNECTION_STATE.CONNECTING, states.poll(1, TimeUnit.SECONDS))
        assertEquals(CONNECTION_STATE.CONNECTED, states.poll(1, TimeUnit.SECONDS))
        assertTrue(helper.isConnected)
        // 64 is the battery value set in setUp.
        assertEquals(64, call<BatteryBean> { helper.getBattery(1000, it) }.result.quantity)

        assertTrue(call<Void> { helper.startCollection(1000, it) }.isSuccess)
        assertEquals(1.toByte(), call<Byte> { helper.getCollectionStatus(1000, it) }.result)

        val samples = LinkedBlockingQueue<RealTimeData>()
        helper.startRealTimeData(1000, IResultCallback { data -> data.result?.let { samples.add(it) } })
        // The first sample carries the heart rate of 61 set in setUp.
        assertEquals(61.toShort(), samples.poll(2, TimeUnit.SECONDS)!!.heartRate)
        pillow.realtime = RealTimeData().apply { heartRate = 66; breathRate = 16; status = 1 }
        // Skips samples that still carry the old value until one with 66 arrives. A 2-second poll
        // that returns null ends the sequence, so first() then throws instead of waiting forever.
        val next = generateSequence { samples.poll(2, TimeUnit.SECONDS) }.first { it.heartRate == 66.toShort() }
        assertEquals(1.toByte(), next.status)
        assertTrue(call<Void> { helper.stopRealTimeData(1000, it) }.isSuccess)
        samples.clear()
        // Samples sent before the stop took effect are cleared first. Then 200 ms, about ten 20 ms
        // intervals, with no sample shows that the stream stopped.
        assertNull(samples.poll(200, TimeUnit.MILLISECONDS))

        val nights = call<List<HistoryData>> { helper.historyDownload(10 * day, 12 * day, 0, it) }.result
        assertEquals(listOf(10 * day + 100, 11 * day), nights.map { it.summary.startTime })
        assertEquals(listOf(58, 60), nights[0].detail.heartRate.toList())
    }

    @Test
    fun `a pillow out of reach fails the login and a lost one reports the disconnect`() {
        // With the pillow out of range, the login must answer with a failure and leave the helper
        // disconnected.
        pillow.inRange = false
        val failed = login()
        assertFalse(failed.isSuccess)
        assertFalse(helper.isConnected)

        pillow.inRange = true
        assertTrue(login().isSuccess)
        // Drops the states from the second login, so the next poll can only see what the failed
        // battery request causes.
        states.clear()
        pillow.inRange = false
        // With a 100 ms limit and no reply from the pillow, the request ends with STATUS_TIMEOUT.
        // The helper then reports DISCONNECT.
        assertEquals(CallbackData.STATUS_TIMEOUT, call<BatteryBean> { helper.getBattery(100, it) }.status)
        assertEquals(CONNECTION_STATE.DISCONNECT, states.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun `a firmware upgrade reports its progress in rising percents`() {
        assertTrue(login().isSuccess)
        val progress = LinkedBlockingQueue<CallbackData<Int>>()
        // A 1300-byte image gives three progress answers, 39, 78 and 100, each marked successful.
        // The simulated pillow then holds all 1300 bytes.
        helper.upgradeDevice(0, 1, ByteArrayInputStream(ByteArray(1300)), IResultCallback<Int> { progress.add(it) })

        val steps = List(3) { progress.poll(3, TimeUnit.SECONDS)!! }
        assertEquals(listOf(39, 78, 100), steps.map { it.result })
        assertTrue(steps.all { it.isSuccess })
        assertEquals(1300, pillow.firmwareBytes)
    }

    @Test
    fun `a firmware image from a stream that gives it in small reads is sent whole`() {
        assertTrue(login().isSuccess)
        val image = object : ByteArrayInputStream(ByteArray(1300)) {
            // Each read returns at most 100 bytes, so the 1300-byte image arrives in 13 short
            // reads. Seeing the same progress values shows the upgrade keeps reading until it has
            // each part, not just one read's worth.
            override fun read(b: ByteArray, off: Int, len: Int) = super.read(b, off, minOf(len, 100))
        }
        val progress = LinkedBlockingQueue<CallbackData<Int>>()
        helper.upgradeDevice(0, 1, image, IResultCallback<Int> { progress.add(it) })

        assertEquals(listOf(39, 78, 100), List(3) { progress.poll(3, TimeUnit.SECONDS)!!.result })
        // available() of 0 shows the whole stream was consumed.
        assertEquals(0, image.available())
    }
}
