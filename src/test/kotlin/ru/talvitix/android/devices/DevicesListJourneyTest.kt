package ru.talvitix.android.devices

import androidx.recyclerview.widget.RecyclerView
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.devicedetails.DeviceDetailsFragment
import ru.talvitix.android.presentation.devicelist.DevicesListFragment
import ru.talvitix.android.presentation.mainfeature.MainFeatureFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.profile.main.ProfileMainFragment
import ru.talvitix.android.run.AppHost

/**
 * A pillow and a sleep dot saved earlier (the dot last, so it is the default): the devices list,
 * opened by the app's link, makes the pillow the default (the Sleep tab then shows the pillow's home),
 * then the dot is removed from its page, which closes back to the list;
 * the list shows each change. A mattress removed from its page,
 * with the connected pillow the default, closes that page; before that, the pillow's page opens its monitoring time.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesListJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    /** The names of the listed monitoring devices, and the one offered for choosing (not the default). */
    private fun listed(): Pair<List<String>, List<String>> {
        val list = h.view(R.id.monitoring_devices) as RecyclerView
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        return items.map { it.findViewById<android.widget.TextView>(R.id.name).text.toString() } to
            items.filter { it.findViewById<android.view.View>(R.id.select)?.isShown == true }
                .map { it.findViewById<android.widget.TextView>(R.id.name).text.toString() }
    }

    private fun openList() {
        h.until("the main feed is back") { h.shown<MainFeatureFragment>() != null }
        h.click(R.id.iv_profile)
        h.until("the profile shows its devices item") { h.shown<ProfileMainFragment>() != null && h.view(R.id.devices_item).isShown }
        h.click(R.id.devices_item)
        h.until("the list opens") { h.shown<DevicesListFragment>() != null }
    }

    @Test
    fun `the list makes the pillow the default and removes the dot`() {
        SimulatedDevices.add(SimulatedDevice(PILLOW_ADDRESS, DeviceType.DEVICE_TYPE_PILLOW, PILLOW_ID))
        SimulatedDevices.add(SimulatedDevice(DOT_ADDRESS, DeviceType.DEVICE_TYPE_SLEEPDOT, DOT_ID))
        h.saved(Pillow(PILLOW_ID, PILLOW_ADDRESS, UUID.randomUUID(), PILLOW_ID))
        h.saved(SleepDot(DOT_ID, DOT_ADDRESS, UUID.randomUUID(), DOT_ID))
        runBlocking {
            h.devices.savePillowConfig(PillowConfig(PILLOW_ID, Time(22, 0), autoMonitoringEnable = true))
            h.devices.saveSleepDotConfig(SleepDotConfig(DOT_ID, Time(22, 0), Time(7, 0), autoMonitoringEnable = true))
        }
        val pillow = h.app.getString(R.string.smart_pillow)
        val dot = h.app.getString(R.string.sleep_dot)
        h.start(DeviceAppHarness.LINK + "device")

        h.until("the list offers the pillow beside the default dot") {
            h.shown<DevicesListFragment>() != null && listed() == (listOf(pillow, dot) to listOf(pillow))
        }
        // Choosing rebuilds the tabs (the main tab back at its feed); the list is opened again from the profile.
        h.click(R.id.select)
        h.until("the pillow is the default") { h.prefs.defaultDeviceId == PILLOW_ID && h.shown<DevicesListFragment>() == null }
        assertEquals(PILLOW_ID, runBlocking { h.devices.defaultDeviceOrNull() }?.deviceId)
        // The Sleep tab, rebuilt for the pillow, shows the pillow's home.
        h.clickText(h.app.getString(R.string.tab_sleep))
        h.until("the Sleep tab shows the pillow") { h.shown<PillowGeneralFragment>() != null }
        h.clickText(h.app.getString(R.string.tab_main))
        openList()
        h.until("the list offers the dot beside the default pillow") { listed() == (listOf(pillow, dot) to listOf(dot)) }

        h.idle(600) // the app lets one click through each half second
        h.clickItem(R.id.monitoring_devices, dot)
        h.until("the dot's page opens") { h.shown<DeviceDetailsFragment>() != null && DOT_ID in h.texts().joinToString() }
        h.click(R.id.menu)
        h.clickText(h.app.getString(R.string.remove_device))
        h.clickText(h.app.getString(R.string.remove))
        h.until("the dot is gone from the app's devices") { runBlocking { h.devices.getDevices() }.map { it.deviceId } == listOf(PILLOW_ID) }
        assertEquals(PILLOW_ID, h.prefs.defaultDeviceId)
        // The dot was not the default, so the tabs stay as they were and its page closes back to the list.
        h.until("the list shows the pillow alone") { h.shown<DevicesListFragment>() != null && listed().first == listOf(pillow) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun `a mattress removed from its page while the connected pillow is the default closes its page`() {
        SimulatedDevices.add(SimulatedDevice(PILLOW_ADDRESS, DeviceType.DEVICE_TYPE_PILLOW, PILLOW_ID))
        SimulatedDevices.add(SimulatedDevice(MATTRESS_ADDRESS, DeviceType.DEVICE_TYPE_M800, MATTRESS_ID))
        h.saved(Mattress(MATTRESS_ID, MATTRESS_ADDRESS, UUID.randomUUID(), MATTRESS_ID))
        h.saved(Pillow(PILLOW_ID, PILLOW_ADDRESS, UUID.randomUUID(), PILLOW_ID))
        runBlocking { h.devices.savePillowConfig(PillowConfig(PILLOW_ID, Time(22, 0), autoMonitoringEnable = true)) }
        h.start(DeviceAppHarness.LINK + "device")
        AppHost.closeStartNotice { h.idle() }
        h.until("the list shows both devices") { h.shown<DevicesListFragment>() != null && listed().first.size == 2 }

        // The connected pillow's page: a tap on its time opens the monitoring time; back twice to the list.
        h.idle(600) // the app lets one click through each half second
        h.clickItem(R.id.monitoring_devices, h.app.getString(R.string.smart_pillow))
        h.until("the connected pillow's page shows its time") { h.shown<DeviceDetailsFragment>() != null && h.view(R.id.time_card).isShown }
        AppHost.tapInWindow(h.view(R.id.time_card)) { h.idle() }
        h.until("the pillow's monitoring time opens") { h.shown<AutoMonitoringTimeFragment>() != null }
        repeat(2) { h.activity.onBackPressedDispatcher.onBackPressed(); h.idle(600) }
        h.until("the list is back") { h.shown<DevicesListFragment>() != null && listed().first.size == 2 }

        h.clickItem(R.id.monitoring_devices, h.app.getString(R.string.smart_mattress))
        h.until("the mattress's page opens") { h.shown<DeviceDetailsFragment>() != null && MATTRESS_ID in h.texts().joinToString() }
        h.click(R.id.menu)
        h.clickText(h.app.getString(R.string.remove_device))
        h.clickText(h.app.getString(R.string.remove))
        // The app connects the default pillow again, which is linked already, before the page closes.
        h.until("the removed mattress's page closes") { runBlocking { h.devices.getDevices() }.map { it.deviceId } == listOf(PILLOW_ID) && h.shown<DeviceDetailsFragment>() == null }
    }

    companion object {
        const val PILLOW_ADDRESS = "C8:47:8C:00:11:22"
        const val PILLOW_ID = "P3-2201000123"
        const val DOT_ADDRESS = "C8:47:8C:00:33:44"
        const val DOT_ID = "B1-2201000456"
        const val MATTRESS_ADDRESS = "C8:47:8C:00:55:66"
        const val MATTRESS_ID = "M8-2201000789"
    }
}
