/*
 * Shows one recommendation's title, description and highlighted text in a bottom sheet that opens
 * expanded at full height. Its parameters come from the fragment arguments under the INITIAL_ARGS
 * key, and each text passes through replaceParagraphs before display. On dismiss it posts a
 * RecommendationResult with the parameters' tag to the parent fragment manager, so a listener
 * registered there for BOTTOM_SHEET_RECOMMENDATION_REQUEST learns which recommendation was closed.
 */
package ru.talvitix.android.presentation.recommendations

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentRecommendationDetailsBinding
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.withInitialArguments

/**
 * Request key for the result posted in dismiss, and the parent's listener must use this same
 * string.
 */
const val BOTTOM_SHEET_RECOMMENDATION_REQUEST = "BOTTOM_SHEET_CALENDAR_REQUEST"
const val BOTTOM_SHEET_RECOMMENDATION_BUNDLE_KEY = "RESULT"

class RecommendationDetailsFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(params: RecommendationsDetailsScreenParams) =
            RecommendationDetailsFragment().withInitialArguments(params)
    }

    private val binding by viewBinding(FragmentRecommendationDetailsBinding::bind)

    /**
     * Resolved once, on first access. It is null when there are no arguments or the stored value
     * is not a RecommendationsDetailsScreenParams, and then the texts are set to null and the
     * result carries a null tag.
     */
    private val params: RecommendationsDetailsScreenParams? by lazy {
        arguments?.let { arguments ->
            // The typed getParcelable overload exists only from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("INITIAL_ARGS", RecommendationsDetailsScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("INITIAL_ARGS") as? RecommendationsDetailsScreenParams
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_recommendation_details,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            close.setOnClickListener { dismiss() }
            title.text = params?.title.replaceParagraphs()
            description.text = params?.description.replaceParagraphs()
            highlightedText.text = params?.highlightedText.replaceParagraphs()
        }
    }

    override fun getTheme(): Int =
        R.style.BottomSheetDialogTheme

    /**
     * The dialog's theme comes from the getTheme override. The sheet container exists only once
     * the dialog is shown, so it is resized and expanded in the show listener. If the container is
     * not found, the sheet keeps its default size and state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Reassigning layoutParams makes the view lay itself out again with the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Posts the result after the sheet is dismissed, once for each call, such as the one made by
     * the close button.
     */
    override fun dismiss() {
        super.dismiss()
        parentFragmentManager.setFragmentResult(
            BOTTOM_SHEET_RECOMMENDATION_REQUEST,
            bundleOf(BOTTOM_SHEET_RECOMMENDATION_BUNDLE_KEY to
                    RecommendationResult(params?.tag))
        )
    }
}
