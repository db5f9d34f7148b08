/*
 * Shows the sleep dot legend screen in either its full or brief form, chosen by the state the view
 * model passes to updateState. The close button does not navigate by itself; it hands the event to
 * the view model's backPressed.
 */
package ru.talvitix.android.presentation.sleepdotlegend

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentSleepdotLegendBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

class SleepDotLegendFragment : BaseFragment<SleepDotLegendViewModel, SleepDotLegendState>(R.layout.fragment_sleepdot_legend) {

    companion object {

        /**
         * These params are the same type that the view model's constructor takes to build its
         * initial state.
         */
        fun newInstance(params: SleepDotLegendFragmentParams): SleepDotLegendFragment =
            SleepDotLegendFragment().withInitialArguments(params)
    }

    override fun viewModelClass(): Class<out SleepDotLegendViewModel> =
        SleepDotLegendViewModel::class.java

    override fun analyticsScreenName(): String = "legend"

    private val binding by viewBinding(FragmentSleepdotLegendBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { viewModel.backPressed() }
    }

    override fun updateState(state: SleepDotLegendState) {
        with(binding) {
            // The full legend uses the factors title and the brief legend uses the brief title.
            title.text = getString(if (state.isFullLegend) R.string.legend_title_factors else R.string.sleep_dot_brief_legend_title)
            // Both parts follow isFullLegend. When it is false, topPart and bottomPart are both
            // set to gone, so only the title and the close button remain.
            topPart.root.isVisible = state.isFullLegend
            bottomPart.root.isGone = !state.isFullLegend
        }
    }
}
