/*
 * Builds a Glide target for a small album cell whose two callbacks both hide and stop the shimmer;
 * the first shows the loaded drawable and the second shows a fallback icon.
 */
package ru.talvitix.android.presentation.mainfeature.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.ImageViewTarget
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemSmallAlbumBinding
import ru.talvitix.android.util.ext.imageViewTarget

fun ItemSmallAlbumBinding.smallAlbumPostLoading(): ImageViewTarget<Drawable> {
    return imageViewTarget(ivCover, { resource ->
        ivCover.setImageDrawable(resource)
        smallAlbumShimmer.visibility = View.GONE
        smallAlbumShimmer.stopShimmer()
    }, {
        ivCover.setImageResource(R.drawable.ic_noimage)
        smallAlbumShimmer.visibility = View.GONE
        smallAlbumShimmer.stopShimmer()
    })
}
