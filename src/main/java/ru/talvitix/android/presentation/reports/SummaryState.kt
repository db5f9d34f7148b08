package ru.talvitix.android.presentation.reports

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

/**
 * Header of the reports tab: one state a period tab, built by SummaryViewModel from what the
 * selected period page reports (title, subtitle, loading and paging flags).
 */
sealed class SummaryState : State {

    @Parcelize
    object Initial : SummaryState()

    @Parcelize
    data class Day(
        val title: String?,
        val subtitle: String?,
        val isLoading: Boolean,
        val isShowCalendar: Boolean,
        val syncState: Boolean,
        val isSynced: Boolean,
        val isToday: Boolean,
        val selectedReportIsEmpty: Boolean,
    ) : SummaryState()

    @Parcelize
    data class Week(
        val title: String?,
        val subtitle: String?,
        val hasNext: Boolean?,
        val hasPrevious: Boolean?,
        val isLoading: Boolean,
        val arrowsVisibility: Boolean,
    ) : SummaryState()

    @Parcelize
    data class Month(
        val title: String?,
        val subtitle: String?,
        val hasNext: Boolean?,
        val hasPrevious: Boolean?,
        val isLoading: Boolean,
        val arrowsVisibility: Boolean,
    ) : SummaryState()

    @Parcelize
    data class SixMonth(
        val title: String?,
        val subtitle: String?,
        val isLoading: Boolean,
        val arrowsVisibility: Boolean,
    ) : SummaryState()
}
