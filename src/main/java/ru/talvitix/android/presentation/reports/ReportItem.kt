/*
 * Parcelable report entry that exposes its start and end times.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcelable

interface ReportItem : Parcelable {
    val startTime: Long
    val endTime: Long
}
