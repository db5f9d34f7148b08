/*
 * Lists stories through an async-diffing delegation adapter that owns the progress map it passes
 * to its single story delegate.
 */
package ru.talvitix.android.presentation.story

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.story.StoryItem

class StoryBlockAdapter(
    done: (story: Story) -> Unit,
    link: (link: String) -> Unit,
    close: () -> Unit,
    back: () -> Unit,
    read: (item: StoryItem) -> Unit,
) : AsyncListDifferDelegationAdapter<Story>(storyBlockCallback) {

    companion object {
        /**
         * Held in the companion object, so every adapter instance shares it, and clear sets it
         * back to false.
         */
        var wasNavigatedWithDeepLink: Boolean = false
    }

    private val progressMap = mutableMapOf<Story, Int>()

    init {
        // Initialize progress values to zero
        items?.forEach { progressMap[it] = 0 }
        delegatesManager.addDelegate(storyBlockDelegate(progressMap, done, read, link, close, back))
    }

    fun clear() {
        // Sets every recorded story's progress to 0 but keeps its key, so the next bind starts
        // each story from 0.
        progressMap.forEach { item -> progressMap[item.key] = 0 }
        wasNavigatedWithDeepLink = false
    }

}
