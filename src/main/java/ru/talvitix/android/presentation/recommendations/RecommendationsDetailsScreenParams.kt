/*
 * Parcelable arguments for the recommendation details sheet: its three nullable texts and the tag
 * of the recommendation shown.
 */
package ru.talvitix.android.presentation.recommendations

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendationsDetailsScreenParams(
    val title: String?,
    val description: String?,
    val highlightedText: String?,
    val tag: RecommendationsDetailsTag?
) : Parcelable
