/*
 * Holds heart and breath stops as separate lists of float pairs.
 */
package ru.talvitix.android.presentation.reports.popup

data class VitalsIndicatorStops(
    val heartStops: List<Pair<Float, Float>>,
    val breathStops: List<Pair<Float, Float>>
)
