package com.lansatec.ergomotionsdk.domain

import android.app.Application
import com.lansatec.ergomotionsdk.data.SimulatedBed
import com.lansatec.ergomotionsdk.data.SimulatedBeds
import com.lansatec.ergomotionsdk.data.mapper.StateMapper
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionConnectionListener
import com.lansatec.ergomotionsdk.domain.listener.ErgomotionStateListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
class ErgomotionImplTest {

    private val connection = LinkedBlockingQueue<ConnectionState>()
    private val states = LinkedBlockingQueue<ErgomotionState>()
    private lateinit var bed: SimulatedBed
    private lateinit var ergomotion: Ergomotion

    @Before
    fun setUp() {
        SimulatedBeds.latencyMs = 5
        SimulatedBeds.clear()
        bed = SimulatedBeds.add(SimulatedBed("E4:E1:12:00:00:01", ErgomotionType.ERGOMOTION_ELEMENT))
        ergomotion = ErgomotionImpl(RuntimeEnvironment.getApplication())
        ergomotion.setConnectionListener(object : ErgomotionConnectionListener {
            override fun connectionStateChanged(state: ConnectionState) {
                connection.add(state)
            }
        })
        ergomotion.setStateListener(object : ErgomotionStateListener {
            override fun ergomotionStateChanged(ergomotionState: ErgomotionState?) {
                ergomotionState?.let { states.add(it) }
            }
        })
    }

    @After
    fun tearDown() {
        ergomotion.disconnect()
        SimulatedBeds.clear()
    }

    private fun connect(): Boolean {
        val result = LinkedBlockingQueue<Boolean>()
        ergomotion.connect(bed.address, false) { result.add(it) }
        return result.poll(2, TimeUnit.SECONDS)!!
    }

    private fun send(command: Command): ErgomotionState {
        runBlocking { ergomotion.sendCommand(command) }
        return states.poll(2, TimeUnit.SECONDS)!!
    }

    @Test
    fun `the bed takes a preset and reports its new state`() {
        assertTrue(connect())
        assertEquals(listOf(ConnectionState.Connecting, ConnectionState.Connected), listOf(connection.poll(), connection.poll()))
        val first = states.poll(2, TimeUnit.SECONDS)!!
        assertEquals(ErgomotionType.ERGOMOTION_ELEMENT, first.bed.type())
        assertEquals(Position(0, 0), first.position)
        ergomotion.setType(ErgomotionType.ERGOMOTION_ELEMENT)

        val zeroG = send(Command.ZeroGPreset)
        assertEquals(Bed.Element().getPresetPosition(Preset.ZEROG), zeroG.position)
        assertTrue(zeroG.position.isIn(Bed.Element().getPresetPosition(Preset.ZEROG)))

        send(Command.MassageHeadAdd)
        val massage = send(Command.MassageHeadAdd)
        assertEquals(2, massage.headMassage)
        assertEquals(MassageLevel.MID.level, massage.realHeadMassage)
        assertEquals(0, massage.footMassage)

        assertTrue(send(Command.LightToggle).light)
        assertEquals(600_000L, send(Command.MassageTimer).timer)

        val version = LinkedBlockingQueue<String>()
        ergomotion.version { version.add(it ?: "none") }
        assertEquals(bed.version, version.poll(2, TimeUnit.SECONDS))
    }

    @Test
    fun `commands go out as checksummed packets and a position already held sends none`() {
        assertTrue(connect())
        states.poll(2, TimeUnit.SECONDS)
        send(Command.FlatPreset)
        assertArrayEquals(
            byteArrayOf(0xe5.toByte(), 0xfe.toByte(), 0x16, 0, 0, 0, 0x08, 0xfe.toByte()),
            bed.packets.last()
        )
        val moved = send(Command.CustomPreset(Position(40, 20)))
        assertEquals(Position(40, 20), moved.position)
        val sent = bed.packets.size

        runBlocking { ergomotion.sendCommand(Command.CustomPreset(Position(40, 20))) }
        assertNull(states.poll(200, TimeUnit.MILLISECONDS))
        assertEquals(sent, bed.packets.size)
    }

    @Test
    fun `a bed out of reach refuses the connection`() {
        bed.inRange = false
        assertFalse(connect())
        assertEquals(ConnectionState.Disconnected, generateSequence { connection.poll() }.last())
    }

    @Test
    fun `the state report is read by the bed's model, clamped to its range`() {
        val report = ByteArray(19)
        report[4] = 0x7f
        report[6] = 0xf0.toByte()
        report[7] = 6
        report[10] = 0x2c
        report[11] = 0x01
        report[14] = 0x40

        val state = StateMapper.toState(report, null)
        assertTrue(state.bed is Bed.Element)
        assertEquals(Position(100, 0), state.position)
        assertEquals(3, state.headMassage)
        assertEquals(3000L, state.timer)
        assertTrue(state.light)
        assertEquals(Position(68, 0), StateMapper.toState(report.copyOf(16), ErgomotionType.ERGOMOTION_633).position)
    }

    @Test
    fun `a light byte with its top bit set reads as light on`() {
        val report = ByteArray(19)
        report[14] = 0x80.toByte()
        assertTrue(StateMapper.toState(report, null).light)
    }
}
