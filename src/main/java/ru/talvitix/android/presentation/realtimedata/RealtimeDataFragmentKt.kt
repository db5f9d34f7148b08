/*
 * Chart window width in x units and fixed y-axis maxima per chart.
 */
@file:JvmName("RealtimeDataFragmentKt")

package ru.talvitix.android.presentation.realtimedata

internal const val CHART_RANGE_VISIBLE = 400F
internal const val HEARTH_MAX_VALUE = 120F
internal const val BREATH_MAX_VALUE = 60F
