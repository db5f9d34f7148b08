/*
 * View extension functions that run entry, exit and attention animations on a view. Most entry
 * functions first put the view into a hidden or offset pose, make it visible and then animate it
 * back to its normal pose through the view's own property animator. Passing a null listener to
 * that animator clears any listener left on it by an earlier call. The exit animation restores
 * every property it changed once it finishes, so a later entry animation starts from the normal
 * pose.
 */
package ru.talvitix.android.util.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Plays a three-step rotation once right away, then replays it every repeatInterval through an
 * endlessly repeating ValueAnimator. Each step takes durationAnimation / 2, so with the default
 * 500 ms each step lasts 250 ms and one shake takes 750 ms.
 */
fun View.shakeBell(durationAnimation: Long = 500, repeatInterval: Long = 5000) {
    val first = ObjectAnimator.ofFloat(this, "rotation", 0f, -15f).apply {
        duration = durationAnimation / 2
    }
    val second = ObjectAnimator.ofFloat(this, "rotation", -15f, 15f).apply {
        duration = durationAnimation / 2
    }
    val third = ObjectAnimator.ofFloat(this, "rotation", 15f, 0f).apply {
        duration = durationAnimation / 2
    }
    val animator = AnimatorSet()
    animator.playSequentially(first, second, third)
    animator.start()
    ValueAnimator.ofFloat(0f).apply {
        duration = repeatInterval
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        // Replays the shake at the start of every repeat cycle
        addListener(object : AnimatorListenerAdapter() {
            // Fires once per repeatInterval and restarts the same AnimatorSet each time.
            override fun onAnimationRepeat(animation: Animator) {
                animator.start()
            }
        })
    }.start()
}

fun View.fadeIn(duration: Long = 500) {
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

/**
 * Starts offsetDp below the final position, since a positive translationY moves the view down. For
 * example, 16 dp at density 2 starts 32 px lower. Cancelling first stops a running animation so it
 * does not compete with the new one.
 */
fun View.slideInUp(duration: Long, offsetDp: Float, startDelay: Long) {
    val offsetPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        offsetDp,
        resources.displayMetrics
    )
    animate().cancel()
    alpha = 0f
    translationY = offsetPx
    visibility = View.VISIBLE
    animate()
        .translationY(0f)
        .alpha(1f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setListener(null)
}

/**
 * A positive offsetDp starts the view to the right of its final position, and a negative one
 * starts it to the left.
 */
fun View.slideInHorizontal(duration: Long, offsetDp: Float, startDelay: Long = 0) {
    val offsetPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        offsetDp,
        resources.displayMetrics
    )
    animate().cancel()
    alpha = 0f
    translationX = offsetPx
    visibility = View.VISIBLE
    animate()
        .translationX(0f)
        .alpha(1f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setListener(null)
}

fun View.slideInFromTop(duration: Long = 300) {
    alpha = 0f
    // If the view has not been laid out yet, its height is 0, so it only fades in.
    translationY = -height.toFloat()
    visibility = View.VISIBLE
    animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

fun View.slideInVertical(duration: Long = 300, offsetDp: Float = 16f) {
    val offsetPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        offsetDp,
        Resources.getSystem().displayMetrics
    )
    alpha = 0f
    translationY = offsetPx
    visibility = View.VISIBLE
    animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

fun View.scaleAndFadeIn(duration: Long = 300) {
    scaleX = 0f
    scaleY = 0f
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

fun View.fadeFallOut(duration: Long = 300, onEnd: (() -> Unit)? = null) {
    animate()
        .rotationX(90f)
        .translationY(50f)
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // Resets rotation, translation and alpha after hiding the view, so the next show
            // starts from normal values. It then calls onEnd.
            visibility = View.GONE
            rotationX = 0f
            translationY = 0f
            alpha = 1f
            onEnd?.invoke()
        }
        .start()
}

fun View.fadeFallIn(duration: Long = 300) {
    // Starts from the same tilted, lowered and transparent pose that fadeFallOut ends in.
    rotationX = 90f
    translationY = 50f
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .rotationX(0f)
        .translationY(0f)
        .alpha(1f)
        .setDuration(duration)
        .start()
}
