package ru.talvitix.android.devices

import android.view.View
import android.widget.EditText
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.R
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.MattressPelrerexTimeoutErrorEvent
import ru.talvitix.android.presentation.mattressinstruction.MattressInstructionViewModel
import ru.talvitix.android.util.MattressPelrerexTimeoutStatusException
import kotlinx.coroutines.launch
import ru.talvitix.android.presentation.deviceconnecting.DeviceConnectingFragment
import ru.talvitix.android.presentation.mattressmonitoring.MattressMonitoringFragment
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.wifipassword.WifiPasswordFragment
import ru.talvitix.backendstub.MattressCloud

/**
 * A saved mattress that is not on the cloud yet: its monitoring offers the reconnect, the phone's
 * Wi-Fi network and its password go to the mattress over Bluetooth, the mattress reaches the
 * cloud, the app binds it and then shows the live values the cloud reports; the nights the cloud
 * recorded are synced and shown on the day report.
 */
@RunWith(RobolectricTestRunner::class)
class MattressJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `a mattress set up over Wi-Fi is bound and monitored`() {
        val mattress = SimulatedDevices.add(SimulatedDevice(ADDRESS, DeviceType.DEVICE_TYPE_M800, ID))
        h.saved(Mattress(ID, ADDRESS, UUID.randomUUID(), ID))
        h.start()
        h.joinWifi("HomeNet")

        h.until("the offline mattress offers the reconnect") { h.view(R.id.button_reconnect_mattress).isShown }
        h.click(R.id.button_reconnect_mattress)
        h.until("the phone's network is offered") { h.shown<WifiPasswordFragment>() != null && h.texts().any { "HomeNet" in it } }
        // A 64-character key, the longest a network takes, can be sent.
        (h.view(R.id.password) as EditText).setText("k".repeat(64))
        h.idle(300)
        assertTrue(h.view(R.id.done).findViewById<View>(R.id.button).isEnabled)
        (h.view(R.id.password) as EditText).setText("night-owl-42")
        h.idle(300)
        h.click(R.id.done)

        h.until("the mattress gets the network") { h.shown<DeviceConnectingFragment>() != null && mattress.online }
        assertEquals("HomeNet" to "night-owl-42", mattress.wifiSsid to mattress.wifiPassword)
        assertEquals("127.0.0.1", mattress.serverAddress)
        // On its network the mattress reaches the cloud by itself.
        h.backend.store.mattressOnline(ID)

        h.until("the live values of the mattress are shown", timeoutMs = 30_000) {
            h.shown<MattressMonitoringFragment>() != null && "24" in h.texts() && "45" in h.texts()
        }
        assertEquals(h.backend.store.userOf(h.token)!!.id, h.backend.store.mattresses.getValue(ID).sides[0])

        // Online for two days, the cloud has recorded the nights since; the reports sync them.
        h.backend.store.mattresses.getValue(ID).onlineSince = System.currentTimeMillis() - 2 * 86_400_000L
        MattressCloud.catchUp(h.backend.store, h.backend.store.userOf(h.token)!!)
        h.clickText(h.app.getString(R.string.tab_reports))
        h.until("the reports open") { h.shown<ReportsFragment>() != null }
        val night = h.backend.store.userOf(h.token)!!.reports.last()
        h.dayReportShows((night["analysis"] as Map<*, *>)["sleepScore"] as Int)
    }

    @Test
    fun `a mattress cloud timeout posts the timeout event`() {
        val viewModel = MattressInstructionViewModel()
        val events = mutableListOf<Event>()
        viewModel.eventLiveData.observeForever { events += it }
        viewModel.vmScopeErrorHandled.launch { throw MattressPelrerexTimeoutStatusException }
        h.idle(100)
        assertEquals(listOf<Event>(MattressPelrerexTimeoutErrorEvent), events)
    }

    companion object {
        const val ADDRESS = "C8:47:8C:00:55:66"
        const val ID = "M800-2201000"
    }
}
