/*
 * Implements the terms repository on top of TermsApiService, running each call through execute
 * from ExecuteApiCall. A Success result completes the call or returns its value. Any other wrapper
 * variant is logged and turned into AcceptTermsException, so callers see either a result or that
 * exception.
 */
package ru.talvitix.android.data.network.terms

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.terms.dto.TermsAcceptDto
import ru.talvitix.android.util.AcceptTermsException

import timber.log.Timber

class TermsAcceptRepositoryImpl(
    private val apiService: TermsApiService
) : TermsAcceptRepository, ExecuteApiCall {

    /** Отправка на сервер результаты принятых соглашений **/
    override suspend fun sendTermsAccept(termsAcceptDto: TermsAcceptDto) {
        // The POST returns nothing, so a Success only gets logged.
        when(execute { apiService.setTerms(termsAcceptDto) }){
            is NetworkResultWrapper.Success -> {
                Timber.d("[AcceptTerms] Результаты принятых соглашений отправлены успешно")
            }
            else -> {
                Timber.e("[TermsAccept] Ошибка при отправке результатов принятых соглашений")
                // The same AcceptTermsException value is thrown for every failure kind, so callers
                // cannot tell them apart from it.
                throw AcceptTermsException
            }
        }
    }

    /** Получение списка соглашений **/
    override suspend fun checkTermsAccept(): TermsAcceptDto {
        // On success, the DTO parsed from the GET response is returned unchanged.
        return when (val result = execute { apiService.getTerms() }) {
            is NetworkResultWrapper.Success -> result.value
            else -> {
                Timber.e("[TermsAccept] Ошибка при получении соглашений")
                throw AcceptTermsException
            }
        }
    }
}
