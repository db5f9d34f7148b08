package ru.talvitix.android.data.network.mainfeture

import ru.talvitix.android.data.core.converter.DeepLinkConverter
import ru.talvitix.android.domain.deeplink.DeepLink
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.story.StoryItem

fun StoryDto.toStory(): Story {
    // title.toString() on a null title gives the text "null", not an empty string.
    return Story(
        id = this.id,
        title = this.title.toString(),
        imageId = this.imageFile?.id,
        items = this.stories.map {
            it.toStoryItem()
        }
    )
}

fun StoryDtoItem.toStoryItem(): StoryItem {
    return StoryItem(
        id = this.id,
        mainFileInfoId = this.mainFile?.id,
        backgroundFileInfoId = this.backgroundFile?.id,
        deepLinkList = DeepLinkConverter.toString(buttonList.map { it.toDeepLink() }),
        viewed = this.viewed
    )
}

fun Button.toDeepLink(): DeepLink =
    DeepLink(
        name = "${this.name}",
        link = this.link
    )
