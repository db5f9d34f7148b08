/*
 * Builds an album cover background as a four-colour GradientDrawable that runs from bottom to top.
 * The private constructor means instances come only from create, which resolves the colours from
 * resources with the given context.
 */
package ru.talvitix.android.presentation.audiocommon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import ru.talvitix.android.R

/**
 * Градиентная обложка альбома.
 *
 * @see create
 * */

class AlbumCoverGradientDrawable private constructor(colors: IntArray) :
    GradientDrawable(Orientation.BOTTOM_TOP, colors) {

    companion object {
        /**
         * Because of the BOTTOM_TOP orientation, the first colour listed is drawn at the bottom of
         * the cover.
         */
        fun create(context: Context) = AlbumCoverGradientDrawable(
            intArrayOf(
                context.getColor(R.color.album_cover_gradient_1),
                context.getColor(R.color.album_cover_gradient_2),
                context.getColor(R.color.album_cover_gradient_3),
                context.getColor(R.color.album_cover_gradient_4)
            )
        )
    }
}
