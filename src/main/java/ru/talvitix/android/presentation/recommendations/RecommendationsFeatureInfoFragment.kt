/*
 * Shows an informational bottom sheet that opens fully expanded and closes through its close
 * button. onCreate sets the custom bottom sheet theme, and onCreateDialog builds the
 * BottomSheetDialog with that theme. When the dialog is shown, its sheet container is stretched to
 * the parent height and expanded. The view is inflated in onCreateView and bound lazily through
 * the viewBinding delegate when onViewCreated first touches it.
 */
package ru.talvitix.android.presentation.recommendations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentRecommendationsFeatureInfoBinding
import ru.talvitix.android.util.viewBinding

class RecommendationsFeatureInfoFragment : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(): RecommendationsFeatureInfoFragment =
            RecommendationsFeatureInfoFragment()
    }

    private val binding: FragmentRecommendationsFeatureInfoBinding by viewBinding(FragmentRecommendationsFeatureInfoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, which reads the resulting theme when building
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_recommendations_feature_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            // Open the sheet fully expanded at full height
            it.setOnShowListener { di ->
                val d = di as BottomSheetDialog
                // The sheet container is looked up only once the dialog is shown; if it is not
                // found, the sheet keeps its default height and state.
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.also { v ->
                    BottomSheetBehavior.from(v).also { b ->
                        setupFullHeight(v)
                        b.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Assigning the layout params back, rather than only mutating them, makes the view request
        // a new layout with the match-parent height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
