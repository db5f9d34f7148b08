/*
 * Implements the user account flow on top of UserApiService. Each call runs through execute, and
 * getSuccessOrThrowInternalError turns non-success wrappers into thrown domain exceptions.
 * Successful results update Prefs: the confirm step stores the token and its expiration, and
 * profile reads and updates cache the profile. isSessionActiveInPrefs checks that stored state
 * locally, and checkAuthorization combines it with a live profile request. Two parsers read
 * attempt-count and blocked-phone error bodies through Moshi, so the thrown exceptions can carry
 * their values.
 */
package ru.talvitix.android.data.network.users

import com.squareup.moshi.Moshi
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import timber.log.Timber
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.users.request.DeviceInfoRequest
import ru.talvitix.android.data.network.users.request.LoginUserRequest
import ru.talvitix.android.data.network.users.request.VerifyUserRequest
import ru.talvitix.android.data.network.users.request.toRequest
import ru.talvitix.android.data.network.users.response.AuthTokenResponse
import ru.talvitix.android.data.network.users.response.GetProfileResponse
import ru.talvitix.android.data.network.users.response.LoginUserResponse
import ru.talvitix.android.data.network.users.response.toProfile
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.profile.Profile
import ru.talvitix.android.domain.profile.isCompleted
import ru.talvitix.android.util.LockPhoneException
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.OtpConfirmAttemptsException
import ru.talvitix.android.util.OtpConfirmException
import ru.talvitix.android.util.PhoneBlockedException
import ru.talvitix.android.util.ProfileBadRequestException
import ru.talvitix.android.util.ServerUnknownException
import ru.talvitix.android.util.Unauthorized
import ru.talvitix.android.util.ext.fromMillisToCalendar

/**
 * Returns null both when errorBody is null and when Moshi throws, for example on malformed JSON or
 * a missing required key. The failure is logged and swallowed, and the caller falls back to
 * ProfileBadRequestException.
 */
internal fun NetworkResultWrapper.BadRequestBlockPhone.parseError(moshi: Moshi): UserBlockedErrorDto? {
    return try {
        // Пытаемся получить errorBody и десериализовать
        val json = errorBody

        json?.let {
            // Десериализуем JSON в наш data class
            moshi.adapter(UserBlockedErrorDto::class.java).fromJson(it)
        }
    } catch (e: Exception) {
        Timber.e("Ошибка конвертации тела полученной ошибки ${e.message}")
        null
    }
}

/**
 * Same pattern as parseError but reads the error field. A null or unparseable body gives null,
 * which becomes a null attempt count in OtpConfirmAttemptsException.
 */
internal fun NetworkResultWrapper.OtpConfirmErrorAttemptsCount.parseAttempts(moshi: Moshi): AttemptsCountResponse? {
    return try {
        // Пытаемся получить тело ошибки и десериализовать
        val json = error

        json?.let {
            // Десериализуем JSON в наш data class
            moshi.adapter(AttemptsCountResponse::class.java).fromJson(it)
        }
    } catch (e: Exception) {
        Timber.tag("AttemptsCountResponse").e("Ошибка конвертации тела полученной ошибки ${e.message}")
        null
    }
}

/**
 * prefs holds the auth state that the methods here read, write or clear; moshi is used only by the
 * two error-body parsers.
 */
