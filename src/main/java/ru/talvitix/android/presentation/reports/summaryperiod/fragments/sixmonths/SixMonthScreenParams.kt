/*
 * Same shape as MonthScreenParams: one week number, made Parcelable through Parcelize.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.sixmonths

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SixMonthScreenParams(val weekNumber: Int) : Parcelable
