/*
 * Shows sleep reports as a month calendar: each day with a report gets a background picked from
 * its sleep score, and days without one are disabled. setCalendar must be called first, because it
 * stores the reports and month range, sets up the library view and installs the day and header
 * binders. Tapping a reported day toggles selectedDate. Its setter passes that day's report
 * endTime (or null) to daySelectedListener, and the old and new cells are rebound so their
 * highlight changes. monthScrollListener and nextMonth/preMonth use the stored range and the first
 * visible month for navigation.
 */
package ru.talvitix.android.presentation.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MarginValues
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewCalendarDayBinding
import ru.talvitix.android.databinding.ViewCalendarMonthBinding
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.util.ext.displayText
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.fromMillisToCalendar
import ru.talvitix.android.util.ext.millis
import ru.talvitix.android.util.ext.isSameDays

class CalendarView(
    context: Context,
    attributeSet: AttributeSet,
) : com.kizitonwose.calendar.view.CalendarView(context, attributeSet) {

    /**
     * Receives the report endTime of the newly selected day, or null when the selection is cleared
     * or the day has no report.
     */
    var daySelectedListener: ((Long?) -> Unit)? = null
    private lateinit var startMonth: YearMonth
    private lateinit var endMonth: YearMonth
    private lateinit var reports: List<ReportScore>
    /**
     * Every assignment, including setting null, fires daySelectedListener, so clicks do not need
     * to call the listener themselves.
     */
    private var selectedDate: LocalDate? = null
        set(value) {
            field = value
            daySelectedListener?.invoke(value?.let { date ->
                getDayReport(reports, date)?.endTime
            })
        }

    /**
     * Looked up again on each read rather than cached. When selectedDate is null, reports is not
     * touched, so this is also valid before setCalendar.
     */
    val selectedDayTime: Long? get() = selectedDate?.let { getDayReport(reports, it)?.endTime }

    /**
     * Assigns reports first because the binders and the selectedDate setter read it. The month
     * range comes from the first and last list elements, not from the min and max, so it follows
     * list order. An empty list gives the current month as both start and end.
     */
    fun setCalendar(reports: List<ReportScore>, currentEndTime: Long?) {

        this.reports = reports

        val yearAndMonthStart = getYearAndMonth(reports.firstOrNull())
        val yearStart = yearAndMonthStart.first
        val monthStart = yearAndMonthStart.second
        val yearAndMonthEnd = getYearAndMonth(reports.lastOrNull())
        val yearEnd = yearAndMonthEnd.first
        val monthEnd = yearAndMonthEnd.second

        val startMonth = YearMonth.of(yearStart, monthStart)
        val endMonth = YearMonth.of(yearEnd, monthEnd)

        // The same list sets the grid's first weekday in setup and labels the header columns, so
        // the labels line up with the day columns.
        val daysOfWeek = daysOfWeek()

        monthMargins = MarginValues(
            start = 0.dpToPx,
            top = 0.dpToPx,
            end = 0.dpToPx,
            bottom = 0.dpToPx,
        )

        setup(startMonth, endMonth, daysOfWeek.first())

        this.startMonth = startMonth
        this.endMonth = endMonth

        // Opens on the month of currentEndTime if given, otherwise on the last month of the range.
        val scrollDate = currentEndTime?.let { getCurrentYearMonth(it) } ?: endMonth
        scrollToMonth(scrollDate)

        dayBinder = object : MonthDayBinder<DayViewContainer> {

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            // Cells are recycled, so every branch resets visibility, enabled state, background and
            // click listener rather than relying on defaults.
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                // Only dates inside the displayed month are shown; leading and trailing days from
                // neighbouring months are set to GONE.
                val hasActivity = data.position == DayPosition.MonthDate
                container.binding.containerDay.visibility = if (hasActivity) View.VISIBLE else View.GONE

                if (hasActivity) {
                    container.binding.calendarDayText.text = data.date.dayOfMonth.toString()
                    val report = getDayReport(reports, data.date)
                    // When several reports fall on the same day, getDayReport returns the last one
                    // in list order.
                    if (report != null) {
                        val isSelected = container.day.date == selectedDate
                        container.initListener()
                        container.binding.calendarDayText.isEnabled = true
                        container.binding.icStatusBackground.visibility = View.VISIBLE
                        container.binding.icStatusBackground.setImageResource(
                            getScoreBackground(report, isSelected)
                        )
                        if (isSelected) {
                            container.binding.containerDay.setBackgroundResource(R.color.border)
                        } else {
                            container.binding.containerDay.setBackgroundResource(R.color.transparent)
                        }
                    } else {
                        container.binding.calendarDayText.isEnabled = false
                        container.binding.icStatusBackground.visibility = View.GONE
                        container.binding.containerDay.setBackgroundResource(R.color.transparent)
                        container.removeListener()
                    }
                }
            }
        }

        monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer {
                return MonthViewContainer(view)
            }

            override fun bind(
                container: MonthViewContainer,
                data: CalendarMonth,
            ) {
                // The tag marks a header view whose weekday labels are already filled, so recycled
                // headers skip this work. Each child must be a TextView, and child index N is
                // labelled with daysOfWeek[N].
                if (container.binding.tag == null) {
                    container.binding.tag = data.yearMonth
                    val names = container.binding.children.map { it as TextView }
                    names.forEachIndexed { index, textView ->
                        textView.text = daysOfWeek[index].displayText(false)
                    }
                }
            }
        }
    }

    /**
     * Wraps the caller's callback and passes it the scrolled-to month plus two flags from
     * comparing that month with the range stored by setCalendar. It must be called after
     * setCalendar, because startMonth and endMonth are lateinit.
     */
    fun monthScrollListener(callback: (CalendarMonth, Boolean, Boolean) -> Unit) {
        monthScrollListener = {
            val canMovePre: Boolean
            val canMoveNext: Boolean

            if (it.yearMonth == startMonth && it.yearMonth == endMonth) {
                canMovePre = false
                canMoveNext = false
            } else if (it.yearMonth == startMonth) {
                canMovePre = true
                canMoveNext = false
            } else if (it.yearMonth == endMonth) {
                canMovePre = false
                canMoveNext = true
            } else {
                canMovePre = true
                canMoveNext = true
            }
            callback(it, canMovePre, canMoveNext)
        }
    }

    /**
     * Steps one month from the first visible month, so with a partly visible neighbour the step is
     * counted from the leftmost one.
     */
    fun nextMonth() {
        findFirstVisibleMonth()?.let {
            smoothScrollToMonth(it.yearMonth.nextMonth)
        }
    }

    fun preMonth() {
        findFirstVisibleMonth()?.let {
            smoothScrollToMonth(it.yearMonth.previousMonth)
        }
    }

    /**
     * Buckets the score by tens. For example, 57 falls in 50..59 and gives bg_sleep_score_55, or
     * its _selected variant. The top band is 96..100 and uses one drawable whether selected or
     * not. Scores outside 0..100 fall through to bg_sleep_score_0.
     */
    private fun getScoreBackground(report: ReportScore, isSelected: Boolean): Int {
        val score = report.sleepScore

        if (score in 0..9) {
            return if (!isSelected) R.drawable.bg_sleep_score_5 else R.drawable.bg_sleep_score_5_selected
        }

        if (score in 10..19) {
            return if (!isSelected) R.drawable.bg_sleep_score_15 else R.drawable.bg_sleep_score_15_selected
        }

        if (score in 20..29) {
            return if (!isSelected) R.drawable.bg_sleep_score_25 else R.drawable.bg_sleep_score_25_selected
        }

        if (score in 30..39) {
            return if (!isSelected) R.drawable.bg_sleep_score_35 else R.drawable.bg_sleep_score_35_selected
        }

        if (score in 40..49) {
            return if (!isSelected) R.drawable.bg_sleep_score_45 else R.drawable.bg_sleep_score_45_selected
        }

        if (score in 50..59) {
            return if (!isSelected) R.drawable.bg_sleep_score_55 else R.drawable.bg_sleep_score_55_selected
        }

        if (score in 60..69) {
            return if (!isSelected) R.drawable.bg_sleep_score_65 else R.drawable.bg_sleep_score_65_selected
        }

        if (score in 70..79) {
            return if (!isSelected) R.drawable.bg_sleep_score_75 else R.drawable.bg_sleep_score_75_selected
        }
        if (score in 80..89) {
            return if (!isSelected) R.drawable.bg_sleep_score_85 else R.drawable.bg_sleep_score_85_selected
        }
        if (score in 90..95) {
            return if (!isSelected) R.drawable.bg_sleep_score_95 else R.drawable.bg_sleep_score_95_selected
        }
        if (score in 96..100) {
            return R.drawable.bg_sleep_score_100
        }

        return if (!isSelected) R.drawable.bg_sleep_score_0 else R.drawable.bg_sleep_score_0_selected
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = ViewCalendarDayBinding.bind(view)
        /**
         * Adds the listener only when the view has none, so rebinding a recycled cell never stacks
         * listeners. The listener reads the container's current day when clicked, so it stays
         * correct after rebinding.
         */
        fun initListener() {
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate) {
                        val currentSelection = selectedDate
                        // Tapping the selected day clears it. Tapping another day selects it and
                        // rebinds both the new cell and the old one, so only one cell shows the
                        // selected background.
                        if (currentSelection == day.date) {
                            selectedDate = null
                            notifyDateChanged(currentSelection)
                        } else {
                            selectedDate = day.date
                            notifyDateChanged(day.date)
                            if (currentSelection != null) notifyDateChanged(currentSelection)
                        }
                    }
                }
            }
        }

        /**
         * Used for days with no report, so a recycled cell that was clickable cannot select an
         * empty day.
         */
        fun removeListener() {
            view.setOnClickListener(null)
        }
    }

    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        val binding = ViewCalendarMonthBinding.bind(view).legendLayout
    }

    private fun getDayReport(reports: List<ReportScore>, localDate: LocalDate): ReportScore? {
        return reports.findLast { it.endTime.isSameDays(localDate.millis) }
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1 for YearMonth. For example, a March timestamp
     * gives MONTH 2, which becomes 3. With a null report or a null conversion result, it falls
     * back to the current year and month.
     */
    private fun getYearAndMonth(report: ReportScore?): Pair<Int, Int> {
        if (report != null) {
            val calendar = report.endTime.fromMillisToCalendar()
            if (calendar != null) {
                return calendar.get(Calendar.YEAR) to calendar.get(Calendar.MONTH) + 1
            }
        }
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) to calendar.get(Calendar.MONTH) + 1
    }

    /**
     * Uses the same zero-based month conversion as getYearAndMonth to turn the timestamp into the
     * month to scroll to.
     */
    private fun getCurrentYearMonth(currentEndTime: Long): YearMonth {
        val calendar = currentEndTime.fromMillisToCalendar()
        return YearMonth.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

}
