package ru.talvitix.android.presentation.recommendations

/**
 * Both ranges are inclusive and adjacent: 6 falls in redRange, 7 in yellowRange.
 */
internal val redRange = (0..6)

internal val yellowRange = (7..13)
