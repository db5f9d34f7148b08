/*
 * Builds Glide targets from lambdas, so callers pass only the callbacks they need instead of
 * writing a subclass. customTarget forwards each lifecycle callback to its lambda, and every
 * lambda does nothing by default. imageViewTarget wraps an ImageView, runs resourceReady before
 * putting the drawable into the view, and passes failures to loadFailed.
 */
package ru.talvitix.android.util.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The lambdas are crossinline because they run inside the anonymous object, not directly in this
 * inline body.
 */
inline fun <T : Any> customTarget(
    crossinline loadStarted: (Drawable?) -> Unit = {},
    crossinline loadFailed: (Drawable?) -> Unit = {},
    crossinline resourceReady: (T, Transition<in T>?) -> Unit = { _, _ -> },
    crossinline loadCleared: (Drawable?) -> Unit = {}
): CustomTarget<T> = object : CustomTarget<T>() {
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        resourceReady(resource, transition)
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        loadCleared(placeholder)
    }
    override fun onLoadStarted(placeholder: Drawable?) {
        loadStarted(placeholder)
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadFailed(errorDrawable)
    }
}

inline fun imageViewTarget(
    imageView: ImageView,
    crossinline resourceReady: (Drawable) -> Unit = {},
    crossinline loadFailed: (Drawable?) -> Unit = {}
): ImageViewTarget<Drawable> = object : ImageViewTarget<Drawable>(imageView) {
    override fun setResource(resource: Drawable?) {
        imageView.setImageDrawable(resource)
    }
    // The transition argument is ignored and the drawable is set straight away, after
    // resourceReady has seen it.
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resourceReady(resource)
        setResource(resource)
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadFailed(errorDrawable)
    }
}
