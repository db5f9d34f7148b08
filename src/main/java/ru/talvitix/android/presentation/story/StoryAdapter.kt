/*
 * Builds an adapter delegate that shows each Story in a StoryView from the item layout and
 * forwards the view's callbacks to the caller's lambdas. Progress the view reports goes into the
 * shared map and is read back on every bind, so a recycled holder resumes where that story was
 * left.
 */
package ru.talvitix.android.presentation.story

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.talvitix.android.databinding.ItemStoryBlockBinding
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.domain.story.StoryItem
import ru.talvitix.android.presentation.story.storyblockview.StoryView
import ru.talvitix.android.util.ext.itemCallback

/**
 * Treats two stories as the same item when their ids match.
 */
val storyBlockCallback = itemCallback<Story>(
    { oldItem, newItem -> newItem.id == oldItem.id }
)

fun storyBlockDelegate(
    progressMap: MutableMap<Story, Int>,
    done: (Story) -> Unit,
    read : (item: StoryItem) -> Unit,
    link: (String) -> Unit,
    close: () -> Unit,
    back: () -> Unit
) =
    adapterDelegateViewBinding<Story, Story, ItemStoryBlockBinding>(
        { layoutInflater, root -> ItemStoryBlockBinding.inflate(layoutInflater, root, false) }
    ) {
        val storyView: StoryView = binding.container
        with(storyView) {
            callbackDone = { done(it) }
            callbackLink = { link(it) }
            callbackProgress = { k, v -> progressMap[k] = v }
            callbackClose = { close() }
            callbackBack = { back() }
            callbackRead = { read(it) }
        }

        bind {
            // A story with no recorded progress starts from 0.
            storyView.setList(item, progressMap[item] ?: 0)
        }
    }
