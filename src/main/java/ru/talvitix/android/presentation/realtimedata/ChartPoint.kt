/*
 * One chart sample: an x position with heart and breath values.
 */
package ru.talvitix.android.presentation.realtimedata

data class ChartPoint(val xValue: Short, val heartValue: Float, val breathValue: Float)
