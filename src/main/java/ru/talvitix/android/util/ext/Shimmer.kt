/*
 * Draws a sliding gradient highlight as a foreground Drawable. onBoundsChange builds the shader
 * from the width and works out the speed. On every frame, the TimeAnimator calls onTimeUpdate,
 * which turns elapsed time into a horizontal offset and requests a redraw. draw shifts the canvas
 * by that offset and fills the bounds with the shader. Nothing moves until bounds are set and
 * start() is called.
 */
package ru.talvitix.android.util.ext

import android.animation.TimeAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.cos
import kotlin.math.sin

class Shimmer(
    private val angle: Double = DEFAULT_GRADIENT_ANGLE_DG,
    private val colors: IntArray = intArrayOf(
        Color.parseColor(DEFAULT_FIRST_GRADIENT_COLOR),
        Color.parseColor(DEFAULT_SECOND_GRADIENT_COLOR),
        Color.parseColor(DEFAULT_FIRST_GRADIENT_COLOR)
    ),
    private val positions: FloatArray = floatArrayOf(0.25f, 0.5f, 0.75f),
    private val duration: Int = DEFAULT_DURATION_MS,
) : Drawable(),
    Animatable,
    TimeAnimator.TimeListener {
    private val paint: Paint = Paint()
    private val animator: TimeAnimator = TimeAnimator()
    private var pixelsPerMs: Float = 0f
    private var offset: Float = 0f

    init {
        animator.setTimeListener(this)
    }

    override fun onBoundsChange(bounds: Rect) {
        val angleRadians = Math.toRadians(angle)
        // The gradient vector is twice the width long and points at angle degrees. MIRROR tiling
        // repeats the colours back and forth beyond it, so any offset still covers the bounds.
        val boundsWidth = bounds.width().toFloat() * 2
        val shaderWidth = (boundsWidth * cos(angleRadians)).toFloat()
        val shaderHeight = (boundsWidth * sin(angleRadians)).toFloat()

        paint.shader = LinearGradient(
            0f, 0f, shaderWidth, shaderHeight,
            colors, positions,
            Shader.TileMode.MIRROR
        )
        // A 300 px wide drawable gives boundsWidth 600 and, over 800 ms, 0.75 px per ms. So one
        // gradient length passes in one duration.
        pixelsPerMs = boundsWidth / duration
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring keeps the clip and translation from leaking into later drawing on
        // the canvas.
        val saveCount = canvas.save()
        canvas.clipRect(bounds)
        canvas.translate(offset, 0f)
        canvas.drawPaint(paint)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        // Шиммер не поддерживает прозрачность
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Шиммер не поддерживает цветовые фильтры
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        // totalTime keeps growing while running, so the offset grows without limit and the
        // mirrored shader keeps repeating.
        offset = pixelsPerMs * totalTime
        invalidateSelf()
    }
}
