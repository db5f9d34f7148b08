/*
 * Maps summary tabs to integer codes and back.
 */
package ru.talvitix.android.presentation.reports

enum class SummaryTag(val valueInt: Int) {
    DAY(0),
    WEEK(1),
    MONTH(2),
    SIX_MONTH(3);

    companion object {
        /**
         * Returns null for an unknown code. For example, fromInt(4) gives null.
         */
        fun fromInt(value: Int): SummaryTag? = SummaryTag.values().find { it.valueInt == value }
    }
}
