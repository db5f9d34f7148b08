package ru.talvitix.android.presentation.survey.view.question

import ru.talvitix.android.domain.survey.withresult.AnswerModel
import ru.talvitix.android.domain.survey.withresult.Question
import ru.talvitix.android.domain.survey.withresult.QuestionType

data class SleepQuestionPageState(
    val answers: List<AnswerModel>,
    val questions: List<Question>,
) {
    /**
     * Depends on addAnswer keeping at most one answer per questionId, so the counts match only
     * when every question is answered. An empty answer counts as none.
     */
    fun isNextButtonEnabled(): Boolean =
        answers.count { !it.isEmpty() } == questions.size

    /**
     * Auto-advance happens only when the page is complete and every question on it is
     * single-choice.
     */
    fun needToMoveNext(): Boolean {
        return if (isNextButtonEnabled()) {
            questions.all { it.type == QuestionType.One }
        } else {
            false
        }
    }

    /**
     * An answer for an already answered question replaces the old one in place; otherwise it is
     * appended.
     */
    fun addAnswer(answerModel: AnswerModel): SleepQuestionPageState {
        val newAnswers = answers.map {
            if (it.questionId == answerModel.questionId) answerModel else it
        }
        return if (newAnswers.contains(answerModel)) {
            this.copy(answers = newAnswers)
        } else {
            this.copy(answers = newAnswers + answerModel)
        }
    }

    fun setQuestions(questions: List<Question>): SleepQuestionPageState = this.copy(questions = questions)

    companion object {
        fun getEmptyState() = SleepQuestionPageState(emptyList(), emptyList())
    }
}
