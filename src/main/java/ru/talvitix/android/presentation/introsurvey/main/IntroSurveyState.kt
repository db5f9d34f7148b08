/*
 * Snapshot of one intro survey page for the screen, starting as loading with empty text, empty
 * lists and zero counts until a copy with page data replaces it.
 */
package ru.talvitix.android.presentation.introsurvey.main

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.question.Question
import ru.talvitix.android.presentation.core.State

/**
 * Parcelize generates parceling for every constructor property, so Question and Answer must also
 * be parcelable.
 */
@Parcelize
data class IntroSurveyState(
        val isLoading: Boolean = true,
        val pageTitle: String = "",
        val pageSubtitle: String = "",
        val pageQuestionList: List<Question> = emptyList(),
        val pageAnswerList: List<Answer> = emptyList(),
        val pageIndex: Int = 0,
        val pageCount: Int = 0,
        val canGoNext: Boolean = false,
        val canGoBack: Boolean = false
) : State
