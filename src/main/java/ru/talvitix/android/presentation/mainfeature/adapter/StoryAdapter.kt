/*
 * Shows stories as a list of covers with titles, diffed by story id. Each cell loads its cover
 * from the storage endpoint, shows a highlight frame while any inner story is unviewed, and
 * reports clicks to the caller.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemStoryBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.setThrottledClickListener

@Suppress("LeakingThis")
class StoryAdapter(
    clickStory: (Story) -> Unit
) : AsyncListDifferDelegationAdapter<Story>(
    storyCallback
) {

    init {
        delegatesManager.addDelegate(
            storyDelegate(clickStory)
        )
    }
}

const val ANIMATION_DURATION = 300L
const val ANIMATION_SCALE_END = 3f
const val ANIMATION_SCALE_START = 1f

fun storyDelegate(
    clickStory: (Story) -> Unit
): AdapterDelegate<List<Story>> = adapterDelegateViewBinding<Story, Story, ItemStoryBinding>(
    { inflater, root ->
        ItemStoryBinding.inflate(
            inflater, root,
            false
        )
    }
) {
    // Computed once per view holder; bind appends the story's mainFile to it to form the cover
    // URL.
    val url = API_ENDPOINT + "/storage/file/"
    bind {
        // ALL caching keeps both source and transformed images on disk; on a failed load the empty
        // placeholder is shown.
        Glide.with(itemView.context)
            .load(
                url +
                        item.mainFile
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.ic_placehoulder_empty)
            .into(binding.ivCover)
        binding.title.text = item.title
        // Highlight the story while it still has unviewed items
        binding.strokeFrameLayout.visibility =
            if (item.stories.any { !it.viewed }) View.VISIBLE else View.GONE

        // Registered inside bind, so each rebind replaces the listener on the reused view.
        binding.root.setThrottledClickListener {
            clickStory(item)
        }
    }
}

/**
 * Two stories with the same id count as one item, so a reordered list is animated as moves rather
 * than replacements.
 */
val storyCallback: DiffUtil.ItemCallback<Story> = itemCallback<Story>({ oldItem, newItem ->
    newItem.id == oldItem.id
})
