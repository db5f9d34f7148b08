/*
 * Styles dialog buttons. setupButton hides a button that has no label. Otherwise it sets the text,
 * a click callback and a rounded gradient background, which getDrawableByButtonType picks from the
 * DialogButtonType. Each call builds fresh drawables, so buttons never share background state.
 */
package ru.talvitix.android.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.util.ext.dpToPx

object DialogButtonHelper {
    /**
     * Computed once, when the object is first used, by converting 26 dp with dpToPx.
     */
    private val BUTTON_RADIUS = 26f.dpToPx

    fun setupButton(
        context: Context,
        button: Button,
        text: String?,
        type: DialogButtonType,
        onClick: (() -> Unit)? = null
    ) {
        // A null or empty label only hides the button; its earlier text, background and listener
        // stay as they were.
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
        } else {
            button.text = text
            button.background = getDrawableByButtonType(context, type)
            // This builds a second drawable, so the tint comes from a different instance than the
            // background set above.
            button.backgroundTintList = getDrawableByButtonType(context, type).color
            // Wraps onClick, so with a null callback the button stays clickable but does nothing.
            button.setOnClickListener { onClick?.invoke() }
            button.visibility = View.VISIBLE
        }
    }

    /**
     * Maps each button type to a pair of gradient colours from resources, then wraps them in a
     * drawable with the shared corner radius.
     */
    private fun getDrawableByButtonType(context: Context, type: DialogButtonType): GradientDrawable {
        val gradientColors = when (type) {
            DialogButtonType.NEUTRAL -> {
                intArrayOf(
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_neutral_gradient_start),
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_neutral_gradient_end)
                )
            }
            DialogButtonType.LOW_LEVEL_WARNING -> {
                intArrayOf(
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_low_warn_gradient_start),
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_low_warn_gradient_end)
                )
            }
            DialogButtonType.HIGH_LEVEL_WARNING -> {
                intArrayOf(
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_high_warn_gradient_start),
                    ContextCompat.getColor(context, R.color.bg_dialog_btn_high_warn_gradient_end)
                )
            }
            // With null colours, PLAIN yields a drawable without a gradient that keeps only the
            // rounded corners.
            DialogButtonType.PLAIN -> null
        }
        // RIGHT_LEFT draws the first colour at the right edge and the second at the left.
        return GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, gradientColors).apply {
            cornerRadius = BUTTON_RADIUS
        }
    }
}
