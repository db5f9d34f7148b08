/*
 * Hosts the onboarding pager. On view creation it draws the window edge to edge and asks the view
 * model to fetch onboarding. Each Idle state then rebuilds the adapter and listeners for the new
 * list. The close button, or next on the last page, sends all non-null release numbers to
 * viewModel.inApp. onDestroy resets the status and navigation bar colours that fullScreen changed.
 */
package ru.talvitix.android.presentation.onboarding

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentOnboardingBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.updateNavigationBarColorCompat
import ru.talvitix.android.util.ext.updateNavigationBarDividerColorCompat
import ru.talvitix.android.util.ext.updateStatusBarColorCompat
import ru.talvitix.android.util.ext.withInitialArguments

class OnboardingFragment : BaseFragment<OnboardingViewModel, OnboardingState>(R.layout.fragment_onboarding) {


    companion object {
        fun newInstance(params: OnboardingScreenParams) =
            OnboardingFragment().withInitialArguments(params)
    }

    private val binding by viewBinding { binding -> FragmentOnboardingBinding.bind(binding) }
    private lateinit var adapter: OnboardingAdapter

    override fun viewModelClass() = OnboardingViewModel::class.java

    /**
     * Holds the list last rendered. The button listeners read it, so they report the release
     * numbers of the list currently shown.
     */
    private var currentList: List<OnboardingItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullScreen()
        with(viewModel) {
            fetchOnboarding()
        }
    }

    override fun updateState(state: OnboardingState) {
        when (state) {
            is OnboardingState.Idle -> {
                renderIdle(state.list)
            }
            OnboardingState.Initial -> {}
        }
    }

    private fun renderIdle(list: List<OnboardingItem>) {
        // The close button is only ever hidden here, never shown again by this class. Once a
        // hard-coded item appears, the user can finish only by reaching the last page and pressing
        // next.
        if (list.any { it.isHardCoded }) binding.close.visibility = View.GONE
        // A new adapter is built for every Idle state. It must be assigned before initAdapter and
        // initListeners, because both read the adapter field.
        adapter = OnboardingAdapter()
        initAdapter()
        initListeners()
        currentList = list
        adapter.items = list
    }

    private fun initAdapter() {
        with(binding) {
            vpOnboarding.adapter = adapter
            dotsIndicator.attachTo(vpOnboarding)
        }
    }

    private fun fullScreen() {
        activity?.window?.apply {
            updateStatusBarColorCompat(Color.TRANSPARENT, true)
            updateNavigationBarColorCompat(Color.TRANSPARENT, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setNavigationBarContrastEnforced(false)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                updateNavigationBarDividerColorCompat(Color.TRANSPARENT)
            }
        }

        // Gives the root negative padding equal to the system bar top and the navigation bar
        // bottom, which pulls the content under both bars. For example, a 24 px status bar and a
        // 48 px navigation bar give padding (0, -24, 0, -48).
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            // Получаем высоту верхней панели
            val top = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Получаем высоту нижней панели
            val bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Убираем отступы
            v.setPadding(0, -top, 0, -bottom)
            // Returning CONSUMED stops the insets from being passed on to child views, so no child
            // adds its own padding for the bars.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bars are set to colorPrimaryDark, not to whatever colours they had before fullScreen
        // ran. On API 29 and above, contrast enforcement is switched back on.
        activity?.window?.updateStatusBarColorCompat(resources.getColor(R.color.colorPrimaryDark, null))
        activity?.window?.updateNavigationBarColorCompat(resources.getColor(R.color.colorPrimaryDark, null))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.window?.setNavigationBarContrastEnforced(true)
        }
    }

    private fun initListeners() {
        with(binding) {
            close.setOnClickListener {
                // A null currentList makes the tap do nothing. Otherwise each non-null release
                // number is sent, so [3, null, 5] sends [3, 5].
                val allReleaseNumbers = currentList?.mapNotNull { it.releaseNumber } ?: return@setOnClickListener
                viewModel.inApp(allReleaseNumbers)
            }
            next.setOnClickListener {
                // Only on the last page does next finish onboarding, with the same release numbers
                // as close. On earlier pages it moves forward one page with a smooth scroll.
                if (adapter.items.lastIndex == vpOnboarding.currentItem) {
                    val releaseNumbers = currentList?.map { it.releaseNumber }?.filterNotNull()
                    if (releaseNumbers != null) viewModel.inApp(releaseNumbers)
                } else {
                    vpOnboarding.setCurrentItem(vpOnboarding.currentItem + 1, true)
                }
            }
            vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // While scrolling, position is the leftmost visible page. The label switches
                    // to in_app once that page is the last one, and back to next when the user
                    // swipes back.
                    if (adapter.items.lastIndex == position) {
                        next.text = getString(R.string.in_app)
                    } else {
                        next.text = getString(R.string.next)
                    }
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
        }
    }

    /**
     * Does nothing here, because insets for this screen are handled by the listener set up in
     * fullScreen.
     */
    override fun handleInsets() = Unit
}
