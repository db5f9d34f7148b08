/*
 * Parcelable argument for the day screen that holds only a week number.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayScreenParams(val weekNumber: Int): Parcelable
