@file:JvmName("ImageLineChartRendererKt")

package ru.talvitix.android.presentation.reports

import ru.talvitix.android.util.ext.getDpToPx

/**
 * Measured in chart x units, because it is added to an x value before the pixel transform.
 */
const val STOPS_THRESHOLD = 15
val CHART_END_MARGIN = getDpToPx(14f)
val ICON_ELEVATION = getDpToPx(21f)
