/*
 * One parcelable chart point; value may be null, and date defaults to empty.
 */
package ru.talvitix.android.presentation.reports.barchart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartEntry(
    val index: Int,
    val value: Int?,
    val startTime: Int,
    val endTime: Int,
    val date: String = ""
) : Parcelable
