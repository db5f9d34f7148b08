/*
 * Wraps a week number as Parcelable, so it fits in a Bundle.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.month

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthScreenParams(val weekNumber: Int) : Parcelable
