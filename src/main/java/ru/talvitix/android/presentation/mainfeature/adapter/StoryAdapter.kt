package ru.talvitix.android.presentation.mainfeature.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.story.Story

@Suppress("LeakingThis")
class StoryAdapter(
    clickStory: (Story) -> Unit
) : AsyncListDifferDelegationAdapter<Story>(
    storyCallback
) {

    /**
     * Only one delegate is registered, so every Story is drawn by storyDelegate and its clicks go
     * to clickStory.
     */
    init {
        delegatesManager.addDelegate(
            storyDelegate(clickStory)
        )
    }
}
