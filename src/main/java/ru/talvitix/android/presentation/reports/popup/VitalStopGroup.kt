/*
 * Groups vital stops under a start and end Calendar time.
 */
package ru.talvitix.android.presentation.reports.popup

import java.util.Calendar

data class VitalStopGroup(
    val timeStart: Calendar,
    val timeEnd: Calendar,
    val stops: List<VitalStop>
)
