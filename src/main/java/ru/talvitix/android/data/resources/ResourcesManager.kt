/*
 * Declares the contract for looking up plain strings, formatted strings and drawables by Android
 * resource id.
 */
package ru.talvitix.android.data.resources

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ResourcesManager {

    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg params: Any): String

    fun getDrawable(@DrawableRes id: Int): Drawable
}
