/*
 * Supplies a ViewPager2 with one fragment per SummaryPeriod, and each fragment is built from the
 * same ReportsScreenParams.
 */
package ru.talvitix.android.presentation.reports

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.talvitix.android.presentation.reports.summaryperiod.fragments.day.DayFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.month.MonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths.SixMonthFragment
import ru.talvitix.android.presentation.reports.summaryperiod.fragments.week.WeekFragment

class SummaryPeriodAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val params: ReportsScreenParams
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the enum size, so a new SummaryPeriod adds a page, and createFragment
     * then needs a matching branch.
     */
    override fun getItemCount(): Int = enumValues<SummaryPeriod>().size

    override fun createFragment(position: Int): Fragment {
        // Positions are matched against SummaryPeriod.number, so those numbers must stay 0 to
        // size-1. Any unmatched position falls back to DayFragment.
        return when (position) {
            SummaryPeriod.DAY.number -> DayFragment.newInstance(params)
            SummaryPeriod.WEEK.number -> WeekFragment.newInstance(params)
            SummaryPeriod.MONTH.number -> MonthFragment.newInstance(params)
            SummaryPeriod.SIX_MONTHS.number -> SixMonthFragment.newInstance(params)
            else -> DayFragment.newInstance(params)
        }
    }

}
