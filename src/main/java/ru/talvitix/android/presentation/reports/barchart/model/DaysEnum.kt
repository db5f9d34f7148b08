/*
 * Lists the seven weekdays from Monday to Sunday in that order, each tied to the string resource
 * id for its short name.
 */
package ru.talvitix.android.presentation.reports.barchart.model

import androidx.annotation.StringRes
import ru.talvitix.android.R

enum class DaysEnum(@StringRes val nameRes: Int) {
    MONDAY(R.string.week_mon),
    TUESDAY(R.string.week_tue),
    WEDNESDAY(R.string.week_wed),
    THURSDAY(R.string.week_thu),
    FRIDAY(R.string.week_fri),
    SATURDAY(R.string.week_sat),
    SUNDAY(R.string.week_sun)
}
