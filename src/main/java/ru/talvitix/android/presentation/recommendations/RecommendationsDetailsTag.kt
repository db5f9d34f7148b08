/*
 * Identifies which of the three recommendations a details view or read report refers to.
 */
package ru.talvitix.android.presentation.recommendations

enum class RecommendationsDetailsTag {
    SLEEP_TIME,
    WAKE_UP_TIME,
    SLEEP_START_TIME
}
