/*
 * Shows a survey recommendation in a bottom sheet that always opens fully expanded. onViewCreated
 * reads a ResultRecommendation from the fragment arguments and passes it to helpers that fill in
 * the risk progress bars, background, styled description, remote icon and an optional action
 * button. setLevel reads the arguments a second time on its own rather than taking the parsed
 * value. The action button hands its link to the activity-scoped SleepAnalysisSharedViewModel
 * before closing the sheet, so navigation is carried out outside this fragment.
 */
package ru.talvitix.android.presentation.survey.bottom

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentRiskBottomInfoBinding
import ru.talvitix.android.di.app.API_ENDPOINT
import ru.talvitix.android.domain.survey.withresult.AnalysisResultColor
import ru.talvitix.android.domain.survey.withresult.ResultRecommendation
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.presentation.sleepAnalysis.SleepAnalysisSharedViewModel
import ru.talvitix.android.util.ext.dpToPx
import ru.talvitix.android.util.ext.replaceUnicodeWithNewline
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class RiskBottomInfoFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentRiskBottomInfoBinding::bind)
    /**
     * Prefix for icon URLs; setImage appends the recommendation's icon value straight after the
     * trailing slash.
     */
    private val linkStorageEndpoint = API_ENDPOINT + "/storage/file/"
    /**
     * Shared with the hosting activity, so a navigation request made here outlives this dialog
     * once it is dismissed.
     */
    private val sharedViewModel by activityViewModels<SleepAnalysisSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // With skipCollapsed set and a zero peek height, the sheet has no partly shown state when
        // dragged down: it hides instead of collapsing.
        behavior.skipCollapsed = true
        behavior.peekHeight = 0
        // The sheet view exists only once the dialog is shown, so the expand is done in the show
        // listener rather than here; this inner behavior shadows the outer one.
        dialog.setOnShowListener { di ->
            val bsDialog = di as BottomSheetDialog
            val sheet =
                bsDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_risk_bottom_info, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload needs API 33 (TIRAMISU), and the older untyped call is
        // deprecated, which is why the suppression is there; a missing bundle or wrong type gives
        // null.
        val recommendation = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("INITIAL_ARGS", ResultRecommendation::class.java)
            } else {
                it.getParcelable("INITIAL_ARGS") as? ResultRecommendation
            }
        }

        // setLevel runs in both branches; only a recommendation with a non-null surveyType changes
        // the background.
        if (recommendation != null) {
            setLevel()
            recommendation.surveyType?.let { type ->
                setBackground(type)
            }
        } else
            setLevel()

        buildText(recommendation)
        setImage(recommendation)
        setButton(recommendation)


        binding.buttonCloseFilled.setOnClickListener {
            dismiss()
        }

        binding.buttonCloseText.setOnClickListener {
            dismiss()
        }

        binding.icClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setButton(recommendation: ResultRecommendation?) {
        val buttonName = recommendation?.buttonName
        val buttonLink = recommendation?.buttonLink
        var isVisibleButton = true

        // The button shows only when the name is not blank and the link is non-empty; a null
        // recommendation hides it.
        if (buttonName.isNullOrBlank() || buttonLink.isNullOrEmpty()) {
            isVisibleButton = false
        }

        binding.apply {
            buttonRecommendation.isVisible = isVisibleButton

            if (isVisibleButton) {
                buttonRecommendation.text = recommendation?.buttonName
                buttonRecommendation.setOnClickListener {
                    if (recommendation != null) {
                        // Navigation is requested before dismiss, while the fragment still has the
                        // view model.
                        sharedViewModel.requestNavigation(recommendation.buttonLink)
                        dismiss()
                    }
                }
            } else {
                // Clearing the listener stops a hidden button from keeping a stale click handler.
                buttonRecommendation.setOnClickListener(null)
            }

            // Exactly one close button is shown: the filled one when there is no action, the text
            // one beside the action button.
            buttonCloseFilled.isVisible = !isVisibleButton
            buttonCloseText.isVisible = isVisibleButton
        }
    }

    private fun setImage(recommendation: ResultRecommendation?) {
        // runCatching swallows any exception thrown while building the Glide request, leaving the
        // image view as it was. Disk caching is off, so the icon is fetched again on each load.
        runCatching {
            Glide.with(binding.riskImageView)
                .load("$linkStorageEndpoint${recommendation?.icon}")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(binding.riskImageView)
        }
    }

    @Suppress("DEPRECATION")
    private fun setLevel() = with(binding) {
        // Extra width in pixels added to the shadow, so it reaches past the filled part of the
        // bar.
        val shadow = 42F.dpToPx.toInt()

        val recommendation = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("INITIAL_ARGS", ResultRecommendation::class.java)
            } else {
                it.getParcelable("INITIAL_ARGS") as? ResultRecommendation
            }
        }

        // A missing recommendation or level is drawn as 0, an empty bar.
        val level = if (recommendation != null) recommendation.level ?: 0 else 0
        // A missing colour falls back to Green in both the null-recommendation and null-colour
        // cases.
        val levelColor =
            if (recommendation == null) AnalysisResultColor.Green else recommendation.levelColor
                ?: AnalysisResultColor.Green

        // Red is drawn with the purple resource, Yellow with orange and Green with green; the when
        // covers each AnalysisResultColor, so adding a value will stop it compiling.
        fun getProgressColor(color: AnalysisResultColor): Int {
            return when (color) {
                AnalysisResultColor.Red -> ContextCompat.getColor(binding.root.context, R.color.purple)
                AnalysisResultColor.Yellow -> ContextCompat.getColor(
                    binding.root.context,
                    R.color.orange
                )
                AnalysisResultColor.Green -> ContextCompat.getColor(binding.root.context, R.color.green)
            }
        }

        val progressColor = getProgressColor(levelColor)
        progressBar.apply {
            progress = level
            setIndicatorColor(progressColor)
        }
        // The outer bar is always full in the level colour, with the inner bar showing the level
        // on top of it.
        progressBarOuter.apply {
            setIndicatorColor(progressColor)
            progress = 100
        }
        shadowLayout.setShadowColor(progressColor)
        shadowLayout.post {
            // Posted so that progressBar has been laid out; before layout its width is 0 and the
            // shadow would collapse. The width is one percent step times the level, plus
            // the 42 dp margin. For a 1000 px bar at level 40 that gives 10 * 40 + shadow. The
            // step keeps its fraction, so a 350 px bar at level 100 covers the full 350 px.
            val onePercentWidth = progressBar.width.toFloat() / 100
            val width = (onePercentWidth * level).toInt() + shadow
            val params = FrameLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            shadowLayout.layoutParams = params
        }
    }

    /**
     * Survey types other than these three keep the layout's own background.
     */
    private fun setBackground(type: SurveyType) {
        when (type) {
            SurveyType.HAPPINESS -> {
                binding.rootConstraint.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.bg_survey_result_happiness,
                    null
                )
            }
            SurveyType.ANXIETY -> {
                binding.rootConstraint.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.bg_survey_result_anxiety,
                    null
                )
            }
            SurveyType.FATIGUE -> {
                binding.rootConstraint.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.bg_survey_result_fatigue,
                    null
                )
            }
            else -> {}
        }
    }

    private fun buildText(recommendation: ResultRecommendation?) {
        binding.title.text = recommendation?.title ?: ""
        val builder = SpannableStringBuilder()

        // sortedBy is stable, so items with equal priority keep their list order.
        recommendation?.description?.sortedBy {
            it.priority
        }?.map {
            it.copy(subtitle = it.subtitle)
        }?.forEach {
            val subtitle = it.subtitle.replaceUnicodeWithNewline()

            // Only a priority-1 BLUE_SUBTITLE ends with a space, so the next item continues on the
            // same line; every other item ends with a blank line. For a priority-1 blue "B" and a
            // priority-2 SUBTITLE "A", the text is "B A" followed by two newlines.
            val spannable = when {
                it.style == "BLUE_SUBTITLE" && it.priority == 1 -> {
                    SpannableString("$subtitle ")
                }
                else -> {
                    SpannableString("$subtitle\n\n")
                }
            }

            // Spans cover only the subtitle characters, not the trailing space or newlines. Blue
            // subtitles are bright cyan and every other style is white.
            if (it.style == "BLUE_SUBTITLE") spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.bright_cyan
                    )
                ),
                0,
                subtitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) else spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                subtitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both subtitle styles are bold, so in the example above "B" is cyan bold and "A" is
            // white bold; other styles stay regular weight.
            if (it.style == "BLUE_SUBTITLE" || it.style == "SUBTITLE") {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    subtitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            builder.append(spannable)
        }

        binding.descriptionText.text = builder
    }

    companion object {

        /**
         * The argument is read back from the key INITIAL_ARGS by onViewCreated and setLevel.
         */
        fun newInstance(params: ResultRecommendation) =
            RiskBottomInfoFragment().withInitialArguments(params)
    }
}
