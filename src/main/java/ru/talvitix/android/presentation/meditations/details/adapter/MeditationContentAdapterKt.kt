/*
 * Provides the diff callback and the five row delegates that the meditation content adapter
 * registers. Two items count as the same row when their ids match, and as unchanged when they
 * compare equal with ==. Each delegate accepts only items of one content type. It inflates its own
 * binding and writes the item's text into one view through newText.
 */
package ru.talvitix.android.presentation.meditations.details.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.talvitix.android.databinding.ItemMeditationContentAuthorBinding
import ru.talvitix.android.databinding.ItemMeditationContentHeaderBinding
import ru.talvitix.android.databinding.ItemMeditationContentListBinding
import ru.talvitix.android.databinding.ItemMeditationContentQuoteBinding
import ru.talvitix.android.databinding.ItemMeditationContentTextBinding
import ru.talvitix.android.domain.meditation.MeditationContentType
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.newText

/**
 * The first lambda checks identity by id and the second checks content, so an item that keeps its
 * id but differs is updated in place rather than removed and re-added.
 */
internal val meditationContentCallback = itemCallback<MeditationContentItem>(
    { oldItem, newItem -> oldItem.id == newItem.id },
    { oldItem, newItem -> oldItem == newItem }
)

/**
 * Passing false to inflate leaves the row unattached, because RecyclerView attaches item views
 * itself.
 */
internal fun authorDelegate() = adapterDelegateViewBinding<MeditationContentItem, MeditationContentItem, ItemMeditationContentAuthorBinding>(
    viewBinding = { layoutInflater, root -> ItemMeditationContentAuthorBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item.type == MeditationContentType.AUTHOR }
) {
    // The bind block runs every time a recycled holder is reused, so the text must be set here on
    // each bind rather than once when the view is created.
    bind {
        binding.authorTV.newText = item.text
    }
}

internal fun headerDelegate() = adapterDelegateViewBinding<MeditationContentItem, MeditationContentItem, ItemMeditationContentHeaderBinding>(
    viewBinding = { layoutInflater, root -> ItemMeditationContentHeaderBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item.type == MeditationContentType.HEADER }
) {
    bind {
        binding.headerTV.newText = item.text
    }
}

internal fun listDelegate() = adapterDelegateViewBinding<MeditationContentItem, MeditationContentItem, ItemMeditationContentListBinding>(
    viewBinding = { layoutInflater, root -> ItemMeditationContentListBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item.type == MeditationContentType.LIST }
) {
    bind {
        binding.listItem.newText = item.text
    }
}

internal fun quoteDelegate() = adapterDelegateViewBinding<MeditationContentItem, MeditationContentItem, ItemMeditationContentQuoteBinding>(
    viewBinding = { layoutInflater, root -> ItemMeditationContentQuoteBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item.type == MeditationContentType.QUOTE }
) {
    bind {
        binding.quote.newText = item.text
    }
}

/**
 * With AdapterDelegates, an item that no registered delegate accepts makes binding throw unless a
 * fallback delegate is set.
 */
internal fun textDelegate() = adapterDelegateViewBinding<MeditationContentItem, MeditationContentItem, ItemMeditationContentTextBinding>(
    viewBinding = { layoutInflater, root -> ItemMeditationContentTextBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item.type == MeditationContentType.TEXT }
) {
    bind {
        binding.textTV.newText = item.text
    }
}
