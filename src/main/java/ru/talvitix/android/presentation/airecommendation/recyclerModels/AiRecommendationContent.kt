/*
 * Parcelable sealed model for AI recommendation list rows: a single header object, and a container
 * holding optional text.
 */
package ru.talvitix.android.presentation.airecommendation.recyclerModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AiRecommendationContent : Parcelable {

    @Parcelize
    data class ContentContainer(val content: String? = null) : AiRecommendationContent()

    @Parcelize
    object Header : AiRecommendationContent()
}
