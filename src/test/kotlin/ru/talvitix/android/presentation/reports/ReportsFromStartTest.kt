package ru.talvitix.android.presentation.reports

import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.TextView
import java.time.LocalDate
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.presentation.calendar.CalendarFragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.night
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment

/** The reports tab and what it opens, from the app's start with a signed-in user and a pillow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReportsFromStartTest {

    private val start = SignedInStart(ApplicationProvider.getApplicationContext<App>())

    @After
    fun tearDown() = start.stop()

    @Test
    fun `the day report shows last night from the pillow, synced, with its sleep chart`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83))

        val activity = start.launch("https://app.example/deep-link/report/daily")

        val report = start.await { shownReport(activity) }
        val chart = start.await { views(report, LineChart::class.java).firstOrNull { (it.data?.entryCount ?: 0) > 0 } }
        assertTrue(chart.data.entryCount >= 480)
        assertTrue(SignedInStart.texts(report).toString(), "83" in SignedInStart.texts(report))
    }

    @Test
    fun `the week and month pages show the union report of the synced nights`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 80), night(daysAgo = 1, score = 70), night(daysAgo = 2, score = 90))

        val activity = start.launch("https://app.example/deep-link/report/daily")
        // The day page syncs the pillow's nights to the server.
        start.await { views(activity.window.decorView, LineChart::class.java).firstOrNull { it.isShown && (it.data?.entryCount ?: 0) > 0 } }

        // The week page's summary is the server's union of the three nights.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val week = start.await { fragment<WeekFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { week.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
        assertTrue(views(week.findViewById(R.id.chartBarSleepEffectiveness), BarChart::class.java).single().data.entryCount >= 3)

        // The month tab shows the same nights over the month.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val month = start.await { fragment<MonthFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { month.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
        assertEquals("90", month.findViewById<TextView>(R.id.sleepEffectMax).text.toString().filter(Char::isDigit))
    }

    @Test
    fun `a day picked in the calendar opens that day's report`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83), night(daysAgo = 3, score = 64))
        val activity = start.launch("https://app.example/deep-link/report/daily")
        start.await { shownReport(activity)?.takeIf { "83" in SignedInStart.texts(it) } }

        start.await { activity.findViewById<View>(R.id.calendar).takeIf { it.isShown } }.performClick()
        val calendar = start.await { fragment<CalendarFragment>(activity)?.view?.takeIf { it.isShown } }
        // The calendar opens on the month of the shown report; the night three days ago may be in
        // the month before.
        val day = LocalDate.now().minusDays(3)
        if (day.month != LocalDate.now().month) calendar.findViewById<View>(R.id.ic_pre_month).performClick()
        val dayCell = start.await {
            views(calendar.findViewById(R.id.calendarView), TextView::class.java)
                .firstOrNull { it.id == R.id.calendar_day_text && it.isShown && it.isEnabled && it.text == day.dayOfMonth.toString() }
        }
        (dayCell.parent.parent as View).performClick()
        calendar.findViewById<View>(R.id.btn_select).findViewById<View>(R.id.button).performClick()

        start.await { shownReport(activity)?.takeIf { "64" in SignedInStart.texts(it) } }
    }

    private fun shownReport(activity: FragmentActivity) =
        views(activity.window.decorView, ReportView::class.java).firstOrNull { it.isShown && it !is EmptyReportView }

    private inline fun <reified T> fragment(activity: FragmentActivity) = SignedInStart.fragments(activity).filterIsInstance<T>().firstOrNull()
}
