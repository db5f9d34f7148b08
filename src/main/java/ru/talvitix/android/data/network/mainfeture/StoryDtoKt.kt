/*
 * Maps network story DTOs to the domain Story and StoryItem types. toStory converts each nested
 * item through toStoryItem, keeping list order. toStoryItem turns every button into a DeepLink and
 * hands the whole list to DeepLinkConverter.toString, so an item's links reach the domain as one
 * string. Image objects are reduced to their id, which is null when the image is absent.
 */
package ru.talvitix.android.data.network.mainfeture

import ru.talvitix.android.data.core.converter.DeepLinkConverter
import ru.talvitix.android.domain.deeplink.DeepLink
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.story.StoryItem

fun StoryDto.toStory(): Story {
    // A null title maps to an empty string.
    return Story(
        id = this.id,
        title = this.title ?: "",
        mainFile = this.imageFile?.id,
        stories = this.stories.map {
            it.toStoryItem()
        }
    )
}

fun StoryDtoItem.toStoryItem(): StoryItem {
    return StoryItem(
        id = this.id,
        mainFile = this.mainFile?.id,
        backgroundFile = this.backgroundFile?.id,
        deepLink = DeepLinkConverter.toString(buttonList.map { it.toDeepLink() }),
        viewed = this.viewed
    )
}

fun Button.toDeepLink(): DeepLink =
    DeepLink(
        title = "${this.name}",
        link = this.link
    )
