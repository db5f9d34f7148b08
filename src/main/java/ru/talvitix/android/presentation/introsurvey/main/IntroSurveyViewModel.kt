/*
 * Runs a paged intro survey: it loads the survey by id when created, keeps the page position and
 * answers in a private state flow, and rebuilds the screen state from that flow on every change.
 * The init block starts the fetch and a collector that passes each emitted value to
 * assembleUiState, so the next, back and answer handlers only have to replace the private state.
 * When the survey arrives, answers are pre-filled with one blank entry per question. On the last
 * page, Next saves the answers to prefs and opens the final screen. A failed load navigates back
 * to "Tabs".
 */
package ru.talvitix.android.presentation.introsurvey.main

import com.github.terrakok.modo.backTo
import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor
import ru.talvitix.android.domain.survey.intro.answer.Answer
import ru.talvitix.android.domain.survey.intro.answer.SurveyResult
import ru.talvitix.android.domain.survey.intro.question.QuestionType
import ru.talvitix.android.domain.survey.intro.question.Survey
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens

class IntroSurveyViewModel @Inject constructor(
    private val introSurveyInteractor: IntroSurveyInteractor,
    private val prefs: Prefs,
    val params: IntroSurveyParams
) : BaseViewModel<IntroSurveyState>(IntroSurveyState()) {

    private val _vmState: MutableStateFlow<IntroSurveyVmState> = MutableStateFlow(IntroSurveyVmState())
    private val vmState: StateFlow<IntroSurveyVmState> = _vmState.asStateFlow()

    init {
        fetchSurveyInfo(params.surveyId)

        vmScopeErrorHandled.launch {
            vmState.collect { state ->
                assembleUiState(state)
            }
        }
    }

    override fun backPressed() {
        // For a required survey, system back only steps to the previous page; on page 0 the state
        // stays the same, so nothing happens.
        if (vmState.value.survey?.required == true) {
            onBackClicked()
        } else {
            super.backPressed()
        }
    }

    fun onNextClicked() {
        val currentSurvey = vmState.value.survey ?: return
        // With 3 pages, index 2 >= 2 counts as the last page; an empty pages list gives -1, so
        // index 0 also counts as last.
        val isLastPage = vmState.value.currentPageIndex >= currentSurvey.pages.size - 1

        if (isLastPage) {
            prefs.surveyResult = SurveyResult(currentSurvey.surveyId, vmState.value.answers)
            modo.forward(Screens.IntroSurveyFinal)
        } else {
            updateVmState { oldValue ->
                if (oldValue.currentPageIndex < (oldValue.survey?.pages?.size ?: 0) - 1) {
                    oldValue.copy(currentPageIndex = oldValue.currentPageIndex + 1)
                } else {
                    oldValue
                }
            }
        }
    }

    fun onBackClicked() {
        updateVmState { oldValue ->
            if (oldValue.currentPageIndex > 0) {
                oldValue.copy(currentPageIndex = oldValue.currentPageIndex - 1)
            } else {
                oldValue
            }
        }
    }

    fun onGetAnswer(answer: Answer) {
        updateVmState { oldValue ->
            val newAnswers = oldValue.answers.toMutableList().also { list ->
                val index = list.indexOfFirst { it.questionId == answer.questionId }
                // An answer for an existing questionId replaces it in place and keeps the order;
                // an unknown id is appended.
                if (index >= 0) list[index] = answer else list.add(answer)
            }
            oldValue.copy(answers = newAnswers)
        }
    }

    private fun fetchSurveyInfo(surveyId: Int) = vmScopeErrorHandled.launch(Dispatchers.IO) {
        updateVmState { it.copy(isLoading = true) }
        // Errors from getSurvey are routed to onFailure; navigation there switches to Main because
        // this coroutine runs on IO.
        runCatching {
            introSurveyInteractor.getSurvey(surveyId).also {
                updateVmState { oldValue ->
                    oldValue.copy(
                        survey = it,
                        isLoading = false,
                        currentPageIndex = 0,
                        answers = createEmptyAnswersBySurvey(it)
                    )
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                modo.backTo("Tabs")
            }
        }
    }

    private fun assembleUiState(vmState: IntroSurveyVmState) {
        // Если опрос еще не загружен, можно показать индикатор загрузки
        val survey = vmState.survey ?: run {
            // Before the survey loads, getAnswersByPage returns an empty list, and the previous
            // page index and count are kept.
            updateState { oldValue ->
                oldValue.copy(
                    isLoading = true,
                    pageTitle = "",
                    pageSubtitle = "",
                    pageQuestionList = emptyList(),
                    pageAnswerList = getAnswersByPage(vmState),
                    pageIndex = oldValue.pageIndex,
                    pageCount = oldValue.pageCount,
                    canGoNext = false,
                    canGoBack = false
                )
            }
            return
        }

        // Получаем текущую страницу
        val currentPage = survey.pages.getOrNull(vmState.currentPageIndex)

        // Берем ответы для текущей страницы
        val answers: List<Answer> = getAnswersByPage(vmState)

        // Next is enabled only if every question on the page has a matching answer: text questions
        // need a non-empty textAnswer, others need non-empty selectedOptions. A page with no
        // questions, or an index out of range, yields true because all() on an empty list is true.
        val isNextEnabled = currentPage?.questions.orEmpty().all { question ->
            val relatedAnswer = answers.find { it.questionId == question.questionId }
            relatedAnswer != null && when (question.type) {
                QuestionType.Text -> relatedAnswer.textAnswer?.isNotEmpty() == true
                else -> relatedAnswer.selectedOptions?.isNotEmpty() == true
            }
        }

        updateState {
            it.copy(
                isLoading = vmState.isLoading,
                pageTitle = survey.title,
                pageSubtitle = survey.subtitle,
                pageQuestionList = currentPage?.questions.orEmpty(),
                pageAnswerList = answers,
                pageIndex = vmState.currentPageIndex,
                pageCount = survey.pages.size,
                canGoNext = isNextEnabled,
                canGoBack = vmState.currentPageIndex > 0,
            )
        }
    }

    /**
     * Creates one blank answer per question across all pages, so onGetAnswer normally replaces an
     * entry rather than appending one.
     */
    private fun createEmptyAnswersBySurvey(survey: Survey) = survey.pages
        .flatMap { it.questions }
        .map { question ->
            Answer(
                questionId = question.questionId,
                selectedOptions = emptyList(),
                textAnswer = null
            )
        }

    /**
     * Вспомогательная функция для получения ответов, принадлежащих текущей странице
     */
    private fun getAnswersByPage(state: IntroSurveyVmState): List<Answer> {
        val currentPage = state.survey?.pages?.getOrNull(state.currentPageIndex) ?: return emptyList()
        val questionIds = currentPage.questions.map { it.questionId }
        return state.answers.filter { it.questionId in questionIds }
    }

    private fun updateVmState(updateFunction: (IntroSurveyVmState) -> IntroSurveyVmState) {
        // StateFlow skips values equal to the current one, so returning an unchanged data class
        // does not trigger assembleUiState.
        _vmState.value = updateFunction(_vmState.value)
    }
}
