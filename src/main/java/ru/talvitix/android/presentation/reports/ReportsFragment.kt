/*
 * Hosts a report screen where four period tabs drive a ViewPager2 of child pages, and view model
 * states redraw a shared header: title, subtitle, navigation arrows, and the sync and calendar
 * buttons. Selecting a tab tells viewModel.onTabClicked and jumps the pager to the same index.
 * Arrow taps post week or month navigation events to the LiveData reached through parentViewModel.
 * On each start the tab stored in the view model is reselected, and dialog button callbacks map
 * request codes to sync retry, unauthorized confirmation or cancel handling.
 */
package ru.talvitix.android.presentation.reports

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentReportsBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.ClickNextMonth
import ru.talvitix.android.presentation.core.ClickNextWeek
import ru.talvitix.android.presentation.core.ClickPreMonth
import ru.talvitix.android.presentation.core.ClickPreWeek
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.exhaustive
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments

class ReportsFragment : BaseFragment<SummaryViewModel, SummaryState>(R.layout.fragment_reports) {
    /**
     * The demo flag is read once from the initial arguments, which must be ReportsScreenParams for
     * the cast to succeed, and is then cached for the fragment's life.
     */
    private val isDemoLazy by lazy { (initialArguments() as ReportsScreenParams).demo }
    private val isDemo: Boolean get() = isDemoLazy
    override fun viewModelClass(): Class<SummaryViewModel> = SummaryViewModel::class.java

    /**
     * This is the same viewModel instance under the SummaryAdsViewModel type; the week and month
     * arrow listeners post navigation events to its eventSummaryLiveData.
     */
    val parentViewModel: SummaryAdsViewModel by lazy { viewModel }

    private val binding by viewBinding(FragmentReportsBinding::bind)
    /**
     * The list is rebuilt on every read. A tab's index is used directly as the pager item and as
     * the onTabClicked argument, so this order is also the page order.
     */
    private val tabsNames: List<String>
        get() = listOf(
            getString(R.string.tab_day),
            getString(R.string.tab_week),
            getString(R.string.tab_month),
            getString(R.string.tab_six_month)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        // The calendar and header placeholder start hidden, and only renderDay can show the
        // calendar again.
        binding.calendar.isVisible = false
        binding.includeHeaderPlaceholder.headerPlaceholder.isVisible = false

        binding.update.setOnClickListener { viewModel.clickSync() }
        binding.close.setOnClickListener { viewModel.backPressed() }
        binding.calendar.setOnClickListener { viewModel.clickCalendar() }
        setupDemoLabel()
    }

    private fun initViewPager() {
        val adapter = SummaryPeriodAdapter(
            childFragmentManager, lifecycle,
            initialArguments() as ReportsScreenParams
        )

        binding.viewPager2.adapter = adapter
        // Swiping is disabled, so pages change only through tab selection. The offscreen limit of
        // 1 keeps one neighbouring page alive.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.offscreenPageLimit = 1

        tabsNames.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        binding.tabLayout.tabRippleColor = null

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the first tab.
                val position = tab?.position ?: 0
                viewModel.onTabClicked(position)
                // Passing false jumps straight to the page without a scroll animation.
                binding.viewPager2.setCurrentItem(position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // The stored tab is restored on every start. If it differs from the current tab,
        // onTabSelected runs and calls onTabClicked again; if it is already selected, only the
        // empty onTabReselected fires.
        updateTab()
    }

    override fun event(event: Event) {}

    @SuppressLint("SetTextI18n")
    override fun updateState(state: SummaryState) {
        // exhaustive makes the when an expression, so adding a SummaryState variant without a
        // branch fails to compile.
        when (state) {
            SummaryState.Initial -> renderInitial()
            is SummaryState.Day -> renderDay(state)
            is SummaryState.Week -> renderWeek(state)
            is SummaryState.Month -> renderMonth(state)
            is SummaryState.SixMonth -> renderSixMonth(state)
        }.exhaustive
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Confirming these dialogs restarts the sync
            1011, 1017 -> {
                // The loading state is set before clickSync, so the screen reflects loading while
                // the sync restarts.
                viewModel.setLoadingState()
                viewModel.clickSync()
            }
            // This branch casts viewModel to ReportsViewModel before confirming.
            1018 -> (viewModel as ReportsViewModel).unauthorizedConfirmed()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    override fun dialogSecondButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Code 1017 is also handled by the first button, which retries the sync. The second
            // button cancels instead.
            1017, 1036 -> viewModel.onNoInternetDialogCancelClicked()
            else -> super.dialogSecondButtonClick(dialog, requestCode)
        }
    }

