/*
 * Shared styling values for the report bar charts: a corner radius passed to the bar renderer,
 * spacings converted from dp to pixels when the object is first initialized, and gradient pairs
 * given as start and end colors.
 */
package ru.talvitix.android.presentation.reports.barchart

import android.graphics.Color
import ru.talvitix.android.charts.model.GradientColor
import ru.talvitix.android.util.ext.dpToPx

object BarChartConstants {
    const val BAR_CHART_RADIUS = 15

    val LEGEND_SPACING_Y = 5F.dpToPx
    val CHART_SPACING_LEFT = 1F.dpToPx

    val MY_GRAD_COLORS = mutableListOf(
        GradientColor(Color.rgb(50, 85, 201), Color.rgb(2, 35, 146)),
        GradientColor(Color.rgb(154, 113, 255), Color.rgb(94, 39, 229)),
        GradientColor(Color.rgb(96, 198, 214), Color.rgb(20, 122, 148)),
        GradientColor(Color.rgb(244, 244, 244), Color.rgb(150, 150, 150))
    )

    /**
     * SimpleBarChart assigns this single gradient to every data set it builds.
     */
    val SIMPLE_GARD_COLORS = listOf(
        GradientColor(Color.rgb(85, 209, 217), Color.rgb(23, 117, 150))
    )

    val SIMPLE_GARD_RED = GradientColor(Color.rgb(253, 194, 195), Color.rgb(252, 147, 163))

    val SIMPLE_GARD_YELLOW = GradientColor(Color.rgb(222, 204, 158), Color.rgb(215, 175, 76))

    val SIMPLE_GARD_GREEN = GradientColor(Color.rgb(162, 214, 151), Color.rgb(104, 174, 79))
}
