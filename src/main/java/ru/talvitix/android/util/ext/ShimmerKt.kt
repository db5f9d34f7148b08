/*
 * Defaults used by Shimmer when no angle, colours or duration are passed.
 */
package ru.talvitix.android.util.ext

internal const val DEFAULT_GRADIENT_ANGLE_DG = 20.0
internal const val DEFAULT_FIRST_GRADIENT_COLOR = "#1AFFFFFF"
internal const val DEFAULT_SECOND_GRADIENT_COLOR = "#66FFFFFF"
internal const val DEFAULT_DURATION_MS = 800
