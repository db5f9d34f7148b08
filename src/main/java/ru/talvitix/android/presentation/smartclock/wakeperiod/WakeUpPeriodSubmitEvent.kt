/*
 * Parcelable event carrying the chosen period, which the bottom sheet passes on as its fragment
 * result.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.Event

@Parcelize
data class WakeUpPeriodSubmitEvent(val period: Int) : Event, Parcelable
