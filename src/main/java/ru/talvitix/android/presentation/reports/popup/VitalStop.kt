/*
 * One stop: its description, chart point with x first, duration and time.
 */
package ru.talvitix.android.presentation.reports.popup

import java.util.Calendar

data class VitalStop(
    val description: String,
    val point: Pair<Float, Float>,
    val duration: Int,
    val time: Calendar
)
