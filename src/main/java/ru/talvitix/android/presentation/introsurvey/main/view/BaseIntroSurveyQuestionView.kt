/*
 * Contract for question views the adapter can bind: a question, its current answer, and a callback
 * for new answers.
 */
package ru.talvitix.android.presentation.introsurvey.main.view

import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question

interface BaseIntroSurveyQuestionView {

    fun setQuestion(
        question: Question,
        currentAnswer: Answer,
        onOptionSelected: (Answer) -> Unit
    )
}
