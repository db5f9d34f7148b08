/*
 * Holds the loaded survey, loading flag, current page index and answers that the view model turns
 * into screen state.
 */
package ru.talvitix.android.presentation.introsurvey.main

import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Survey

data class IntroSurveyVmState(
    val survey: Survey? = null,
    val isLoading: Boolean = false,
    val currentPageIndex: Int = 0,
    val answers: List<Answer> = emptyList()
)
