/*
 * Drives the recommendation screen: it picks demo or real content, fetches it through the
 * interactors and publishes AiRecommendationState values through updateState. For a real report, a
 * ticker coroutine cycles Loading indices while the request runs. Every result branch cancels that
 * ticker before publishing, so it cannot overwrite the final state. currentReportId is the only
 * value kept between calls, and it stops the same report being fetched again when the screen is
 * reopened.
 */
package ru.talvitix.android.presentation.airecommendation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.talvitix.android.data.network.airecommendation.PillowRecommendationResponseDto
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor
import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.presentation.airecommendation.recyclerModels.AiRecommendationContent
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.util.NoInternetException

class AiRecommendationViewModel @Inject constructor(
    private val interactor: AiRecommendationInteractor,
    private val yandexAnalytics: YandexAnalytics,
    private val pillowInteractor: PillowInteractor,
    private val params: AiRecommendationParams
) : BaseViewModel<AiRecommendationState>(AiRecommendationState.Loading(START_INDEX)) {

    /**
     * Report id last loaded; null until the first non-demo load.
     */
    private var currentReportId: Int? = null
    private var repeatableLoadJob : Job? = null

    /**
     * Reports the opened event on every call. Demo mode always reloads, while real mode loads only
     * when the report id differs from the last one, so ids 5 then 5 load once.
     */
    fun loadIfNeeded() {
        yandexAnalytics.reportEvent("talvitix_smart_recommendation_opened")
        if (params.isDemo) {
            loadData()
        } else {
            val currentId = currentReportId
            val newId = params.reportId
            if ((currentId == null) || currentId != newId) {
                currentReportId = params.reportId
                loadData()
            }
        }
    }

    /**
     * Skips the report-id check, so it refetches even the same report.
     */
    fun retryLoad() {
        loadData()
    }

    private fun loadData() {
        if (params.isDemo) {
            getDemoContent()
        } else {
            loadRealContent()
        }
    }

    private fun loadRealContent() {
        loadState()
        vmScopeErrorHandled.launch {
            try {
                val reportId = params.reportId
                val deviceId = pillowInteractor.defaultPillow().deviceId
                when (val result = interactor.getAiRecommendations(deviceId, reportId)) {
                    is Result.Success<PillowRecommendationResponseDto> -> {
                        repeatableLoadJob?.cancel()
                        val items = listOf(
                            AiRecommendationContent.Header,
                            AiRecommendationContent.ContentContainer(result().recommendationText)
                        )
                        // Shows the last loading step for one second before the content replaces
                        // it.
                        updateState { AiRecommendationState.Loading(LAST_INDEX)}
                        delay(1000)
                        updateState { AiRecommendationState.ContentDream(items) }
                    }

                    is Result.Failure -> {
                        repeatableLoadJob?.cancel()
                        // A missing connection gets its own state, separate from other failures.
                        if (result.error == NoInternetException) {
                            updateState { AiRecommendationState.NetworkError }
                        } else {
                            updateState { AiRecommendationState.Error }
                        }
                    }
                }
            } catch (e: Exception) {
                repeatableLoadJob?.cancel()
                updateState { AiRecommendationState.Error }
            }
        }

    }

    /**
     * Emits Loading(0) through Loading(7) two seconds apart. When index reaches 8 the loop resets
     * it to 0 without emitting, so step 7 stays on screen for four seconds before Loading(0)
     * appears. Runs until loadRealContent cancels it.
     */
    private fun loadState() {
        repeatableLoadJob = viewModelScope.launch {
            var index = START_INDEX
            while (isActive) {
                if (index <= LAST_INDEX) {
                    updateState { AiRecommendationState.Loading(index++)}
                } else {index = START_INDEX}
                delay(2000)
            }
        }
    }


    /**
     * The demo path shows step 0 only, with no ticker, then the content or Error.
     */
    private fun getDemoContent() {
        viewModelScope.launch {
            updateState { AiRecommendationState.Loading(START_INDEX) }
            try {
                val response = interactor.getDemoAiRecommendation()
                val items = listOf(
                    AiRecommendationContent.Header,
                    AiRecommendationContent.ContentContainer(response.recommendationText)
                )
                updateState { AiRecommendationState.ContentDream(items) }
            } catch (e: Exception) {
                updateState { AiRecommendationState.Error }
            }
        }
    }

    companion object {
        const val LOG_TAG = "AiRecommendation"
        private const val START_INDEX = 0
        /**
         * Highest Loading index; a successful real load ends on this step.
         */
        private const val LAST_INDEX = 7
    }
}
