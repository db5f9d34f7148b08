/*
 * Parcelable record of a Long sixMonth value, an Int score, and showCalendar defaulting to false.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearestSixMonth(val sixMonth: Long, val score: Int, val showCalendar: Boolean = false) :
    Parcelable
