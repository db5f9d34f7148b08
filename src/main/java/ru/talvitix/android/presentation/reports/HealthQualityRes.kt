package ru.talvitix.android.presentation.reports

/**
 * Both fields are plain Ints, so color and label can be swapped without a compile error.
 */
data class HealthQualityRes(
    val color: Int,
    val label: Int,
)
