/*
 * TextView that paints its text with a horizontal gradient from white to the moon_light_color
 * resource, set once at construction.
 */
package ru.talvitix.android.util

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.talvitix.android.R

class TextViewGradientColor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientStartColor = Color.WHITE
    private val gradientEndColor = ContextCompat.getColor(context, R.color.moon_light_color)

    init {
        // Width is estimated as textSize times character count, e.g. 40px and 5 characters give
        // 200px; CLAMP keeps the end colour beyond that, and later text changes do not resize the
        // gradient.
        val width = paint.textSize * text.length
        val gradient = LinearGradient(0f, 0f, width, 0f, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP)
        paint.shader = gradient
    }
}
