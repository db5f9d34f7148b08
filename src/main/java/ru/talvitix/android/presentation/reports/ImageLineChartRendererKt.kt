/*
 * Constants for ImageLineChartRenderer: a stop span in chart x units and two dp-based pixel
 * offsets.
 */
@file:JvmName("ImageLineChartRendererKt")

package ru.talvitix.android.presentation.reports

import ru.talvitix.android.util.ext.dpToPx

const val STOPS_THRESHOLD = 15
val CHART_END_MARGIN = 14f.dpToPx
val ICON_ELEVATION = 21f.dpToPx
