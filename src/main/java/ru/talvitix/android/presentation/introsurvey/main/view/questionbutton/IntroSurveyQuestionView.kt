/*
 * Button-style question view that inflates its layout into itself. On each setQuestion it fills
 * the title and subtitle, then builds a grid of option buttons. The column count is one or two,
 * taken from the question's layout. A new ButtonOptionsAdapter is made on every call, holding that
 * call's answer and callback. The shown selection therefore follows whatever answer the most
 * recent setQuestion passed.
 */
package ru.talvitix.android.presentation.introsurvey.main.view.questionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import ru.talvitix.android.databinding.ViewIntroSurveyButtonsBinding
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.domain.survey.intro.question.QuestionLayout
import ru.talvitix.android.presentation.introsurvey.main.view.BaseIntroSurveyQuestionView
import ru.talvitix.android.presentation.introsurvey.main.view.questionbutton.adapter.ButtonOptionsAdapter

class IntroSurveyQuestionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), BaseIntroSurveyQuestionView {

    /**
     * Passing this as the parent attaches the inflated views directly to this FrameLayout.
     */
    private val binding = ViewIntroSurveyButtonsBinding.inflate(LayoutInflater.from(context), this)

    override fun setQuestion(question: Question, currentAnswer: Answer, onOptionSelected: (Answer) -> Unit) {
        binding.title.text = question.title
        binding.subtitle.text = question.subtitle.orEmpty()
        // The subtitle row is hidden when the subtitle is null or empty.
        binding.subtitle.isVisible = !question.subtitle.isNullOrEmpty()

        // For any other layout the method returns after the title and subtitle are set, so the
        // grid keeps its previous manager and adapter.
        val spanCount = when (question.layout) {
            QuestionLayout.OneColumn -> 1
            QuestionLayout.TwoColumn -> 2
            else -> return
        }

        binding.optionsRecyclerView.apply {
            // A new layout manager and adapter are set on every bind, so a recycled view does not
            // keep another question's options or columns.
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = ButtonOptionsAdapter(question.type, question, currentAnswer, onOptionSelected)
        }
    }
}
