/*
 * Arguments for the monitoring screen; showWarning defaults to true.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepDotMonitoringScreenParams (
    val showWarning: Boolean = true
) : Parcelable
