package ru.talvitix.android.presentation.reports

import androidx.test.core.app.ApplicationProvider
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvitix.android.App
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.charts.LineChart
import ru.talvitix.android.charts.components.YAxis
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment
import ru.talvitix.android.presentation.calendar.CalendarFragment
import ru.talvitix.android.presentation.chartdemo.ChartDemoFragment
import ru.talvitix.android.presentation.main.MainActivity
import ru.talvitix.android.presentation.recommendations.RecommendationsFeatureInfoFragment
import ru.talvitix.android.presentation.recommendations.RecommendationsFragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.fragment
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.night
import ru.talvitix.android.presentation.reports.SignedInStart.Companion.views
import ru.talvitix.android.presentation.reports.popup.BreathStopDialog
import ru.talvitix.android.presentation.reports.tips.BreathStopInfoFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment
import ru.talvitix.android.presentation.reports.summaryperiod.legend.ReportLegendFragment
import ru.talvitix.android.run.AppHost

/** The reports tab and what it opens, from the app's start with a signed-in user and a pillow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ReportsFromStartTest {

    private val start = SignedInStart(ApplicationProvider.getApplicationContext<App>())
    private val zone = TimeZone.getDefault()

    /** The nights wake at 07:00: the run takes a zone where it is about noon, so last night has ended at any hour. */
    @Before
    fun atNoon() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).hour)))

    @After
    fun tearDown() {
        start.stop()
        TimeZone.setDefault(zone)
    }

    @Test
    fun `the day report shows last night from the pillow, synced, with its sleep chart`() {
        start.signIn()
        // One breathing stop, 75 minutes into the night.
        start.withPillow(night(daysAgo = 0, score = 83).apply { analysis.breathRateStatusAry = IntArray(480) { if (it == 75) 12 else 0 } })

        val activity = start.launch("https://app.example/deep-link/report/daily")

        val report = start.await { shownReport(activity) }
        val chart = unfoldedSleepChart(activity, report)
        assertTrue(chart.data.entryCount >= 480)
        assertTrue(SignedInStart.texts(report).toString(), "83" in SignedInStart.texts(report))
        // The list of reports takes room on the page, the fake day strip lying over the real one.
        assertTrue(activity.findViewById<View>(R.id.reports).height > 0 && report.height > 0)
        // No other night is synced: the day strip beside the report shows no placeholder day.
        assertEquals(emptyList<String>(), SignedInStart.texts(activity.findViewById(R.id.score_days)))

        // The stop tapped on the chart opens its dialog across the screen; "know more" tells what a stop is.
        tapMinute(chart, 75f)
        val knowMore = start.await { fragment<BreathStopDialog>(activity)?.dialog?.findViewById<View>(R.id.knowMoreButton)?.takeIf { it.isShown } }
        assertTrue(knowMore.width > activity.window.decorView.width * 0.8)
        knowMore.performClick()
        start.await { fragment<BreathStopInfoFragment>(activity)?.view?.takeIf { activity.getString(R.string.breath_stop_info) in SignedInStart.texts(it) } }
    }

    @Test
    fun `the week, month and six-month pages show the union report of the synced nights`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 80), night(daysAgo = 1, score = 70), night(daysAgo = 2, score = 90))

        val activity = start.launch("https://app.example/deep-link/report/daily")
        // The day page syncs the pillow's nights to the server.
        start.await { shownReport(activity)?.takeIf { "80" in SignedInStart.texts(it) } }

        // The week page's summary is the server's union of the three nights; the selected tab's label stands out from the strip.
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout).apply { getTabAt(1)!!.select() }
        val label = tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0)
        assertTrue(ColorUtils.calculateContrast(label, (tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor) > 3)
        val week = start.await { fragment<WeekFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { week.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
        assertTrue(views(week.findViewById(R.id.chartBarSleepEffectiveness), BarChart::class.java).single().data.entryCount >= 3)
        // The effectiveness card's arrow, tapped on the window, folds its chart and tips link away; a second tap (after the
        // arrow's 500 ms guard against double taps) brings them back.
        AppHost.closeStartNotice { start.settle(1) }
        val panel = listOf(R.id.chartBarSleepEffectiveness, R.id.show_tips_text_view_effectiveness).map { week.findViewById<View>(it) }
        AppHost.tapInWindow(week.findViewById(R.id.effectiveness_arrow)) { start.settle(3) }
        assertTrue(panel.none { it.isShown })
        AppHost.tapInWindow(week.findViewById(R.id.effectiveness_arrow)) { start.settle(3) }
        assertTrue(panel.all { it.isShown })
        // The header's title runs from the week's first day (six days back) to today.
        fun day(d: LocalDate) = "${d.dayOfMonth} ${d.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)}"
        val title = fragment<ReportsFragment>(activity)!!.requireView().findViewById<TextView>(R.id.title)
        assertEquals("${day(LocalDate.now().minusDays(6))} – ${day(LocalDate.now())}", title.text.toString())

        // The month tab shows the same nights over the month.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        val month = start.await { fragment<MonthFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { month.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
        assertEquals("90", month.findViewById<TextView>(R.id.sleepEffectMax).text.toString().filter(Char::isDigit))

        // And the six months, week by week.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        val sixMonths = start.await { fragment<SixMonthFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { sixMonths.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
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

    @Test
    fun `a cycle of seven nights gives recommendations, marked read when they are opened`() {
        start.signIn()
        // A collection cycle the user started eight days ago, and the seven nights since.
        start.call("POST", "recommendation/delta", """{"timestamp":${System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)},"deviceName":"${start.pillow.deviceId}"}""")
        start.withPillow(*(0..6).map { night(daysAgo = it, score = 70 + it) }.toTypedArray())
        val activity = start.launch("https://app.example/deep-link/report/daily")

        // New recommendations put a badge on the report's recommendations card.
        val card = start.await { shownReport(activity)?.findViewById<View>(R.id.recommendation) }
        start.await { card.findViewById<View>(R.id.badgeCard).takeIf { it.isShown } }
        card.performClick()

        val screen = start.await { fragment<RecommendationsFragment>(activity)?.view?.takeIf { it.isShown } }
        // Every parameter of these regular nights is in its norm.
        start.await { screen.findViewById<View>(R.id.congratulationsLayout).takeIf { it.isShown } }
        // Its info button tells where recommendations come from.
        screen.findViewById<View>(R.id.info).performClick()
        start.await { fragment<RecommendationsFeatureInfoFragment>(activity)?.view?.takeIf { activity.getString(R.string.recommendations_feature_info) in SignedInStart.texts(it) } }
        start.await { start.call("GET", "recommendation?locale=EN").takeIf { "\"wakeUpTimeRecommendationReadFlag\":true" in it } }
        assertTrue(start.call("GET", "recommendation?locale=EN").contains("\"sleepStartTimeRecommendationReadFlag\":true"))
    }

    @Test
    fun `a new collection cycle is started from the recommendations screen`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83))
        val activity = start.launch("https://app.example/deep-link/report/daily")
        start.await { shownReport(activity)?.findViewById<View>(R.id.recommendation) }.performClick()

        val screen = start.await { fragment<RecommendationsFragment>(activity)?.view?.takeIf { it.isShown } }
        assertFalse(screen.findViewById<View>(R.id.failure).isShown)
        val startButton = start.await { screen.findViewById<View>(R.id.start_button).takeIf { it.isShown } }
        start.await { startButton.findViewById<View>(R.id.button).takeIf { it.isEnabled } }.performClick()

        // The server counts the nights of the new cycle; the screen shows how many there are.
        start.await { start.call("GET", "recommendation?locale=EN").takeIf { "\"inProgress\":true" in it } }
        start.await { screen.findViewById<TextView>(R.id.rec_reports_required).takeIf { it.isShown } }
        start.await { startButton.takeIf { !it.isShown } }
    }

    @Test
    fun `the AI recommendation of a report is its advice from the server`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83))
        val activity = start.launch("https://app.example/deep-link/report/daily")
        start.await { shownReport(activity)?.takeIf { "83" in SignedInStart.texts(it) } }!!
            .findViewById<View>(R.id.ai_recommendation).performClick()

        val screen = start.await { fragment<AiRecommendationFragment>(activity)?.view?.takeIf { it.isShown } }
        // The server's advice on this report, section by section (its sleep score band).
        start.await { SignedInStart.texts(screen).firstOrNull { "83" in it } }
    }

    @Test
    fun `a breath rate leaping across both limits keeps every minute in the breath chart`() {
        start.signIn()
        // Each minute the rate leaps from below the lower limit (10) to above the upper one (20), or back.
        start.withPillow(night(daysAgo = 0, score = 83).apply { detail.breathRate = IntArray(480) { if (it % 2 == 0) 8 else 22 } })
        val activity = start.launch("https://app.example/deep-link/report/daily")
        val report = start.await { shownReport(activity)?.takeIf { "83" in SignedInStart.texts(it) } }
        val chart = views(report.findViewById(R.id.breath_chart), LineChart::class.java).single()
        assertEquals(479f, chart.data.dataSets.maxOf { it.xMax })
    }

    @Test
    fun `an open breath stop dialog closes when the screen is recreated`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 83).apply { analysis.breathRateStatusAry = IntArray(480) { if (it == 75) 12 else 0 } })
        val activity = start.launch("https://app.example/deep-link/report/daily")
        tapMinute(unfoldedSleepChart(activity, start.await { shownReport(activity) }), 75f)
        start.await { fragment<BreathStopDialog>(activity)?.dialog?.takeIf { it.isShowing } }
        // Its stops and "know more" action are not kept: the recreated report comes back without it.
        val recreated = recreated(activity)
        start.await { shownReport(recreated)?.takeIf { fragment<BreathStopDialog>(recreated) == null } }
    }

    @Test
    fun `an open legend sheet comes back with its legend when the screen is recreated`() {
        start.signIn()
        start.withPillow(night(daysAgo = 0, score = 80))
        val activity = start.launch("https://app.example/deep-link/report/daily")
        start.await { shownReport(activity)?.takeIf { "80" in SignedInStart.texts(it) } }
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val week = start.await { fragment<WeekFragment>(activity)?.view?.takeIf { it.isShown } }
        start.await { week.findViewById<TextView>(R.id.sleep_effect_text_value).text.toString().takeIf { it == "80" } }
        AppHost.closeStartNotice { start.settle(1) }
        AppHost.tapInWindow(week.findViewById(R.id.show_tips_text_view_effectiveness)) { start.settle(1) }
        val title = activity.getString(R.string.label_title_1)
        start.await { fragment<ReportLegendFragment>(activity)?.view?.takeIf { title in SignedInStart.texts(it) } }
        val recreated = recreated(activity)
        start.await { fragment<ReportLegendFragment>(recreated)?.view?.takeIf { title in SignedInStart.texts(it) } }
    }

    /**
     * The sleep chart lies folded under its card: a tap on the sleep-duration card (past the Play services notice)
     * unfolds it, and the chart's demo that the first unfolding raises is closed.
     */
    private fun unfoldedSleepChart(activity: FragmentActivity, report: ReportView): LineChart {
        AppHost.closeStartNotice { start.settle(1) }
        AppHost.tapInWindow(report.findViewById(R.id.card_sleep_duration)) { start.settle(3) }
        AppHost.tapInWindow(start.await { fragment<ChartDemoFragment>(activity)?.dialog?.findViewById<View>(R.id.close_chart_demo) }) { start.settle(1) }
        return start.await { views(report, LineChart::class.java).firstOrNull { it.isShown && (it.data?.entryCount ?: 0) > 0 } }
    }

    private fun tapMinute(chart: LineChart, minute: Float) {
        val point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(minute, 0f)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, point.x, point.y, 0)) }
    }

    /** Recreates the activity as a rotation does, and gives the new one. */
    private fun recreated(activity: FragmentActivity): FragmentActivity {
        activity.recreate()
        start.settle(1)
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
    }

    private fun shownReport(activity: FragmentActivity) =
        views(activity.window.decorView, ReportView::class.java).firstOrNull { it.isShown && it !is EmptyReportView }
}
