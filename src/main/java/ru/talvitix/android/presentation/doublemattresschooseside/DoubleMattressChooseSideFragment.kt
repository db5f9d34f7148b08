/*
 * Lets the user pick the left or right side of a double mattress before continuing. Side taps,
 * next and close all go to DoubleMattressChooseSideViewModel, which publishes
 * DoubleMattressChooseSideState. updateState then redraws the busy markers, the highlighted side
 * and the next button from that state alone. A dialog whose first button comes back with request
 * code 1020 triggers confirmConnect, so that dialog has to be shown with that code. Instances are
 * built through newInstance so that the params travel with the fragment.
 */
package ru.talvitix.android.presentation.doublemattresschooseside

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentDoubleMattressChooseSideBinding
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.view.ButtonProgressState
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class DoubleMattressChooseSideFragment : BaseFragment<DoubleMattressChooseSideViewModel, DoubleMattressChooseSideState>(R.layout.fragment_double_mattress_choose_side) {

    private val binding: FragmentDoubleMattressChooseSideBinding by viewBinding(FragmentDoubleMattressChooseSideBinding::bind)

    override fun viewModelClass() = DoubleMattressChooseSideViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The side buttons use a plain click listener while close is throttled; next uses the
        // button's own onClickAction property instead of a listener.
        binding.leftSideBtn.setOnClickListener { viewModel.chooseSide(MattressSide.LEFT) }
        binding.rightSideBtn.setOnClickListener { viewModel.chooseSide(MattressSide.RIGHT) }
        binding.next.onClickAction = { viewModel.nextPressed() }
        binding.close.setThrottledClickListener { viewModel.backPressed() }
    }

    /**
     * Runs for each new state, and every view it touches is set on every call, so nothing is
     * carried over from an earlier state.
     */
    override fun updateState(state: DoubleMattressChooseSideState) {
        binding.leftBusyIndicator.isVisible = state.leftSideBusy
        binding.rightBusyIndicator.isVisible = state.rightSideBusy
        updateSelectedSideUi(state.selectedSide)
        binding.next.setState(state.buttonNextState)
        // While next shows PROGRESS, both side buttons and close stop taking taps, so the side
        // cannot change and the screen cannot be closed during that progress. Any other button
        // state enables them again.
        binding.rightSideBtn.isClickable = state.buttonNextState != ButtonProgressState.PROGRESS
        binding.leftSideBtn.isClickable = state.buttonNextState != ButtonProgressState.PROGRESS
        binding.close.isClickable = state.buttonNextState != ButtonProgressState.PROGRESS
    }

    override fun dialogFirstButtonClick(dialog: DialogInterface, requestCode: Int) {
        when (requestCode) {
            // Other request codes fall through to the base fragment's dialog handling.
            1020 -> viewModel.confirmConnect()
            else -> super.dialogFirstButtonClick(dialog, requestCode)
        }
    }

    /**
     * The selected side gets its selected image, and text_button_color for its label and busy
     * marker. The other side, or both sides for NONE, get the unselected image and text_comment.
     * For RIGHT, the left label and marker turn text_comment and the right ones turn
     * text_button_color.
     */
    private fun updateSelectedSideUi(selectedSide: MattressSide) {
        when (selectedSide) {
            MattressSide.LEFT -> {
                binding.leftSideBtn.setImageResource(R.drawable.double_mattress_left_selected)
                binding.rightSideBtn.setImageResource(R.drawable.double_mattress_right_unselected)
                binding.right.setTextColor(requireContext().getColor(R.color.text_comment));
                binding.left.setTextColor(requireContext().getColor(R.color.text_button_color))
                binding.leftBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_button_color));
                binding.rightBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_comment));
            }
            MattressSide.RIGHT -> {
                binding.leftSideBtn.setImageResource(R.drawable.double_mattress_left_unselected)
                binding.rightSideBtn.setImageResource(R.drawable.double_mattress_right_selected)
                binding.left.setTextColor(requireContext().getColor(R.color.text_comment));
                binding.right.setTextColor(requireContext().getColor(R.color.text_button_color));
                binding.leftBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_comment));
                binding.rightBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_button_color));
            }
            MattressSide.NONE -> {
                binding.leftSideBtn.setImageResource(R.drawable.double_mattress_left_unselected)
                binding.rightSideBtn.setImageResource(R.drawable.double_mattress_right_unselected)
                binding.right.setTextColor(requireContext().getColor(R.color.text_comment));
                binding.left.setTextColor(requireContext().getColor(R.color.text_comment));
                binding.leftBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_comment));
                binding.rightBusyIndicator.setColorFilter(requireContext().getColor(R.color.text_comment));
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with params attached through withInitialArguments, so it is created
         * with its params already set.
         */
        fun newInstance(params: DoubleMattressChooseSideParams): DoubleMattressChooseSideFragment {
            return DoubleMattressChooseSideFragment().withInitialArguments(params)
        }
    }
}
