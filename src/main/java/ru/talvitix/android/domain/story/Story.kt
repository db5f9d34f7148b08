/*
 * Parcelable story: id, title, optional main file, and its list of items.
 */
package ru.talvitix.android.domain.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
    val id: Int,
    val title: String,
    val mainFile: Int?,
    val stories: List<StoryItem>
) : Parcelable
