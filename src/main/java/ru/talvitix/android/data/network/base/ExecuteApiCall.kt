/*
 * Runs a suspending API call on the IO dispatcher and turns its value or any thrown error into a
 * NetworkResultWrapper, so callers branch on a result instead of catching. Failures are sorted
 * first by exception type, then HTTP ones by status code, and a 400 is further sorted by searching
 * its error body for known keys.
 */
package ru.talvitix.android.data.network.base

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

interface ExecuteApiCall {
    suspend fun <T : Any> execute(apiCall: suspend () -> T): NetworkResultWrapper<T> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                NetworkResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                Timber.d("ОШИБКА: " + throwable.message)
                throwable.printStackTrace()
                when (throwable) {
                    // exceptions
                    is UnknownHostException -> NetworkResultWrapper.NetworkError
                    is SocketTimeoutException, is IOException -> NetworkResultWrapper.UnknownError
                    is HttpException -> {
                        when (throwable.code()) {
                            // Http statuses
                            400 -> mapBadRequest(throwable)
                            401 -> NetworkResultWrapper.Unauthorized
                            403 -> NetworkResultWrapper.Forbidden
                            404 -> NetworkResultWrapper.NotFound
                            // A 405 maps to BadRequest directly, without reading the error body as
                            // a 400 does.
                            405 -> NetworkResultWrapper.BadRequest
                            412 -> NetworkResultWrapper.PreconditionFailedError(throwable.code(), throwable.message())
                            500 -> NetworkResultWrapper.UnknownError
                            else -> {
                                // Unlisted statuses keep their code and message, e.g. a 409 gives
                                // GenericError(409, message).
                                NetworkResultWrapper.GenericError(throwable.code(), throwable.message())
                            }
                        }
                    }
                    else -> {
                        // Any other Throwable carries neither code nor message.
                        NetworkResultWrapper.GenericError(null, null)
                    }
                }
            }
        }
    }

    private fun <T : Any> mapBadRequest(throwable: HttpException): NetworkResultWrapper<T> {
        // Reading string() consumes the error body, so it is read once here and reused for every
        // check below.
        val errorKey = throwable.response()?.errorBody()?.string()
        return if (!errorKey.isNullOrBlank()) {
            // Keys match by substring and in this order, so a body containing both
            // CODE_ATTEMPTS_EXCEEDED and CODE_INVALID maps to OtpConfirmError.
            when {
                errorKey.contains(SMS_HOURLY_LIMIT_EXCEEDED) || errorKey.contains(SMS_DAILY_LIMIT_EXCEEDED) -> {
                    NetworkResultWrapper.BadRequestBlockPhone(errorKey)
                }
                errorKey.contains(CODE_ATTEMPTS_EXCEEDED) -> {
                    NetworkResultWrapper.OtpConfirmError
                }
                errorKey.contains(PHONE_BLOCKED) -> {
                    NetworkResultWrapper.PhoneBlocked
                }
                errorKey.contains(CODE_INVALID) -> {
                    NetworkResultWrapper.OtpConfirmErrorAttemptsCount(errorKey)
                }
                else -> {
                    NetworkResultWrapper.BadRequest
                }
            }
        } else {
            NetworkResultWrapper.BadRequest
        }
    }

    /**
     * Keys searched for in a 400 error body by mapBadRequest.
     */
    companion object {
        private const val SMS_HOURLY_LIMIT_EXCEEDED = "SMS_HOURLY_LIMIT_EXCEEDED"
        private const val SMS_DAILY_LIMIT_EXCEEDED = "SMS_DAILY_LIMIT_EXCEEDED"
        private const val CODE_ATTEMPTS_EXCEEDED = "CODE_ATTEMPTS_EXCEEDED"
        private const val PHONE_BLOCKED = "PHONE_BLOCKED"
        private const val CODE_INVALID = "CODE_INVALID"
    }
}
