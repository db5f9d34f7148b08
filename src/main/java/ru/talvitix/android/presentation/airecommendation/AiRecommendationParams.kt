/*
 * Carries the report id and demo flag into the screen; demo defaults to false.
 */
package ru.talvitix.android.presentation.airecommendation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiRecommendationParams(
    val reportId: Int,
    val isDemo: Boolean = false
): Parcelable
