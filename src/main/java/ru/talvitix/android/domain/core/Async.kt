/*
 * Load state of one value: not started, in progress, failed with title, text and image, or
 * succeeded with a value read by invoking it.
 */
package ru.talvitix.android.domain.core

import android.graphics.drawable.Drawable

sealed class Async<out T> {
    object Uninitialized : Async<Nothing>()
    object Loading : Async<Nothing>()
    data class Fail(val title: String, val description: String, val drawable: Drawable) : Async<Nothing>()
    data class Success<T>(private val value: T) : Async<T>() {
        operator fun invoke(): T = value
    }
}
