package ru.talvitix.android.presentation.splash

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSplashBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding

/**
 * Plays the splash animation while SplashViewModel waits before going on to Start.
 */
class SplashFragment : BaseFragment<SplashViewModel, SplashState>(R.layout.fragment_splash) {

    companion object {
        fun newInstance() = SplashFragment()
    }

    private val binding by viewBinding(FragmentSplashBinding::bind)

    override fun viewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.splash.playAnimation()
    }
}
