/*
 * Lists the twelve months from January to December in calendar order, each with a string resource
 * id for its name; the ordinals run 0 to 11, the same range as Calendar.MONTH.
 */
package ru.talvitix.android.presentation.reports.barchart.model

import androidx.annotation.StringRes
import ru.talvitix.android.R

enum class MonthsEnum(@StringRes val resName: Int) {
    JANUARY(R.string.month_jan),
    FEBRUARY(R.string.month_feb),
    MARCH(R.string.month_mar),
    APRIL(R.string.month_apr),
    MAY(R.string.month_may),
    JUNE(R.string.month_june),
    JULY(R.string.month_july),
    AUGUST(R.string.month_aug),
    SEPTEMBER(R.string.month_sep),
    OCTOBER(R.string.month_oct),
    NOVEMBER(R.string.month_nov),
    DECEMBER(R.string.month_dec)
}
