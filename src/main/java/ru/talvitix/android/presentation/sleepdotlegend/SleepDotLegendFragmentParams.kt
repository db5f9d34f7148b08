/*
 * Carries the single choice between the full and brief legend into the legend screen.
 */
package ru.talvitix.android.presentation.sleepdotlegend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepDotLegendFragmentParams(
    val isFullLegend: Boolean
) : Parcelable
