/*
 * Sets status and navigation bar colours on a Window, together with whether their icons suit a
 * light bar.
 */
package ru.talvitix.android.util.ext

import android.os.Build
import android.view.Window

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat

fun Window.updateStatusBarColorCompat(
    @ColorInt color: Int,
    lightBar: Boolean = false,
) {
    this.statusBarColor = color
    // lightBar is passed as isAppearanceLightStatusBars, where true means dark icons meant for a
    // light bar.
    WindowInsetsControllerCompat(this, decorView)
        .isAppearanceLightStatusBars = lightBar
}

fun Window.updateNavigationBarColorCompat(
    @ColorInt color: Int,
    lightBar: Boolean = false,
) {
    this.navigationBarColor = color
    // As with the status bar, true asks for dark navigation icons meant for a light background.
    WindowInsetsControllerCompat(this, decorView)
        .isAppearanceLightNavigationBars = lightBar
}

/**
 * The divider colour exists only from API 28, so callers must check the SDK level first.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun Window.updateNavigationBarDividerColorCompat(
    @ColorInt color: Int,
) {
    this.navigationBarDividerColor = color
}
