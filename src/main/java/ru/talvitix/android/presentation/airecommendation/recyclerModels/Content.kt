/*
 * Parcelable holder for an optional title, subtitle and description, each null by default.
 */
package ru.talvitix.android.presentation.airecommendation.recyclerModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null
) : Parcelable