internal class UserRepositoryImpl(
    private val apiService: UserApiService,
    private val prefs: Prefs,
    private val moshi: Moshi
): UserRepository, ExecuteApiCall {

    override suspend fun checkPhone(phoneNumber: String): NetworkResultWrapper<LoginUserResponse> {
        // Any non-success result throws, so callers only get a Success back despite the wrapper
        // type.
        return execute { apiService.loginUser(LoginUserRequest(phoneNumber)) }
            .getSuccessOrThrowInternalError()
    }

    override suspend fun checkConfirmCode(
        phoneNumber: String,
        confirmCode: String
    ): NetworkResultWrapper<AuthTokenResponse> {
        // The token and expiration are written only after a Success. When an error is thrown,
        // Prefs keep their earlier values.
        val result = execute {
            apiService.verifyUser(VerifyUserRequest(phoneNumber, confirmCode))
        }.getSuccessOrThrowInternalError()
        prefs.authToken = result.value.token
        prefs.tokenExpirationDate = result.value.expirationDate
        return result
    }

    override suspend fun updateProfile(profile: Profile): NetworkResultWrapper<GetProfileResponse> {
        val result =
            execute {
                apiService.updateProfile(profile.toRequest())
            }.getSuccessOrThrowInternalError()
        val updatedProfile = result.value.toProfile()
        // A profile whose personalDataFlag is false ends the session: stored auth is cleared and
        // Unauthorized is thrown before the profile is cached.
        if (!updatedProfile.personalDataFlag) {
            clearPrefs()
            throw Unauthorized
        }
        prefs.profile = updatedProfile
        return result
    }

    override suspend fun getProfile(): NetworkResultWrapper<GetProfileResponse> {
        val result = execute { apiService.getProfile() }.getSuccessOrThrowInternalError()
        // Caches the fetched profile so that isSessionActiveInPrefs can later check its
        // completeness.
        prefs.profile = result.value.toProfile()
        return result
    }

    override suspend fun logout(): NetworkResultWrapper<Unit> {
        // This result does not go through getSuccessOrThrowInternalError, so failures come back as
        // wrapper values and Prefs are not cleared here.
        return execute { apiService.logoutUser() }
    }

    override suspend fun checkAuthorization(): Boolean = withContext(Dispatchers.IO) {
        // Local check first: with no token, an incomplete cached profile, or an expired or
        // unparseable expiration, it returns false without a network call.
        if (!isSessionActiveInPrefs()) return@withContext false
        // On success the profile must be complete to stay signed in, and on Unauthorized stored
        // auth is cleared. Any other result, such as no network or a server error, falls back to
        // the local check, so an offline user with an unexpired token stays signed in.
        return@withContext when (val response = execute { apiService.getProfile() }) {
            is NetworkResultWrapper.Success -> {
                val profile = response.value.toProfile()
                if (profile.isCompleted()) {
                    prefs.profile = profile
                    true
                } else {
                    clearPrefs()
                    false
                }
            }
            is NetworkResultWrapper.Unauthorized -> {
                clearPrefs()
                false
            }
            else -> isSessionActiveInPrefs()
        }
    }

    override suspend fun deleteProfile(): NetworkResultWrapper<Unit> {
        // Prefs are left untouched by this method even on success.
        return execute { apiService.deleteProfile() }.getSuccessOrThrowInternalError()
    }

    override fun clearPrefs() {
        prefs.clearAuth()
    }

    override suspend fun resetPhoneNumber(phoneNumber: String) {
        // Called directly instead of through execute, so no wrapper is built and any exception
        // from the request reaches the caller.
        apiService.unlockPhone(phoneNumber)
    }

    override suspend fun fetchUserDevices(deviceInfoRequest: DeviceInfoRequest) {
        // The wrapper returned by execute is discarded, so the caller gets no success or failure
        // signal.
        execute { apiService.fetchUserDevices(deviceInfoRequest) }
    }

    private fun isSessionActiveInPrefs(): Boolean {
        // All three must hold: a token exists, the cached profile is complete or absent, and the
        // expiration parses with the pattern and lies after now. Elvis binds tighter than &&, so a
        // missing or unparseable expiration turns only that last term into false.
        return prefs.authToken != null
                && (prefs.profile?.isCompleted() ?: true)
                && prefs.tokenExpirationDate?.let { timestamp ->
                    timestamp.fromMillisToCalendar("yyyy-MM-dd'T'HH:mm:ss.S")?.let { expirationDate ->
                        Calendar.getInstance().before(expirationDate)
                    }
                } ?: false
    }

    // Maps every non-success result to the matching domain exception.
    private fun <T> NetworkResultWrapper<T>.getSuccessOrThrowInternalError(): NetworkResultWrapper.Success<T> {
        // Unauthorized clears stored auth before throwing, so the next isSessionActiveInPrefs call
        // fails. The two parsing branches throw with data pulled from the error body, and any
        // variant not listed ends as NoInternetException.
        return when (this) {
            is NetworkResultWrapper.Success -> this
            is NetworkResultWrapper.Unauthorized -> {
                clearPrefs()
                throw Unauthorized
            }
            is NetworkResultWrapper.BadRequest -> throw ProfileBadRequestException
            is NetworkResultWrapper.OtpConfirmError -> throw OtpConfirmException
            is NetworkResultWrapper.PhoneBlocked -> throw PhoneBlockedException
            is NetworkResultWrapper.OtpConfirmErrorAttemptsCount -> {
                // The attempt count is null when the body is missing or does not parse.
                val parsedAttempts = this.parseAttempts(moshi)
                throw OtpConfirmAttemptsException(parsedAttempts?.attemptsCount)
            }
            is NetworkResultWrapper.BadRequestBlockPhone -> {
                val dto = this.parseError(moshi)
                // Without a parsed body there is no error code, so this falls back to the generic
                // bad-request exception.
                if (dto != null) {
                    throw LockPhoneException(dto.errorCode)
                } else {
                    throw ProfileBadRequestException
                }
            }
            is NetworkResultWrapper.GenericError -> throw ServerUnknownException
            else -> throw NoInternetException
        }
    }
}
