package ru.talvitix.android.devices

import android.widget.CompoundButton
import com.pelrerex.sdk.core.sleepdot.domain.HistoryData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.presentation.automonitoringtime.AutoMonitoringTimeFragment
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.presentation.sleepdotlegend.SleepDotLegendFragment
import ru.talvitix.android.presentation.sleepdotgeneral.SleepDotGeneralFragment
import ru.talvitix.android.presentation.sleepdotmonitoring.SleepDotMonitoringFragment
import ru.talvitix.android.run.AppHost

/**
 * A sleep dot the app saved earlier (the scan lists only pillows and beds now): at start it asks
 * for the monitoring window, shows the dot's room climate, follows its monitoring, stops it,
 * closes its notice, and syncs the dot's night when the reports sync and shows it on the day report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SleepDotJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `a saved sleep dot gets its window, shows its air and monitoring, and its night is synced`() {
        val start = (System.currentTimeMillis() / 1000 - 2 * 86_400).toInt()
        val dot = SimulatedDevices.add(SimulatedDevice(ADDRESS, DeviceType.DEVICE_TYPE_SLEEPDOT, ID)).apply {
            temperature = 2150
            humidity = 41
            collecting = true
            sleepDotHistory += HistoryData().apply {
                summary.startTime = start
                summary.recordCount = 480
                summary.stopMode = 1
                analy = HistoryData.Analysis().apply {
                    fallsleepTimeStamp = start + 600
                    wakeupTimeStamp = start + 8 * 3600
                    sleepScore = 77
                    duration = 480
                }
            }
        }
        h.saved(SleepDot(ID, ADDRESS, UUID.randomUUID(), ID))
        h.start()
        AppHost.closeStartNotice { h.idle() }

        // The window's start, then its end.
        h.until("the start time is asked") { h.shown<AutoMonitoringTimeFragment>() != null }
        h.until("the start time is read") { (h.view(R.id.switch_autorun) as CompoundButton).isChecked }
        h.click(R.id.button)
        h.until("the end time is asked") { h.app.getString(R.string.auto_end_time_title) in h.texts() }
        h.until("the end time is read") { (h.view(R.id.switch_autorun) as CompoundButton).isChecked }
        h.click(R.id.button)

        h.until("the dot's monitoring shows its room climate") {
            h.shown<SleepDotMonitoringFragment>() != null && "21" in h.texts() && "41" in h.texts()
        }
        // A tap on the climate's cards, and on the home's air state, opens the dot's legend.
        listOf(R.id.temp_card, R.id.humidity_card).forEach { opensLegend(it) }
        h.click(R.id.stop_button)
        h.clickText(h.app.getString(R.string.sleep_dot_stop_without_report))
        h.until("the dot's home follows the stop") { h.shown<SleepDotGeneralFragment>() != null }
        assertFalse(dot.collecting)
        assertEquals(22, dot.autoStartHour)
        opensLegend(R.id.air_state_bubble)
        // The dot's notice shows its text; a tap on its close, through the window, takes the whole card away.
        val notice = h.app.getString(R.string.sleep_dot_deprecate_notice)
        h.until("the dot's notice shows") { notice in h.texts() }
        val close = h.view(R.id.close_warning_button)
        h.idle(600) // after the last tap's throttle
        AppHost.tapInWindow(close) { h.idle() }
        h.until("the notice and its close are gone") { notice !in h.texts() && !close.isShown }

        h.clickText(h.app.getString(R.string.tab_reports))
        h.until("the reports open") { h.shown<ReportsFragment>() != null }
        h.click(R.id.update)
        h.until("the dot's night is synced to the server") { h.backend.store.userOf(h.token)!!.reports.isNotEmpty() }
        assertEquals(ID, h.backend.store.userOf(h.token)!!.reports.single()["deviceName"])
        h.dayReportShows(77)
    }

    private fun opensLegend(id: Int) {
        h.until("${h.app.resources.getResourceEntryName(id)} is shown") { h.view(id).isShown }
        h.idle(600) // after the last tap's throttle
        AppHost.tapInWindow(h.view(id)) { h.idle() }
        h.until("the dot's legend opens") { h.shown<SleepDotLegendFragment>() != null }
        h.click(R.id.close)
        h.until("the legend closes") { h.shown<SleepDotLegendFragment>() == null }
    }

    companion object {
        const val ADDRESS = "C8:47:8C:00:33:44"
        const val ID = "B1-2201000456"
    }
}
