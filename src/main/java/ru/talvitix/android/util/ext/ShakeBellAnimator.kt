/*
 * Rocks a view around its pivot like a ringing bell and repeats the shake at a fixed interval
 * until stopped. start() builds a three-step rotation sequence in animatorSet and an endless
 * counter in repeatAnimator. The shake plays once right away and again each time the counter
 * repeats. stop() cancels both and sets the view upright, and start() calls it first.
 */
package ru.talvitix.android.util.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class ShakeBellAnimator(
    private val view: View,
    private val duration: Long = 500L,
    private val repeatInterval: Long = 5000L
) {
    private var animatorSet: AnimatorSet? = null
    private var repeatAnimator: ValueAnimator? = null

    fun start() {
        // A bell already shaking is stopped first, so no earlier animator is left running.
        stop()
        // Each step takes half of duration, so one shake lasts one and a half durations. With the
        // default 500 ms that is 250 ms per step and 750 ms in all, swinging from 0 to -15, then
        // -15 to 15, then 15 back to 0 degrees.
        val rotateHalfAnimation = ObjectAnimator.ofFloat(view, "rotation", 0f, -15f).apply {
            duration = this@ShakeBellAnimator.duration / 2
        }
        val rotateStepToReverseSideAnimation =
            ObjectAnimator.ofFloat(view, "rotation", -15f, 15f).apply {
                duration = this@ShakeBellAnimator.duration / 2
            }
        val rotateBackAnimation = ObjectAnimator.ofFloat(view, "rotation", 15f, 0f).apply {
            duration = this@ShakeBellAnimator.duration / 2
        }

        animatorSet = AnimatorSet().apply {
            playSequentially(
                rotateHalfAnimation,
                rotateStepToReverseSideAnimation,
                rotateBackAnimation
            )
        }

        // Создаем фиктивный аниматор для отслеживания времени
        val counterAnimator = ValueAnimator.ofFloat(0f).apply {
            duration = repeatInterval
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            // The shake starts again each time the counter repeats. The first shake is started
            // directly below.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    // Запускаем анимацию колокольчика каждые repeatInterval
                    animatorSet?.start()
                }
            })
        }

        repeatAnimator = counterAnimator

        animatorSet?.start()
        repeatAnimator?.start()
    }

    fun stop() {
        animatorSet?.cancel()
        repeatAnimator?.cancel()
        // Cancelling leaves the view at whatever angle the shake had reached, so the rotation is
        // put back to 0 here.
        resetRotation()
    }

    private fun resetRotation() {
        view.rotation = 0f
    }
}
