/*
 * Lists the legend categories, each with an integer code; ERROR uses -1.
 */
package ru.talvitix.android.presentation.legend

enum class PillowLegendType(val value: Int?) {
    ALL(0),
    SLEEP_CURVE(1),
    HEART_RATE(2),
    BREATH_RATE(3),
    MOVEMENTS(4),
    ERROR(-1)
}
