/*
 * A card-shaped control button whose inner button, icon and text come from an inflated layout. XML
 * attributes set the title and icon once at init. The highlighted property then swaps tints
 * between a white-on-accent look and a cyan-and-accent-on-primary look. Touches on the inner
 * button are reported to touchListener as pressed or released without being consumed. Click
 * listeners set on the card are forwarded to that inner button.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewRemoteControlButtonBinding

class ControlButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = ViewRemoteControlButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Colors are resolved once at construction and reused by the highlighted setter.
     */
    @ColorInt private val white = context.getColor(R.color.white)
    @ColorInt private val brightCyan = context.getColor(R.color.bright_cyan)
    @ColorInt private val accent = context.getColor(R.color.colorAccent)
    @ColorInt private val primary = context.getColor(R.color.colorPrimary)

    var touchListener: (Boolean) -> Unit = {}

    var highlighted: Boolean = false
        set(value) {
            // Repainting happens only on a real change, so the initial false paints nothing and
            // the views keep their layout colors until the first switch to true.
            if (field != value) {
                with(binding) {
                    if (value) {
                        icon.imageTintList = ColorStateList.valueOf(white)
                        text.setTextColor(white)
                        button.backgroundTintList = ColorStateList.valueOf(accent)
                        button.setRippleColorResource(R.color.text_subtitle_color)
                    } else {
                        icon.imageTintList = ColorStateList.valueOf(brightCyan)
                        text.setTextColor(accent)
                        button.backgroundTintList = ColorStateList.valueOf(primary)
                        button.setRippleColorResource(R.color.rippleColor)
                    }
                }
                field = value
            }
        }

    init {
        initAttrs(attributeSet)
        // The card itself draws no fill behind the inner button.
        setBackgroundColor(Color.TRANSPARENT)
        binding.button.setOnTouchListener { _, event ->
            when (event.action) {
                ACTION_DOWN -> {
                    touchListener.invoke(true)
                }
                ACTION_UP, ACTION_CANCEL -> {
                    touchListener.invoke(false)
                }
            }
            // Returning false leaves the event unconsumed, so the button still handles presses,
            // ripples and clicks.
            return@setOnTouchListener false
        }
    }

    /**
     * Listeners attached to this view fire on the inner button, which is the view that receives
     * the touches.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    fun setText(newText: String) {
        binding.text.text = newText
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        context.obtainStyledAttributes(attributeSet, R.styleable.ControlButtonView).apply {
            try {
                // A missing title attribute leaves the layout's text, and a missing icon falls
                // back to ic_timer.
                val textId = getResourceId(1, -1)
                if (textId != -1) {
                    setTitleText(textId)
                }
                setIcon(getResourceId(0, R.drawable.ic_timer))
            } finally {
                recycle()
            }
        }
    }

    private fun setTitleText(@StringRes resourceId: Int) {
        binding.text.setText(resourceId)
    }

    private fun setIcon(@DrawableRes iconId: Int) {
        binding.icon.setImageResource(iconId)
    }
}
