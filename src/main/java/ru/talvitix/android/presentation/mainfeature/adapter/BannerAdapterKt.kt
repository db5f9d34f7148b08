/*
 * Provides the banner diff callback and the view delegate used by BannerAdapter. Each bound banner
 * loads its image from the storage endpoint by storageId and shows a placeholder if loading fails.
 * A tap passes the bound banner to the callback.
 */
@file:JvmName("BannerAdapterKt")

package ru.talvitix.android.presentation.mainfeature.adapter

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemBannerBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.banners.Banner
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.setThrottledClickListener

/**
 * Two banners count as the same item when their ids match.
 */
val bannerCallback = itemCallback<Banner>({ old, new -> new.id == old.id })

fun bannerDelegate(clickBanner: (banner: Banner) -> Unit) =
    adapterDelegateViewBinding<Banner, Banner, ItemBannerBinding>(
        { layoutInflater, root -> ItemBannerBinding.inflate(layoutInflater, root, false) }
    ) {
        // Built once per created view holder, not on every bind.
        val serverUrl = "$API_ENDPOINT/storage/file/"

        bind {
            Glide.with(itemView.context)
                .load("$serverUrl${item.storageId}")
                .error(R.drawable.ic_placehoulder_empty)
                .into(binding.ivCover)

            // The listener is set again on each bind so it captures the current item, because view
            // holders are reused for other banners.
            binding.root.setThrottledClickListener { clickBanner(item) }
        }
    }
