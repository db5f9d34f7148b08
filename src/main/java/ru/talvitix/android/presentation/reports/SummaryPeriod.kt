/*
 * Lists the four summary periods, each bound to a pager position.
 */
package ru.talvitix.android.presentation.reports

enum class SummaryPeriod(val number: Int) {
    DAY(0),
    WEEK(1),
    MONTH(2),
    SIX_MONTHS(3);
}
