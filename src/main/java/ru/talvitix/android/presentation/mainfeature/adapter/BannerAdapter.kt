/*
 * Shows banners through one delegate, diffing list updates by banner id via bannerCallback and
 * passing clickBanner to the delegate.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.banners.Banner

class BannerAdapter(
    clickBanner: (banner: Banner) -> Unit
) : AsyncListDifferDelegationAdapter<Banner>(bannerCallback) {

    init {
        delegatesManager.addDelegate(bannerDelegate(clickBanner))
    }
}
