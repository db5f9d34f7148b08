/*
 * Wraps the outcome of a network call as either a Success value or one of several failure cases,
 * then turns it into the domain Result type. handleResult hands a Success to the caller's lambda,
 * and getOrThrow returns its value directly. For failures, both use the same mapping: Unauthorized
 * becomes the util Unauthorized error, NetworkError becomes NoInternetException, and every other
 * case becomes ServerUnknownException.
 */
package ru.talvitix.android.data.network.base

import ru.talvitix.android.domain.core.Result
import ru.talvitix.android.util.NoInternetException
import ru.talvitix.android.util.ServerUnknownException

/**
 * Failure cases are typed as Nothing, so covariance lets any one of them stand for a
 * NetworkResultWrapper of any T.
 */
sealed class NetworkResultWrapper<out T> {
    data class Success<out T>(val value: T) : NetworkResultWrapper<T>()
    data object Unauthorized : NetworkResultWrapper<Nothing>()
    data object NetworkError : NetworkResultWrapper<Nothing>()
    data object Forbidden: NetworkResultWrapper<Nothing>()
    data object UnknownError : NetworkResultWrapper<Nothing>()
    data class GenericError(val code: Int? = null, val error: String? = null) :
        NetworkResultWrapper<Nothing>()

    data class PreconditionFailedError(val code: Int? = null, val error: String? = null) :
        NetworkResultWrapper<Nothing>()

    data class BadRequestBlockPhone(val errorBody: String?) : NetworkResultWrapper<Nothing>()
    data object BadRequest : NetworkResultWrapper<Nothing>()

    data class OtpConfirmErrorAttemptsCount(val error: String?) : NetworkResultWrapper<Nothing>()
    data object OtpConfirmError : NetworkResultWrapper<Nothing>()
    data object NotFound : NetworkResultWrapper<Nothing>()
    data object PhoneBlocked : NetworkResultWrapper<Nothing>()

    fun <R> handleResult(
        onSuccess: (Success<T>) -> Result<R>
    ): Result<R> {
        /**
         * Only Success calls onSuccess, so the lambda never has to handle an error case.
         */
        return when (this) {
            is Success -> onSuccess.invoke(this)
            is Unauthorized -> Result.Failure(ru.talvitix.android.util.Unauthorized)
            // GenericError, Forbidden, NotFound, PhoneBlocked and the other detailed cases fall
            // through to else, so their codes and bodies are dropped.
            UnknownError, is BadRequest -> Result.Failure(ServerUnknownException)
            NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
    }

    fun getOrThrow(): T {
        val result = when (this) {
            is Success -> Result.Success(this.value)
            is Unauthorized -> Result.Failure(ru.talvitix.android.util.Unauthorized)
            UnknownError, is BadRequest -> Result.Failure(ServerUnknownException)
            NetworkError -> Result.Failure(NoInternetException)
            else -> Result.Failure(ServerUnknownException)
        }
        // A Failure is thrown as the exception it was mapped to, the same error handleResult would
        // wrap.
        return when (result) {
            is Result.Failure -> throw result.error
            is Result.Success -> result()
        }
    }

}
