@file:JvmName("OnboardingAdapterKt")

package ru.talvitix.android.presentation.onboarding

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.databinding.ItemOnboardingBinding
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.storageFileUrl

/**
 * Pages are the same page when their ids match.
 */
internal val onboardingCallback = itemCallback<OnboardingItem>({ old, new -> old.id == new.id })

/**
 * One onboarding page: its title, description, background and cover picture. Bundled (hard-coded)
 * pages take their background from the app's drawables by file name; the others load the files
 * from the server's storage.
 */
internal fun onboardingAdapterDelegate() =
    adapterDelegateViewBinding<OnboardingItem, OnboardingItem, ItemOnboardingBinding>(
        { inflater, parent -> ItemOnboardingBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.title.text = item.title.orEmpty()
            binding.description.text = item.description.orEmpty()

            val background = item.backgroundFile
            Glide.with(context).clear(binding.itemContainer)
            if (item.isHardCoded) {
                binding.itemContainer.setImageResource(HardCodeImage().getDrawable(background?.filename.orEmpty()))
            } else {
                background?.id?.let {
                    Glide.with(context).load(storageFileUrl(it.toLong())).into(binding.itemContainer)
                } ?: binding.itemContainer.setImageDrawable(null)
            }

            val cover = item.imageFile?.id
            binding.flCover.isVisible = cover != null
            if (cover != null) {
                Glide.with(context).load(storageFileUrl(cover.toLong())).into(binding.ivCover)
            }
        }
    }