    private fun renderInitial(){
        binding.updateProgress.isVisible = false
        binding.calendar.isVisible = false
        binding.update.isVisible = false
        binding.update.isClickable = false

        binding.close.isVisible = isDemo
    }

    @SuppressLint("SetTextI18n")
    private fun renderDay(state: SummaryState.Day) {
        binding.demoSleepMonitoringDeviceLabel.root.isVisible = isDemo
        binding.close.isVisible = isDemo

        // The progress animation starts on every Day render, and the syncState checks below decide
        // whether it is visible.
        binding.updateProgress.playAnimation()
        updateTitle(state.title, state.subtitle)
        // With visibility false, both arrows become GONE, which overrides the VISIBLE or INVISIBLE
        // that updateTitle just set. The order of these two calls matters.
        updateIcons(visibility = false)
        with(state) {
            // For today with syncState true and no demo, the update button and calendar are hidden
            // and the progress shows. With syncState false, the update button and calendar show
            // and the progress is hidden. A past day never offers sync but still shows the
            // calendar outside demo.
            if (isToday) {
                binding.update.isVisible = !syncState && !isDemo
                binding.update.isClickable = !syncState
                binding.updateProgress.isVisible = syncState
                binding.calendar.isVisible = !syncState && !isDemo
            } else {
                binding.update.isVisible = false
                binding.update.isClickable = false
                binding.updateProgress.isVisible = false
                binding.calendar.isVisible = !isDemo
            }
        }
        if (isDemo) {
            setupDemoLabel()
        }
    }

