/*
 * Shows the welcome screen: a looping animated background taken from LottieCache, a content block
 * that fades in, and sign-in and close buttons that pass clicks to WelcomeViewModel. Playback
 * pauses in onPause and restarts in onResume, which also tells the view model that the screen
 * resumed. The status bar is made transparent, and insets move the close button below it.
 */
package ru.talvitix.android.presentation.welcome

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.airbnb.lottie.LottieDrawable
import dev.chrisbanes.insetter.applyInsetter
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentWelcomeBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setThrottledClickListener

class WelcomeFragment :
    BaseFragment<WelcomeViewModel, WelcomeState>(R.layout.fragment_welcome) {

    companion object {
        fun newInstance() = WelcomeFragment()
    }

    private val binding by viewBinding(FragmentWelcomeBinding::bind)

    override fun viewModelClass(): Class<WelcomeViewModel> = WelcomeViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the cache has not finished loading, the background stays empty, and nothing retries
        // later.
        LottieCache.composition?.let {
            binding.lottieBackground.setComposition(it)
            binding.lottieBackground.repeatCount = LottieDrawable.INFINITE
            binding.lottieBackground.playAnimation()
        }

        binding.signInBtn.setOnClickListener { viewModel.signInClicked() }
        binding.close.setThrottledClickListener { viewModel.backPressed() }
        createStartAnimation()
    }

    private fun createStartAnimation() {
        binding.contentLayout.apply {
            // Content starts invisible, then after 500 ms fades to full opacity over 500 ms,
            // slowing as it ends.
            alpha = 0f
            postDelayed(
                {
                    animate()
                        .alpha(1f)
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                },
                ANIMATION_DELAY
            )
        }
    }

    override fun setupStatusBar() {
        // Posted to the handler so that it runs on a later pass of the message queue rather than
        // during this call.
        handler.post { setupStatusBar(R.color.transparent, false) }
    }

    override fun handleInsets() {
        binding.close.applyInsetter {
            type(
                statusBars = true
            ) {
                margin()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.lottieBackground.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenResumed()
        // This also runs right after the first onViewCreated, so playAnimation is called twice on
        // first show.
        binding.lottieBackground.playAnimation()
    }
}

const val ANIMATION_DURATION = 500L
const val ANIMATION_DELAY = 500L
const val ANIMATION_TRANSLATION_Y = 100f
