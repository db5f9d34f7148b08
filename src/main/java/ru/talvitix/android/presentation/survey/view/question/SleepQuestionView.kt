/*
 * Shows one question's title and its options in a grid, and turns taps on the options into
 * answers. The adapter calls selectOption on each tap, which changes the `checked` flags on the
 * option objects, pushes the list back to the adapter and reports through callbackAnswer.
 * setQuestion must run first: until then selectOption changes nothing.
 */
package ru.talvitix.android.presentation.survey.view.question

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import ru.talvitix.android.databinding.SleepQuestionViewBinding
import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.Question
import ru.talvitix.android.domain.survey.withresult.QuestionOption
import ru.talvitix.android.domain.survey.withresult.QuestionType
import ru.talvitix.android.presentation.survey.adapter.SurveyQuestionOptionAdapter

class SleepQuestionView(context: Context) : FrameLayout(context) {

    /**
     * Set by initViews from init, so it exists before setQuestion or selectOption can use it.
     */
    private lateinit var binding: SleepQuestionViewBinding
    private var question: Question? = null
    private var options: List<QuestionOption> = mutableListOf()
    /**
     * selectOption is the adapter's tap handler, and its Boolean result goes back to the adapter.
     */
    private val adapter = SurveyQuestionOptionAdapter(::selectOption)

    var callbackAnswer: (AnswerModel) -> Unit = {}

    init {
        initViews()
    }

    private fun initViews() {
        binding = SleepQuestionViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setQuestion(question: Question) {
        with(binding) {
            tvQuestion.text = question.title
            rvOptions.layoutManager = GridLayoutManager(context, question.layoutColumn.number)
            rvOptions.adapter = adapter
            // The selection is kept only in the `checked` flags of these option objects, which
            // getAnswer reads.
            options = question.options.toMutableList()
            adapter.setItems(options)
        }
        this.question = question
    }

    /**
     * Returns null when nothing is checked.
     */
    private fun getAnswer(question: Question): AnswerModel? {
        // Example: if options 3 and 7 are checked, the answer carries selectedOptions [3, 7] in
        // list order.
        val checkedOptions = options.filter { it.checked }
        return if (checkedOptions.isNotEmpty()) {
            AnswerModel(
                questionId = question.questionId,
                selectedOptions = checkedOptions.map { it.id }
            )
        } else {
            null
        }
    }

    internal fun selectOption(questionOption: QuestionOption): Boolean {
        question?.let { question ->
            when (question.type) {
                QuestionType.One -> {
                    // For single choice every flag is cleared first, so the toggle below always
                    // sets the tapped option and cannot uncheck it.
                    options.forEach { it.checked = false }
                    options.find { it.id == questionOption.id }?.let { it.checked = !it.checked }
                    adapter.notifyDataSetChanged()
                    // Reports only when an option with the tapped id was found and checked.
                    getAnswer(question)?.also { callbackAnswer(it) }
                }
                QuestionType.Multiple -> {
                    // Toggles the passed instance. When the last option is unchecked, an answer with
                    // no options is reported, which takes back the earlier one.
                    questionOption.checked = !questionOption.checked
                    callbackAnswer(getAnswer(question) ?: AnswerModel(questionId = question.questionId))
                }
                // IMT questions change no flags here; only the adapter refresh below runs.
                QuestionType.IMT -> {
                }
            }
            adapter.setItems(options)
        }
        return questionOption.checked
    }
}
