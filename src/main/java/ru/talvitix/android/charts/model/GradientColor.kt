package ru.talvitix.android.charts.model

/**
 * The two ends of a bar's linear gradient.
 */
class GradientColor(val startColor: Int, val endColor: Int)
