/*
 * Parcelable legend screen state, which shows the full legend when no value is given.
 */
package ru.talvitix.android.presentation.sleepdotlegend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State

@Parcelize
data class SleepDotLegendState(
    val isFullLegend: Boolean = true,
) : State, Parcelable
