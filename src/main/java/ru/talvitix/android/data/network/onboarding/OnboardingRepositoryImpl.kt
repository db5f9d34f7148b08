/*
 * Loads onboarding items from the server when the stored session is usable, and otherwise parses a
 * bundled JSON list for the current language. It also reports read releases back to the server.
 * Both network methods run their calls through execute and map its result wrappers to the same
 * exceptions, clearing stored auth on an Unauthorized response. checkAuthorization decides between
 * the server path and the bundled path.
 */
package ru.talvitix.android.data.network.onboarding

import com.squareup.moshi.Types
import com.yariksoffice.lingver.Lingver
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.R
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.profile.isCompleted
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.MoshiHolder
import ru.talvitix.android.util.ext.fromMillisToCalendar

class OnboardingRepositoryImpl(
    val apiService: OnboardingApiService,
    private val prefs: Prefs,
    private val lingver: Lingver
): OnboardingRepository, ExecuteApiCall {

    override suspend fun getOnboarding(): List<OnboardingItemDto> {
        // Any language other than Russian falls back to English, and its code is upper-cased for
        // the request.
        val locale =
            if (lingver.locale.language == Language.Russian.language) Language.Russian else Language.English
        return if (checkAuthorization()) {
            when (val wrapper =
                execute { apiService.getOnboarding(locale.language.uppercase()) }) {
                is NetworkResultWrapper.Success -> {
                    wrapper.value
                }
                NetworkResultWrapper.UnknownError -> {
                    throw ServerUnknownException
                }
                // Stored auth is cleared before the Unauthorized exception propagates to the
                // caller.
                NetworkResultWrapper.Unauthorized -> {
                    prefs.clearAuth()
                    throw Unauthorized
                }
                NetworkResultWrapper.BadRequest -> {
                    throw ServerUnknownException
                }
                else -> {
                    throw NoInternetException
                }
            }
        } else {
            // Without a valid session the bundled onboarding for the current language is used
            if (lingver.locale.language == Language.Russian.language) {
                // Parses the bundled Russian JSON resource with Moshi as a list of DTOs. A null
                // parse result surfaces as NoInternetException.
                MoshiHolder.instance
                    .adapter<List<OnboardingItemDto>>(
                        Types.newParameterizedType(
                            List::class.java,
                            OnboardingItemDto::class.java
                        )
                    )
                    .fromJson(prefs.getJson(R.raw.hardcoded_onboarding)
                    ) ?: throw NoInternetException
            } else {
                MoshiHolder.instance
                    .adapter<List<OnboardingItemDto>>(
                        Types.newParameterizedType(
                            List::class.java,
                            OnboardingItemDto::class.java
                        )
                    )
                    .fromJson(prefs.getJson(R.raw.hardcoded_onboarding_en)
                    ) ?: throw NoInternetException
            }
        }
    }

    override suspend fun readOnboarding(releaseNumbers: List<Int>) {
        // Release numbers are sent one at a time, in order. The first failure throws, so later
        // numbers are not sent while earlier ones already were. An empty list makes no calls.
        releaseNumbers.forEach {
            when (val wrapper = execute { apiService.readOnboarding(it) }) {
                is NetworkResultWrapper.Success -> {

                }
                NetworkResultWrapper.UnknownError -> {
                    throw ServerUnknownException
                }
                NetworkResultWrapper.Unauthorized -> {
                    prefs.clearAuth()
                    throw Unauthorized
                }
                NetworkResultWrapper.BadRequest -> {
                    throw ServerUnknownException
                }
                else -> {
                    throw NoInternetException
                }
            }
        }
    }

    override suspend fun <T : Any> execute(apiCall: suspend () -> T): NetworkResultWrapper<T> {
        // Delegates to the ExecuteApiCall default implementation.
        return super<ExecuteApiCall>.execute(apiCall)
    }

    private suspend fun checkAuthorization(): Boolean {
        // Reads stored preferences on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Returns true only when a token exists, the profile is absent or completed, and the
            // stored expiration date parses and lies after the current time. An incomplete profile
            // gives false right away.
            prefs.authToken?.let { token ->
                prefs.profile?.let { profile ->
                    if (profile.isCompleted()) null else false
                } ?: run {
                    prefs.tokenExpirationDate?.let {
                        val expirationDate =
                            it.fromMillisToCalendar("yyyy-MM-dd'T'HH:mm:ss.S")
                        expirationDate?.let {
                            Calendar.getInstance().before(it)
                        } ?: false
                    } ?: false
                }
            } ?: false
        }
    }
}
