/*
 * Draws a seven-day breathing chart once per test and checks the bars and the markers a tap brings
 * up. drawWeek builds the chart through SimpleBarChart, sizes it to 1080×600 and draws it onto a
 * canvas that records each rounded rectangle into bars. The tests then read those rectangles for
 * heights and for where to tap. Each tap draws again, which appends to bars, so bar indices must
 * be taken before tapping.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvitix.android.R
import ru.talvitix.android.charts.charts.BarChart
import ru.talvitix.android.charts.components.LimitLine
import ru.talvitix.android.charts.data.BarEntry
import ru.talvitix.android.presentation.core.view.ExtremumPointView
import ru.talvitix.android.presentation.reports.barchart.formatter.BreathRateValueFormatter
import ru.talvitix.android.presentation.reports.barchart.markers.BarChartMarkerView
import ru.talvitix.android.presentation.reports.barchart.model.BarChartModel
import ru.talvitix.android.presentation.reports.barchart.model.ChartPeriodTypeEnum

/**
 * The week breathing chart as WeekFragment draws it: SimpleBarChart with a bar per day of the
 * report (x = day + 0.5, as WeekViewModel builds them), the average limit line and the week marker.
 */
@RunWith(RobolectricTestRunner::class)
class WeekBarChartTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val days = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
    /**
     * Tuesday's 0 gives a bar with no height; Thursday's 18 is the tallest.
     */
    private val breathRates = listOf(14f, 0f, 16f, 18f, 15f, 13f, 17f)
    private val bars = mutableListOf<RectF>()
    private lateinit var chart: BarChart
    private lateinit var marker: BarChartMarkerView

    /**
     * Paints nothing; it only stores the rectangle of each drawRoundRect, in call order, so every
     * draw of the chart adds its bars to the list.
     */
    private val canvas = object : Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)) {
        override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) {
            bars.add(RectF(l, t, r, b))
        }
    }

    /**
     * Runs before each test, so bars holds exactly one draw's rectangles when a test starts.
     */
    @Before
    fun drawWeek() {
        chart = BarChart(context)
        // The chart asks its parent not to intercept its touches, as in the report screen.
        FrameLayout(context).addView(chart)
        marker = BarChartMarkerView(
            context, R.layout.view_week_custom_marker, ChartPeriodTypeEnum.WEEK, context.getString(R.string.times_per_min)
        )
        // Bars sit at day + 0.5, e.g. Thursday (index 3) at x = 3.5, the centre of its day slot.
        val entries = breathRates.mapIndexed { day, rate -> BarEntry(x = day + 0.5f, y = rate, label = "Дыхание") }
        // The model WeekFragment.getChartModelData builds: the average as a dashed limit line.
        val average = LimitLine(15f, "").apply { enableDashedLine(20f, 20f, 0f) }
        SimpleBarChart().drawBarChart(
            chart,
            BarChartModel(null, entries, 0, days, average, ChartsUtils.roundToNearestTenPlusTen(18)),
            BreathRateValueFormatter(context.getString(R.string.times_per_min_short)),
            marker
        )
        // The chart has no window, so it is measured and laid out by hand at the canvas's size
        // before drawing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1080, 600)
        // Lets the main looper run two seconds of queued work first, so the chart is drawn in its
        // settled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chart.draw(canvas)
    }

    /**
     * A down and an up at one point, 40 ms apart, form a tap. The redraw that follows refreshes
     * the marker.
     */
    private fun tap(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0))
        chart.draw(canvas)
    }

    @Test
    fun `the week's bars are drawn and a tap on a bar shows its marker`() {
        assertEquals(7, bars.size)
        val bottom = bars.first().bottom
        val heights = bars.map { bottom - it.top }
        // Heights follow the rates on one scale, day by day left to right.
        breathRates.forEachIndexed { day, rate -> assertEquals(rate / 18f * heights[3], heights[day], 1f) }
        // Each bar ends before the next begins, so none overlap.
        assertTrue(bars.zipWithNext().all { (a, b) -> a.right < b.left })

        val thursday = bars[3]
        tap(thursday.centerX(), thursday.centerY())

        assertEquals("18 times per minute", marker.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(View.VISIBLE, marker.findViewById<View>(R.id.markerParent).visibility)
    }

    @Test
    fun `a tap on a day without data hides the marker body`() {
        val tuesday = bars[1]
        // Tuesday's bar has no height, so the tap lands just above the axis at its x.
        tap(tuesday.centerX(), tuesday.bottom - 2f)

        assertEquals("0 times per minute", marker.findViewById<TextView>(R.id.tvContent).text.toString())
        // For a zero value the text is still set, but the marker's body is hidden.
        assertEquals(View.GONE, marker.findViewById<View>(R.id.markerParent).visibility)
    }

    @Test
    fun `the extremum marker shows its colour and the tapped value`() {
        // The chart reference lets the extremum view read the chart; it replaces the week marker
        // for this test.
        val extremum = ExtremumPointView(context, R.layout.view_extremum_point).apply { chartView = chart }
        chart.marker = extremum
        extremum.setLabelColor(R.color.bad)
        tap(bars[3].centerX(), bars[3].centerY())

        assertEquals("Экстремум = 18", extremum.findViewById<TextView>(R.id.valueTextView).text.toString())
        assertEquals(context.getColor(R.color.bad), extremum.findViewById<View>(R.id.circle).backgroundTintList!!.defaultColor)
    }
}
