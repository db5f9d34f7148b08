/*
 * Runs a fade on each view in the map through its ViewPropertyAnimator, taking target alpha and
 * duration from the animation type. Visibility is switched at the matching edge of the fade, so a
 * view is shown for the whole fade-in and hidden only once a fade-out has played.
 */
package ru.talvitix.android.presentation.mattressmonitoring.animation

import android.animation.Animator
import android.view.View

class HumanDataAnimator {

    fun animateAll(viewToAnimationTypeList: Map<View, HumanDataAnimationType>) {
        viewToAnimationTypeList.forEach { (view, animationType) ->
            val animator = view.animate()
                    .alpha(animationType.alpha)
                    .setDuration(animationType.duration)

            // setListener replaces any listener set earlier on this view's animator, so the latest
            // call decides when visibility changes.
            when (animationType) {
                is HumanDataAnimationType.FadeIn -> {
                    animator.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Visibility is set when the animation starts, so a GONE view becomes
                            // VISIBLE before its alpha begins rising to 1.
                            view.visibility = animationType.visibility
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                is HumanDataAnimationType.FadeOut -> {
                    animator.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Visibility is set only at the end, so the view stays visible while
                            // its alpha drops to 0, then becomes GONE.
                            view.visibility = animationType.visibility
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                    })
                }
            }
        }
    }
}