    /**
     * INVISIBLE keeps the views' layout space, so the header does not collapse while loading.
     */
    private fun showHeaderLoading(isLoading: Boolean) {
        binding.flTitle.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.subtitleLayout.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.arrowStart.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.arrowEnd.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun renderWeek(state: SummaryState.Week) {
        binding.update.isVisible = false
        binding.update.isClickable = false
        // Arrow visibility is set three times in order: loading here, then the subtitle in
        // updateTitle, then arrowsVisibility in updateIcons. For example, with isLoading true,
        // subtitle "x" and null flags, the arrows end up VISIBLE.
        showHeaderLoading(state.isLoading)
        binding.updateProgress.isVisible = false

        binding.calendar.isVisible = false

        binding.close.isVisible = isDemo
        updateTitle(state.title, state.subtitle)
        if (state.hasNext != null && state.hasPrevious != null) {
            updateIcons(state.hasNext!!, state.hasPrevious!!, state.arrowsVisibility)
        }

        // Listeners are replaced on each render. The start arrow sends ClickNextWeek and the end
        // arrow sends ClickPreWeek.
        binding.arrowStart.setThrottledClickListener {
            parentViewModel.eventSummaryLiveData.postValue(ClickNextWeek)
        }

        binding.arrowEnd.setThrottledClickListener {
            parentViewModel.eventSummaryLiveData.postValue(ClickPreWeek)
        }

        // Each arrow's icon is set from its own flag even when the other flag is null, a case the
        // updateIcons call above skips.
        state.hasNext?.apply {
            binding.arrowStart.setImageDrawable(getArrowDrawable(this))
        }
        state.hasPrevious?.apply {
            binding.arrowEnd.setImageDrawable(getArrowDrawable(this))
        }

    }

    private fun renderMonth(state: SummaryState.Month) {
        binding.update.isVisible = false
        binding.update.isClickable = false
        showHeaderLoading(state.isLoading)
        binding.updateProgress.isVisible = false

        binding.calendar.isVisible = false

        binding.close.isVisible = isDemo
        updateTitle(state.title, state.subtitle)
        if (state.hasNext != null && state.hasPrevious != null) {
            updateIcons(state.hasNext!!, state.hasPrevious!!, state.arrowsVisibility)
        }

        // Like the week branch, but the start arrow posts ClickNextMonth and the end arrow posts
        // ClickPreMonth.
        binding.arrowStart.setThrottledClickListener {
            parentViewModel.eventSummaryLiveData.postValue(ClickNextMonth)
        }

        binding.arrowEnd.setThrottledClickListener {
            parentViewModel.eventSummaryLiveData.postValue(ClickPreMonth)
        }

        state.hasNext?.apply {
            binding.arrowStart.setImageDrawable(getArrowDrawable(this))
        }
        state.hasPrevious?.apply {
            binding.arrowEnd.setImageDrawable(getArrowDrawable(this))
        }

    }

    @SuppressLint("SetTextI18n")
    private fun renderSixMonth(state: SummaryState.SixMonth) {
        binding.update.isVisible = false
        binding.update.isClickable = false
        showHeaderLoading(state.isLoading)
        binding.updateProgress.isVisible = false

        binding.calendar.isVisible = false

        binding.close.isVisible = isDemo
        updateTitle(state.title, state.subtitle)
        // No arrow listeners are set here, and the default false flags give both arrows the
        // disabled icon.
        updateIcons(visibility = state.arrowsVisibility)
    }

    private fun getArrowDrawable(isNext: Boolean): Drawable? {
        // Both drawables are loaded, and only the one matching isNext is returned.
        val activeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_straight)
        val disableIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_disable)
        return if (isNext) activeIcon else disableIcon
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle(titleText: String?, subtitleText: String?) {
        // A null or empty subtitle hides both arrows as INVISIBLE, keeping their space.
        val isSubtitle = !subtitleText.isNullOrEmpty()
        binding.title.text = titleText
        binding.subtitle.text = subtitleText
        binding.arrowStart.visibility = if (isSubtitle) View.VISIBLE else View.INVISIBLE
        binding.arrowEnd.visibility = if (isSubtitle) View.VISIBLE else View.INVISIBLE
    }

    private fun updateIcons(hasNext: Boolean = false, hasPrevious: Boolean = false, visibility: Boolean) {
        // GONE is used here, unlike INVISIBLE elsewhere, so hidden arrows release their layout
        // space.
        binding.arrowStart.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.arrowEnd.visibility = if (visibility) View.VISIBLE else View.GONE

        if (hasNext) {
            binding.arrowStart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_straight
                )
            )
        } else {
            binding.arrowStart.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_disable
                )
            )
        }
        if (hasPrevious) {
            binding.arrowEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_straight
                )
            )
        } else {
            binding.arrowEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_disable
                )
            )
        }
    }

    /**
     * In demo mode no analytics screen name is reported.
     */
    override fun analyticsScreenName(): String? = if (isDemo) null else "reports"

    private fun setupDemoLabel() {
        // The listener is set again on each demo Day render; each call replaces the earlier one.
        binding.demoSleepMonitoringDeviceLabel.stopDemo.setOnClickListener {
            viewModel.closeDemoClicked()
        }
    }

    companion object {
        /**
         * The params attached here are what initialArguments returns to isDemoLazy and
         * initViewPager.
         */
        fun newInstance(params: ReportsScreenParams) = ReportsFragment().withInitialArguments(params)
    }

    private fun updateTab() {
        // valueInt is used as the tab index. getTabAt returns null for an out-of-range index, so
        // nothing is selected then.
        val tabIndex = viewModel.currentTag.valueInt
        binding.tabLayout.getTabAt(tabIndex)?.select()
    }
}
