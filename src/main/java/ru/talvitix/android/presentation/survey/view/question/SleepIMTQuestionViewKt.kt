package ru.talvitix.android.presentation.survey.view.question

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import java.util.Locale
import ru.talvitix.android.databinding.SleepImtQuestionViewBinding
import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.Question

private const val TEXT_ANSWER_SEPARATOR = "."

/**
 * Inclusive range, so both 5 and 250 are accepted.
 */
internal val WEIGHT_RANGE = 5..250

internal val HEIGHT_RANGE = 50..250

/**
 * The body-mass (IMT) question: height in cm and weight in kg, each checked against its range.
 * Once both are valid the index is shown and the answer is reported as "height.weight"; otherwise
 * an answer with no text is reported. The page picture is hidden while a field has focus.
 */
class SleepIMTQuestionView(context: Context) : FrameLayout(context) {

    private val binding = SleepImtQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)

    var callbackAnswer: (AnswerModel) -> Unit = {}
    var callbackVisibilityOfPicture: (Boolean) -> Unit = {}

    var question: Question? = null
        set(value) {
            field = value
            binding.tvQuestion.text = value?.title
        }

    init {
        with(binding) {
            fieldHeightWarn.isVisible = false
            fieldWeightWarn.isVisible = false
            tvWeightCalculated.isVisible = false
            listOf(fieldHeight, fieldWeight).forEach { field ->
                field.doAfterTextChanged { onValuesChanged() }
                field.setOnFocusChangeListener { _, hasFocus -> callbackVisibilityOfPicture(!hasFocus) }
            }
        }
    }

    private fun onValuesChanged() = with(binding) {
        val height = fieldHeight.text?.toString()?.toIntOrNull()
        val weight = fieldWeight.text?.toString()?.toIntOrNull()
        fieldHeightWarn.isVisible = height != null && height !in HEIGHT_RANGE
        fieldWeightWarn.isVisible = weight != null && weight !in WEIGHT_RANGE
        val valid = height != null && weight != null && height in HEIGHT_RANGE && weight in WEIGHT_RANGE
        tvWeightCalculated.isVisible = valid
        if (valid) {
            val meters = height!! / 100.0
            tvWeightCalculated.text = String.format(Locale.US, "%.1f", weight!! / (meters * meters))
            question?.let {
                callbackAnswer(AnswerModel(questionId = it.questionId, textAnswer = "$height$TEXT_ANSWER_SEPARATOR$weight"))
            }
        } else {
            // An answer with no text takes back the one reported while both values were valid.
            question?.let { callbackAnswer(AnswerModel(questionId = it.questionId)) }
        }
    }
}
