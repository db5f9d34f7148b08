/*
 * Sends read story ids through the Retrofit service and turns the result of execute into either a
 * normal return or a thrown exception. A successful call only logs. An unauthorized result calls
 * prefs.clearAuth() and then throws Unauthorized. Bad request and unknown error both become
 * ServerUnknownException, and every other result is reported as NoInternetException.
 */
package ru.talvitix.android.data.network.story

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import timber.log.Timber

class StoryNetworkRepositoryImpl(
    private val apiService: StoryApiService,
    private val prefs: Prefs,
) : StoryNetworkRepository, ExecuteApiCall {

    override suspend fun sendReadStories(storiesReadIds: List<Int>) {
        // The request is sent even for an empty list, and the log then shows empty ids.
        Timber.tag(LOG_TAG).d("[StoryNetworkRepositoryImpl] sendReadStories: ids=%s", storiesReadIds.joinToString())
        when (val result = execute { apiService.sendReadStories(storiesReadIds) }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag(LOG_TAG).d("[StoryNetworkRepositoryImpl] sendReadStories: success")
            }
            NetworkResultWrapper.Unauthorized -> {
                Timber.tag(LOG_TAG).d("[StoryNetworkRepositoryImpl] sendReadStories: unauthorized")
                // Auth is cleared before the throw, so a caller catching Unauthorized sees prefs
                // already reset.
                prefs.clearAuth()
                throw Unauthorized
            }
            NetworkResultWrapper.BadRequest,
            NetworkResultWrapper.UnknownError -> {
                Timber.tag(LOG_TAG).d("[StoryNetworkRepositoryImpl] sendReadStories: server error")
                throw ServerUnknownException
            }
            else -> {
                // Any result variant not matched above, whatever its kind, lands here and is
                // reported as no internet.
                Timber.tag(LOG_TAG).d("[StoryNetworkRepositoryImpl] sendReadStories: no internet")
                throw NoInternetException
            }
        }
    }

    private companion object {
        const val LOG_TAG = "STORIES"
    }
}
