package ru.talvitix.android.devices

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvitix.android.R
import ru.talvitix.android.presentation.deviceplaceholder.DevicePlaceholderFragment
import ru.talvitix.android.presentation.devicesinfo.DevicesInfoFragment
import ru.talvitix.android.presentation.devicetypeselect.DeviceTypeSelectFragment
import ru.talvitix.android.presentation.legend.LegendFragment
import ru.talvitix.android.presentation.pillowgeneral.PillowGeneralFragment
import ru.talvitix.android.presentation.realtimedata.RealtimeDataFragment
import ru.talvitix.android.presentation.reports.ReportsFragment
import ru.talvitix.android.run.AppHost
import ru.talvitix.android.util.ext.replaceApiEndpoint

/**
 * With no device yet, the pages about the devices (reached from adding a device by hand) run the
 * pillow's demo: its home with the demo monitoring time, live demo values, then the demo nights
 * (the last one scored 91, with its two breathing stops) and a chart's legend;
 * closing it goes back to those pages. The reports tab's placeholder runs the demo nights alone;
 * the Sleep tab's placeholder links to the pillow's and the mattress's pages.
 */
@RunWith(RobolectricTestRunner::class)
class PillowDemoJourneyTest {

    private val h = DeviceAppHarness()

    @After
    fun tearDown() = h.stop()

    @Test
    fun `the pillow demo shows its home, live values and nights, and closes back to the device pages`() {
        h.start(DeviceAppHarness.LINK + "device")

        h.until("the scan offers adding by hand") { h.view(R.id.add_manually).isShown }
        h.click(R.id.add_manually)
        h.until("the device types are offered") { h.shown<DeviceTypeSelectFragment>() != null }
        h.idle(600) // the app lets one click through each half second
        h.click(R.id.about_devices_card)
        h.until("the device pages open") { h.shown<DevicesInfoFragment>() != null }
        h.idle(600)
        h.click(R.id.run_demo)

        h.until("the demo pillow's home shows its monitoring time") { h.shown<PillowGeneralFragment>() != null && "22:00" in h.texts() }
        h.click(R.id.start_monitoring)
        h.until("the demo's live heart rate is shown") {
            h.shown<RealtimeDataFragment>() != null && (h.view(R.id.heart_count) as TextView).text.toString().toInt() in 60..79
        }
        h.click(R.id.stopMonitoringButton)
        h.until("the demo nights are shown with the last night's score", 20_000) { h.shown<ReportsFragment>() != null && "91" in h.texts() }
        // The last demo night has two breathing stops.
        assertTrue(h.texts().toString(), h.app.getString(R.string.breath_stops_count_text) + " - 2 times" in h.texts())
        // The breath card opens its chart, the chart its legend; and back.
        h.idle(600)
        h.click(R.id.card_breath)
        h.until("the breath chart opens") { h.view(R.id.breath_chart).isShown }
        h.view(R.id.breath_chart).findViewById<View>(R.id.info_label).performClick()
        h.until("the breath legend opens") { h.shown<LegendFragment>() != null && h.app.getString(R.string.legend_charts_breath) in h.texts() }
        h.click(R.id.close)
        h.until("the demo nights are back") { h.shown<ReportsFragment>() != null }

        h.click(R.id.stop_demo)
        h.until("the demo closes back to the device pages") { h.shown<DevicesInfoFragment>() != null }
        assertTrue(h.fragments().none { it is PillowGeneralFragment || it is ReportsFragment })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun `the reports tab without a device runs the demo nights and closes back to its placeholder, and the sleep tab links to the devices`() {
        h.start()
        AppHost.closeStartNotice { h.idle() }

        h.until("the tabs are shown") { h.app.getString(R.string.tab_reports) in h.texts() }
        h.clickText(h.app.getString(R.string.tab_reports))
        h.until("the reports tab offers the demo") { h.shown<DevicePlaceholderFragment>() != null && h.view(R.id.button_frame).isShown }
        AppHost.tapInWindow(h.view(R.id.button_frame)) { h.idle() }
        h.until("the demo nights are shown with the last night's score", 20_000) { h.shown<ReportsFragment>() != null && "91" in h.texts() }

        h.click(R.id.stop_demo)
        h.until("the demo closes back to the placeholder") { h.shown<DevicePlaceholderFragment>() != null }
        assertTrue(h.fragments().none { it is ReportsFragment })

        // The Sleep tab's placeholder: its links open the pillow's and the mattress's pages.
        h.clickText(h.app.getString(R.string.tab_sleep))
        mapOf(R.id.button_frame_pillow to R.string.link_pillow_info, R.id.button_frame_topper to R.string.link_smart_mattress_info).forEach { (link, page) ->
            h.until("the sleep tab offers its links") { h.view(link).isShown }
            AppHost.tapInWindow(h.view(link)) { h.idle(600) }
            assertEquals(h.app.getString(page).replaceApiEndpoint(), shadowOf(h.app).nextStartedActivity?.dataString)
        }
    }
}
