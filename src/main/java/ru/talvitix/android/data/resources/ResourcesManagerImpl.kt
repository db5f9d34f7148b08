/*
 * Resolves resource ids against the injected Context, with drawables loaded through
 * AppCompatResources.
 */
package ru.talvitix.android.data.resources

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import javax.inject.Inject

class ResourcesManagerImpl @Inject constructor(
    private val appContext: Context
) : ResourcesManager {

    override fun getString(@StringRes id: Int): String {
        return appContext.getString(id)
    }

    override fun getDrawable(@DrawableRes id: Int): Drawable {
        // A null drawable result is turned into an IllegalArgumentException naming the id, so the
        // non-null return type holds.
        return AppCompatResources.getDrawable(appContext, id)
            ?: throw IllegalArgumentException("Drawable with id: $id does not exist")
    }

    override fun getString(@StringRes id: Int, vararg params: Any): String {
        // The spread operator forwards params as format arguments for the string's placeholders.
        return appContext.getString(id, *params)
    }
}
