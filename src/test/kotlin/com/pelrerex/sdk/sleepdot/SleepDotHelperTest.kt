/*
 * Drives SleepDotHelper against one simulated sleep dot. The tests cover a login by a type string,
 * battery, temperature and humidity, the auto-collection setting and a history download by range,
 * plus a login with an unknown type string. setUp clears the simulation and adds the dot, and each
 * test sets the device values it needs. The call helper waits up to 3 seconds for the first answer
 * of each request.
 */
package com.pelrerex.sdk.sleepdot

import android.app.Application
import com.pelrerex.sdk.core.sleepdot.domain.HistoryData
import com.pelrerex.sdk.core.sleepdot.domain.TemHumBean
import com.pelrerex.sdk.interfs.IResultCallback
import com.pelrerex.sdk.manager.CallbackData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepDotHelperTest {

    private val address = "D0:11:22:33:44:55"
    private val name = "B5-0100000042"
    private lateinit var dot: SimulatedDevice
    private lateinit var helper: SleepDotHelper

    @Before
    fun setUp() {
        // Only the answer delay is set here. No test in this file reads a realtime stream.
        SimulatedDevices.latencyMs = 5
        SimulatedDevices.clear()
        dot = SimulatedDevices.add(SimulatedDevice(address, DeviceType.DEVICE_TYPE_SLEEPDOT, name))
        helper = SleepDotHelper.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        helper.disconnect()
        SimulatedDevices.clear()
    }

    private fun <T> call(request: (IResultCallback<T>) -> Unit): CallbackData<T> {
        val answers = LinkedBlockingQueue<CallbackData<T>>()
        request(IResultCallback { answers.add(it) })
        return answers.poll(3, TimeUnit.SECONDS) ?: error("no answer")
    }

    @Test
    fun `a sleep dot logs in by its type name and reports charge, room climate and nights`() {
        dot.battery = 55
        // The temperature and humidity are given in the units the simulation stores, and the test
        // expects them back unchanged.
        dot.temperature = 2350
        dot.humidity = 40
        // A single night starting at second 1000 with 3 records lies inside the 0-to-86400
        // download range used below.
        dot.sleepDotHistory += HistoryData().apply { summary.startTime = 1_000; summary.recordCount = 3 }

        // The login names the device by the type string "17-0", which must succeed for a sleep
        // dot.
        assertTrue(call { helper.login(name, address, "17-0", 3, 1000, it) }.isSuccess)
        assertEquals(55.toByte(), call<Any?> { helper.getBattery(1000, it) }.result)
        val air = call<TemHumBean> { helper.getEnvironmentData(1000, it) }.result
        assertEquals(2350 to 40, air.temperature to air.humidity)
        assertTrue(call<Any?> { helper.setAutoCollection(22, 30, 540, 10000, it) }.isSuccess)
        // The first two arguments of setAutoCollection must arrive as the simulated dot's
        // autoStartHour and autoStartMinute.
        assertEquals(22 to 30, dot.autoStartHour to dot.autoStartMinute)
        val nights = call<List<HistoryData>> { helper.historyDownload(0, 86_400, it) }.result
        assertEquals(listOf(3), nights.map { it.summary.recordCount })
    }

    @Test
    fun `an unknown device type fails the login with -5`() {
        // The same login with "99-0" must answer with status -5, compared as a Short because that
        // is the type of CallbackData's status.
        assertEquals((-5).toShort(), call { helper.login(name, address, "99-0", 3, 1000, it) }.status)
    }
}
