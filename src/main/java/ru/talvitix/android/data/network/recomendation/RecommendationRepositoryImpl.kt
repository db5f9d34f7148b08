/*
 * Lets callers get either a plain result or an exception. Each method runs its API call through
 * execute, then maps the returned NetworkResultWrapper variant. Success yields the body or Unit.
 * Unauthorized clears stored auth and throws Unauthorized. UnknownError and BadRequest throw
 * ServerUnknownException, and any other variant throws NoInternetException.
 */
package ru.talvitix.android.data.network.recomendation

import com.yariksoffice.lingver.Lingver
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.recommendation.RecommendationsReadRequest
import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.domain.recommendation.RecommendationsStartRequest
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.PreconditionFailedException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.getCurrentLanguage

class RecommendationRepositoryImpl(
    private val apiService: RecommendationApiService,
    private val prefs: Prefs,
    private val lingver: Lingver
) : RecommendationRepository, ExecuteApiCall {

    override suspend fun getRecommendations(): RecommendationsResponse {
        // The locale is read from lingver on every call and upper-cased, so a language code en is
        // sent as EN.
        val result = execute { apiService.getRecommendations(lingver.getCurrentLanguage().uppercase()) }
        // Only this method maps PreconditionFailedError to its own exception carrying the error's
        // text. In the two send methods that variant reaches else and becomes NoInternetException.
        return when (result) {
            is NetworkResultWrapper.Success -> result.value
            NetworkResultWrapper.Unauthorized -> {
                // Auth is cleared before the throw, so it is dropped even when the caller catches
                // Unauthorized.
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.UnknownError,
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            is NetworkResultWrapper.PreconditionFailedError -> throw PreconditionFailedException(
                result.error.toString()
            )
            else -> throw NoInternetException

        }
    }

    override suspend fun sendReadRecommendation(recommendationsReadRequest: RecommendationsReadRequest) {
        // The endpoint returns nothing, so Success maps to Unit and only failures are signalled.
        when (val result = execute { apiService.sendReadRecommendation(recommendationsReadRequest) }) {
            is NetworkResultWrapper.Success -> Unit
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.UnknownError,
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            else -> throw NoInternetException
        }
    }

    override suspend fun sendStartRequest(recommendationsStartRequest: RecommendationsStartRequest) {
        when (val result = execute { apiService.sendStartCycle(recommendationsStartRequest) }) {
            is NetworkResultWrapper.Success -> Unit
            NetworkResultWrapper.Unauthorized -> {
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.UnknownError,
            NetworkResultWrapper.BadRequest -> throw ServerUnknownException
            else -> throw NoInternetException
        }
    }
}
