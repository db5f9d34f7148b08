/*
 * Lists the screen states of the sleep analysis flow as a sealed hierarchy, so a when over
 * SleepAnalysisState must cover every case. Each state is marked @Parcelize. The two idle states
 * carry the survey content or its analysis result, each with its survey type. LoadingResult,
 * Loading and Error carry no data.
 */
package ru.talvitix.android.presentation.sleepAnalysis

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.survey.withresult.AnalysisResult
import ru.talvitix.android.domain.survey.withresult.SurveyContent
import ru.talvitix.android.domain.survey.withresult.SurveyType
import ru.talvitix.android.presentation.core.State

sealed class SleepAnalysisState : State {
    @Parcelize
    data class IdleSurvey(
        val survey: SurveyContent,
        val type: SurveyType,
        val isPublic: Boolean,
    ) : SleepAnalysisState()

    @Parcelize
    data object LoadingResult : SleepAnalysisState()

    @Parcelize
    data class IdleResult(
        val analysisResult: AnalysisResult,
        val type: SurveyType
    ) : SleepAnalysisState()

    @Parcelize
    data object Loading : SleepAnalysisState()

    @Parcelize
    data object Error : SleepAnalysisState()
}
