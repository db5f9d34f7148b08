/*
 * Shows one page of intro survey questions in a RecyclerView. Each question's layout enum picks a
 * view, and each view is given the answer with the same questionId plus the shared answer
 * callback. updateData supplies both lists and must be called before anything shows, because both
 * start empty. The layout's ordinal is used as the view type and is mapped back to the enum in
 * onCreateViewHolder. Each created view is cast to BaseIntroSurveyQuestionView, and its holder
 * forwards binding to setQuestion.
 */
package ru.talvitix.android.presentation.introsurvey.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.domain.survey.intro.question.QuestionLayout
import ru.talvitix.android.presentation.introsurvey.main.view.BaseIntroSurveyQuestionView
import ru.talvitix.android.presentation.introsurvey.main.view.questionbutton.IntroSurveyQuestionView
import ru.talvitix.android.presentation.introsurvey.main.view.questionyear.IntroSurveyYearView

class IntroQuestionsAdapter(
    private val onGetAnswer: ((answer: Answer) -> Unit)
) : RecyclerView.Adapter<IntroQuestionsAdapter.QuestionViewHolder>() {

    private var questions: List<Question> = emptyList()
    private var pageAnswers: List<Answer> = emptyList()

    class QuestionViewHolder(private val questionView: BaseIntroSurveyQuestionView) :
        RecyclerView.ViewHolder(questionView as View) {

        fun bind(question: Question, currentAnswer: Answer, onGetAnswer: (Answer) -> Unit) {
            questionView.setQuestion(question, currentAnswer, onGetAnswer)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder reverses it with
        // values()[viewType], so both depend on the same enum order.
        return questions[position].layout.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val layout = QuestionLayout.values()[viewType]
        val questionView: FrameLayout = when (layout) {
            // OneColumn and TwoColumn share one view class, which reads question.layout itself to
            // choose its column count.
            QuestionLayout.OneColumn -> IntroSurveyQuestionView(parent.context, null)
            QuestionLayout.TwoColumn -> IntroSurveyQuestionView(parent.context, null)
            QuestionLayout.Year -> IntroSurveyYearView(parent.context, null)
        }

        questionView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The cast works because both view classes chosen above implement the interface.
        return QuestionViewHolder(questionView as BaseIntroSurveyQuestionView)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        // If no answer carries this questionId, bind is skipped and a recycled holder keeps what
        // it last showed.
        pageAnswers.find { it.questionId == question.questionId }?.let {
            holder.bind(question, it, onGetAnswer)
        }
    }

    override fun getItemCount(): Int = questions.size

    fun updateData(newQuestions: List<Question>, pageAnswerList: List<Answer>) {
        // toMutableList copies the caller's list, so later changes to newQuestions do not reach
        // the adapter.
        this.questions = newQuestions.toMutableList()
        pageAnswers = pageAnswerList
        // No diffing is done, so every row is rebound on each update.
        notifyDataSetChanged()
    }
}
