/*
 * Parcelable calendar states: Idle carries the report scores, empty by default, Loading shows the
 * spinner, and Error hides the calendar.
 */
package ru.talvitix.android.presentation.calendar

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.presentation.core.State

sealed class CalendarState : State {

    @Parcelize
    data class Idle(val reports: List<ReportScore> = emptyList()) : CalendarState()

    @Parcelize
    object Loading : CalendarState()

    @Parcelize
    object Error : CalendarState()
}
