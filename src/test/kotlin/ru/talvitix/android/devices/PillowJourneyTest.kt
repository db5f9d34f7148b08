package ru.talvitix.android.devices

import android.widget.CompoundButton
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData
import com.pelrerex.sdk.core.heartbreath.domain.RealTimeData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.reports.ReportsFragment

/**
 * A pillow within reach, from the app's device link with no device yet: found by the scan,
 * connected and saved, its monitoring time set, its home and realtime values shown, and its
 * recorded night synced to the server when the reports open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PillowJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `a pillow found by the scan is connected, monitored and its night synced`() {
        val start = (System.currentTimeMillis() / 1000 - 2 * 86_400).toInt()
        SimulatedDevices.add(SimulatedDevice(ADDRESS, DeviceType.DEVICE_TYPE_PILLOW, ID)).apply {
            realtime = RealTimeData().apply { heartRate = 61; breathRate = 14 }
            heartBreathHistory += HistoryData().apply {
                summary.startTime = start
                summary.recordCount = 480
                summary.stopMode = 1
                detail.heartRate = intArrayOf(58, 61, 64)
                detail.breathRate = intArrayOf(13, 14, 15)
                analysis.sleepScore = 81
                analysis.reportFlag = 1
                analysis.fallsleepTimeStamp = start + 900
                analysis.wakeupTimeStamp = start + 8 * 3600
                analysis.sleepCurveArray = floatArrayOf(1f, 2f, 3f)
            }
        }
        h.start(DeviceAppHarness.LINK + "device")

        h.advertise(ADDRESS, ID, ID)
        h.until("the scan lists the pillow") { ID in h.texts() }
        h.clickItem(R.id.devices)
        h.until("the monitoring time comes after the connect") { h.shown<AutoMonitoringTimeFragment>() != null }
        // Its switch shows the pillow's auto start once the screen has read the pillow's settings.
        h.until("the monitoring time is read") { (h.view(R.id.switch_autorun) as CompoundButton).isChecked }
        h.click(R.id.button)

        h.until("the pillow's home shows its monitoring time") { h.shown<PillowGeneralFragment>() != null && "22:00" in h.texts() }
        h.click(R.id.start_monitoring)
        h.until("the realtime values of the pillow are shown") {
            h.shown<RealtimeDataFragment>() != null && "61" in h.texts() && "14" in h.texts()
        }
        assertTrue(SimulatedDevices.get(ADDRESS).collecting)

        // On a 780 dp high screen the button lies below the values: the user scrolls to it.
        h.scrolledIntoView(R.id.stopMonitoringButton)
        h.click(R.id.stopMonitoringButton)
        // A session shorter than three hours makes no report: the app asks first.
        h.clickText(h.app.getString(R.string.sleep_dot_stop_without_report))
        h.until("the pillow stops collecting") { h.shown<PillowGeneralFragment>() != null }
        h.clickText(h.app.getString(R.string.tab_reports))
        h.until("the night is synced to the server") { h.backend.store.userOf(h.token)!!.reports.isNotEmpty() }
        assertEquals(ID, h.backend.store.userOf(h.token)!!.reports.single()["deviceName"])
        h.until("the reports show the night") { h.shown<ReportsFragment>() != null }
    }

    companion object {
        const val ADDRESS = "C8:47:8C:00:11:22"
        const val ID = "P1-2201000123"
    }
}
