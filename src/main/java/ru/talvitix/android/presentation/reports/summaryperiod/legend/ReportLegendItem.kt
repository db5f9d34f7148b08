/*
 * Models the kinds of row a legend screen can show: a titled image, a chart with its captions, a
 * sleep-phases block, or plain text.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.legend

sealed class ReportLegendItem {
    data class Title(
        val value: String,
        val imgId: Int
    ) : ReportLegendItem()

    data class Chart(
        val chartId: Int,
        val texts: List<String>
    ) : ReportLegendItem()

    object SleepPhases : ReportLegendItem()

    data class SimpleText(
        val value: String
    ) : ReportLegendItem()
}
