/*
 * Parcelable argument carrying the current wake-up period into the bottom sheet.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WakeUpPeriodScreenParams(
    val period: Int,
) : Parcelable
