package ru.talvitix.android.devices

import android.view.View
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.R
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.run.AppHost

/**
 * A pillow added by hand, found by the search but not answering the connect: the app says so and keeps nothing.
 * A saved pillow out of reach: its home offers the retry alone, without the searching radar or the monitoring time.
 */
@RunWith(RobolectricTestRunner::class)
class PillowConnectFailTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `a pillow that does not answer the connect shows the connect failure`() {
        SimulatedDevices.add(SimulatedDevice(ADDRESS, DeviceType.DEVICE_TYPE_PILLOW, ID)).inRange = false
        h.start(DeviceAppHarness.LINK + "device")
        h.click(R.id.add_manually)
        h.idle(600) // the app lets one click through each half second
        h.click(R.id.pillow_card)
        h.click(R.id.button)

        h.advertise(ADDRESS, ID, ID)
        h.until("the search lists the pillow") { ID in h.texts() }
        h.clickItem(R.id.device_list)
        // The link runs out its five seconds.
        h.until("the connect failure is shown", 15_000) { h.app.getString(R.string.connecting_failed_pillow) in h.texts() }
        assertTrue(runBlocking { h.devices.getDevices() }.isEmpty())
    }

    @Test
    fun `a saved pillow out of reach shows only the retry on its home`() {
        SimulatedDevices.add(SimulatedDevice(ADDRESS, DeviceType.DEVICE_TYPE_PILLOW, ID)).inRange = false
        h.saved(Pillow(ID, ADDRESS, UUID.randomUUID(), ID))
        runBlocking { h.devices.savePillowConfig(PillowConfig(ID, Time(22, 0), autoMonitoringEnable = true)) }
        h.start()
        AppHost.closeStartNotice { h.idle() }
        h.clickText(h.app.getString(R.string.tab_sleep))
        h.until("the pillow's home offers the retry", 20_000) { h.shown<PillowGeneralFragment>() != null && h.view(R.id.retry_search).isShown }
        val home = h.shown<PillowGeneralFragment>()!!.requireView()
        val shown = listOf(R.id.radar, R.id.comment, R.id.time).filter { home.findViewById<View>(it).isShown }
        assertEquals(emptyList<String>(), shown.map { h.app.resources.getResourceEntryName(it) })
    }

    companion object {
        const val ADDRESS = "C8:47:8C:00:55:66"
        const val ID = "P1-2201000789"
    }
}
