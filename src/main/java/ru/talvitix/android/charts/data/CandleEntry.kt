package ru.talvitix.android.charts.data

/**
 * An entry with a high value; the marker views show high for it instead of y.
 */
class CandleEntry(x: Float, val high: Float) : Entry(x, high)
