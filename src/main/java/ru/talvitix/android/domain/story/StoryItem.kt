/*
 * Parcelable story item: optional main and background files, a deep link, a viewed flag.
 */
package ru.talvitix.android.domain.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryItem(
    val id: Int,
    val mainFile: Int?,
    val backgroundFile: Int?,
    val deepLink: String,
    val viewed: Boolean
) : Parcelable
