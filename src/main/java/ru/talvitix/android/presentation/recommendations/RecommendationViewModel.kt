/*
 * Holds the recommendations screen state and turns screen actions into interactor calls. The state
 * starts as Idle with the recommendations passed in the screen parameters, so the first render
 * needs no request. Each action launches a coroutine on vmScopeErrorHandled. Reloads go through
 * getRecommendations, which replaces the whole state with a fresh Idle whose isLoadingStart is
 * false. A Loading state or start-cycle flag set earlier is therefore cleared only when a response
 * arrives.
 */
package ru.talvitix.android.presentation.recommendations

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.talvitix.android.domain.recommendation.RecommendationsInteractor
import ru.talvitix.android.domain.recommendation.RecommendationsReadRequest
import ru.talvitix.android.domain.recommendation.RecommendationsStartRequest
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose

class RecommendationViewModel @Inject constructor(
    private val params: RecommendationsScreenParams,
    private val recommendationsInteractor: RecommendationsInteractor
) : BaseViewModel<RecommendationsState>(RecommendationsState.Idle(params.recommendations)) {

    fun closeDemoClicked() {
        DemoClose.close(this.modo, params.demoCloseMode)
    }

    /**
     * Fetches the current recommendations in its own coroutine and always writes Idle, so a caller
     * that first set Loading or the start-cycle flag sees it replaced by the response.
     */
    private fun getRecommendations() {
        vmScopeErrorHandled.launch {
            recommendationsInteractor.getRecommendations().let { response ->
                this@RecommendationViewModel.updateState {
                    RecommendationsState.Idle(
                        recommendations = response,
                        isLoadingStart = false
                    )
                }
            }
        }
    }

    fun fetchRecommendations() {
        vmScopeErrorHandled.launch {
            this@RecommendationViewModel.updateState {
                RecommendationsState.Loading
            }
            getRecommendations()
        }
    }

    fun startNewCycle() {
        vmScopeErrorHandled.launch {
            // Only an idle screen shows the loading flag; other states stay unchanged
            this@RecommendationViewModel.updateState {
                val currentState = this@RecommendationViewModel.state
                if (currentState is RecommendationsState.Idle) {
                    currentState.copy(isLoadingStart = true)
                } else {
                    currentState
                }
            }
            // The start request carries the current wall-clock time in epoch milliseconds and the
            // device id from the screen parameters; the list is reloaded only after
            // sendStartCycleRequest returns.
            RecommendationsStartRequest(
                timestamp = System.currentTimeMillis(),
                deviceName = params.deviceId
            ).let {
                recommendationsInteractor.sendStartCycleRequest(it)
            }
            getRecommendations()
        }
    }

    fun setErrorState() {
        vmScopeErrorHandled.launch {
            this@RecommendationViewModel.updateState {
                RecommendationsState.Error
            }
        }
    }

    /**
     * Each tag passed marks its recommendation as read, and every other flag is sent as false. For
     * example, setReadStatus(WAKE_UP_TIME) sends only wakeUpTimeRecommendationIsRead = true, and
     * with no tags all three are false.
     */
    fun setReadStatus(vararg tag: RecommendationsDetailsTag) {
        vmScopeErrorHandled.launch {
            RecommendationsReadRequest(
                sleepStartTimeRecommendationIsRead = tag.contains(RecommendationsDetailsTag.SLEEP_START_TIME),
                sleepTimeRecommendationIsRead = tag.contains(RecommendationsDetailsTag.SLEEP_TIME),
                wakeUpTimeRecommendationIsRead = tag.contains(RecommendationsDetailsTag.WAKE_UP_TIME)
            ).let {
                recommendationsInteractor.sendReadRecommendation(it)
            }
        }
    }

}
