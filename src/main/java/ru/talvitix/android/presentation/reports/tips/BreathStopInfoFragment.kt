/*
 * Shows the breath-stop tip screen, whose extra text is shown or hidden by a pair of detail
 * buttons, plus a close button. The close button hands back navigation to the view model rather
 * than handling it in the fragment.
 */
package ru.talvitix.android.presentation.reports.tips

import android.os.Bundle
import android.view.View
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentBreathStopInfoBinding
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.viewBinding

class BreathStopInfoFragment : BaseFragment<BreathStopInfoViewModel, BreathStopInfoState>(R.layout.fragment_breath_stop_info) {

    companion object {
        fun newInstance() = BreathStopInfoFragment()
    }
    private val binding by viewBinding(FragmentBreathStopInfoBinding::bind)

    override fun viewModelClass() = BreathStopInfoViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.moreDetailsButton.setThrottledClickListener {
            visibilitySwitch()
        }
        binding.lessDetailsButton.setThrottledClickListener {
            visibilitySwitch()
        }
        // Uses a plain click listener, unlike the throttled detail buttons, so each tap reaches
        // backPressed.
        binding.close.setOnClickListener {
            viewModel.backPressed()
        }
    }

    /**
     * Flips the hidden section and the more-details row separately, each from its own current
     * visibility. Starting with the section GONE and the row VISIBLE, one call swaps them to
     * VISIBLE and GONE, and the next call swaps them back. Because neither is derived from the
     * other, the layout's starting states decide whether they stay opposite.
     */
    private fun visibilitySwitch(){
        binding.invisibleLinearLayoutPart.visibility = if (binding.invisibleLinearLayoutPart.visibility == View.VISIBLE){
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.moreDetailsButtonLayout.visibility = if (binding.moreDetailsButtonLayout.visibility == View.VISIBLE){
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}
