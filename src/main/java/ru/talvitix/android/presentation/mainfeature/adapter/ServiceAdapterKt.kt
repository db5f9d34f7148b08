/*
 * Builds the diff callback and the view-binding adapter delegate for AnalyzeService cards. On each
 * bind the cover is reset and then filled from a local drawable, a remote storage image, or both,
 * with the remote load drawn over the drawable once it arrives. Items marked as soon get a badge
 * and a dark overlay on the text area. Row clicks pass the bound item to the caller's callback.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemServiceSleepBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.analyze.AnalyzeService
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.setThrottledClickListener

/**
 * Rows match by title alone, so two services with the same title are treated by the differ as the
 * same row.
 */
val serviceCallback = itemCallback<AnalyzeService>(
  areItemsTheSame = { oldItem, newItem -> newItem.title == oldItem.title }
)

fun serviceDelegate(
  clickService: (AnalyzeService) -> Unit
) = adapterDelegateViewBinding<AnalyzeService, AnalyzeService, ItemServiceSleepBinding>(
  viewBinding = { layoutInflater, root ->
    ItemServiceSleepBinding.inflate(layoutInflater, root, false)
  },
  block = {
    bind {
      val photoUrl = API_ENDPOINT + "/storage/file/"
      // Cancelling any pending Glide load first keeps a recycled view from receiving an image
      // requested for an earlier item.
      Glide.with(context).clear(binding.ivCover)
      binding.ivCover.setImageDrawable(null)
      // When both cover and link are set, the local drawable shows until the remote image replaces
      // it.
      item.cover?.let {
        binding.ivCover.setImageResource(it)
      }
      item.link?.let { link ->
        Glide.with(context)
          .load(photoUrl + link)
          .centerCrop()
          .into(binding.ivCover)
      }

      binding.message.text = item.title
      binding.cvSoon.isVisible = item.isSoon
      // The overlay is set or cleared on every bind because views are recycled; without the else
      // branch a normal item could keep a previous soon item's dimming.
      if (item.isSoon) {
        binding.containerText.foreground =
          ColorDrawable(ContextCompat.getColor(context, R.color.blackout))
      } else {
        binding.containerText.foreground = null
      }

      binding.root.setThrottledClickListener {
        clickService(item)
      }
    }
  }
)
