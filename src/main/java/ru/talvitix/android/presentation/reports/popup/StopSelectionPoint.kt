/*
 * Holds a tapped chart x position and its calendar time.
 */
package ru.talvitix.android.presentation.reports.popup

import java.util.Calendar

data class StopSelectionPoint(
    val selectedXPoint: Float,
    val time: Calendar
)
