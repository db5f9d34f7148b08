/*
 * File-private constants: a bubble hide delay, a presets grid span count and a vibration duration.
 */
package ru.talvitix.android.presentation.remotecontrol

private const val BUBBLE_HIDE_DELAY = 200L
private const val PRESETS_GRID_SPAN_COUNT = 3
private const val VIBRATION_DURATION = 30L
