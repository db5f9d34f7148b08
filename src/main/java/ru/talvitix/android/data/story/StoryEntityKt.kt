/*
 * Maps the network StoryDto to a stored StoryEntity and a stored row to the domain Story. Story
 * keeps only id, title, image and items.
 */
@file:JvmName("StoryEntityKt")

package ru.talvitix.android.data.story

import ru.talvitix.android.data.network.mainfeture.StoryDto
import ru.talvitix.android.data.network.mainfeture.toStoryItem
import ru.talvitix.android.domain.story.Story

/**
 * A null title becomes an empty string here.
 */
fun StoryEntity.toStory() = Story(
    id,
    title ?: "",
    imageFile,
    stories
)

/**
 * idRoom keeps its default of 0, so inserting the result always gets a newly generated key.
 */
fun StoryDto.toStoryEntity() = StoryEntity(
    createTime = createTime,
    id = id,
    imageFile = imageFile?.id,
    priority = priority,
    stories = stories.map { it.toStoryItem() },
    timestamp = timestamp,
    title = title,
    updateTime = updateTime
)
