/*
 * Draws its own code cells in place of the platform text: the padded width is split into pinLength
 * cells with 16 dp gaps, and each cell gets a line along the bottom with the digit at that index
 * centred above it. Outside the error state the line takes the text colour when enabled and grey
 * when disabled.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

private const val DEFAULT_PIN_LENGTH = 4
private const val LINE_HEIGHT_DP = 2f
private const val SPACE_DP = 16f

/**
 * The confirmation code field: digits only, one cell per digit, each drawn over its own line.
 * After setErrorState the lines turn red until the code is edited again.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = LINE_HEIGHT_DP * density }
    private val pinLength: Int
    private var isError = false

    init {
        // The length comes from the first LengthFilter the attributes set, else 4; the new array
        // holds only that filter, so any other filter from the layout is dropped.
        pinLength = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: DEFAULT_PIN_LENGTH
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    fun setErrorState() {
        isError = true
        invalidate()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Any edit of the code, including replacing or pasting digits, ends the error state.
        if (lengthBefore != 0 || lengthAfter != 0) isError = false
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun onDraw(canvas: Canvas) {
        val available = (width - paddingLeft - paddingRight).toFloat()
        val space = SPACE_DP * density
        // At density 2 with 280 px available and 4 cells: (280 - 3 * 32) / 4 = 46 px per cell.
        val cellWidth = (available - space * (pinLength - 1)) / pinLength
        val bottom = (height - paddingBottom).toFloat()
        val code = text?.toString().orEmpty()
        // The view's own paint, so digits keep its size and typeface.
        val textPaint = paint.apply { color = currentTextColor }
        linePaint.color = when {
            isError -> Color.RED
            isEnabled -> currentTextColor
            else -> Color.GRAY
        }
        for (index in 0 until pinLength) {
            val left = paddingLeft + index * (cellWidth + space)
            canvas.drawLine(left, bottom, left + cellWidth, bottom, linePaint)
            code.getOrNull(index)?.let { digit ->
                val glyph = digit.toString()
                val x = left + (cellWidth - textPaint.measureText(glyph)) / 2
                // Baseline two line thicknesses above the bottom, so digits stay clear of their
                // line.
                canvas.drawText(glyph, x, bottom - linePaint.strokeWidth * 2, textPaint)
            }
        }
    }
}
