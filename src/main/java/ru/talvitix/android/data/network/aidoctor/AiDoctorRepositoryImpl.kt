package ru.talvitix.android.data.network.aidoctor

import ru.talvitix.android.data.network.aidoctor.request.AiDoctorResetDialogDto
import ru.talvitix.android.data.network.aidoctor.request.AiDoctorUserTextDto
import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.domain.aidoctor.model.AiDoctorAvailableModel
import ru.talvitix.android.domain.aidoctor.model.AiDoctorResponseModel
import ru.talvitix.android.domain.aidoctor.model.toDomain
import ru.talvitix.android.util.AiDoctorDataException
import ru.talvitix.android.util.AiDoctorNetworkException
import timber.log.Timber

/**
 * The execute helper comes from the ExecuteApiCall interface and yields a NetworkResultWrapper for
 * each call.
 */
class AiDoctorRepositoryImpl(
    private val apiService: AiDoctorApiService
) : AiDoctorRepository, ExecuteApiCall {

    override suspend fun sendTextForAnalysis(userText: String, locale: String): AiDoctorResponseModel {
        Timber.tag("AI_DOCTOR").d("[AiDoctorRepository] Отправка текста на анализ: \"$userText\"")

        return when (val result = execute {
            // The second DTO argument is the current epoch time in milliseconds as a decimal
            // string.
            apiService.sendTextForAnalysis(AiDoctorUserTextDto(userText, System.currentTimeMillis().toString(), locale))
        }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag("AI_DOCTOR")
                    .d("[AiDoctorRepository] Успешный ответ от API: ${result.value.modelResponse}")
                result.value.toDomain()
            }

            else -> {
                // Every non-success result, GenericError included, becomes a network failure here,
                // without the per-type split the other methods use.
                Timber.tag("AI_DOCTOR").e("[AiDoctorRepository] Ошибка при отправке текста на обработку")
                throw AiDoctorNetworkException
            }
        }
    }

    override suspend fun checkAvailable(): AiDoctorAvailableModel {
        Timber.tag("AI_DOCTOR").d("[AiDoctorRepository] Запрос доступности DOCTOR AI")

        // NetworkError, NotFound and BadRequest become AiDoctorNetworkException, GenericError
        // depends on its code, and any other result becomes AiDoctorDataException.
        return when (val result = execute {
            apiService.checkAvailable()
        }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag("AI_DOCTOR").d("[AiDoctorRepository] Запрос доступности DOCTOR AI успешно выполнен")
                result.value.toDomain()
            }

            is NetworkResultWrapper.NetworkError, is NetworkResultWrapper.NotFound,
            is NetworkResultWrapper.BadRequest, -> throw AiDoctorNetworkException

            is NetworkResultWrapper.GenericError -> {
                // A GenericError with a non-null code, such as 500, throws
                // AiDoctorNetworkException, and one with a null code throws AiDoctorDataException.
                result.code?.let {
                    throw AiDoctorNetworkException
                } ?: throw AiDoctorDataException
            }

            else -> throw AiDoctorDataException
        }
    }

    override suspend fun resetDialog(locale: String) {
        Timber.tag("AI_DOCTOR").d("[AiDoctorRepository] Запрос сброса диалога DOCTOR AI")

        return when (val result = execute {
            apiService.resetDialog(AiDoctorResetDialogDto(locale))
        }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag("AI_DOCTOR").d("[AiDoctorRepository] Запрос доступности DOCTOR AI успешно выполнен")
                // The reset endpoint returns nothing, so this value is Unit, which matches the
                // method's return type.
                result.value
            }

            is NetworkResultWrapper.NetworkError, is NetworkResultWrapper.NotFound,
            is NetworkResultWrapper.BadRequest, -> throw AiDoctorNetworkException

            is NetworkResultWrapper.GenericError -> {
                // Same code-based split as in checkAvailable.
                result.code?.let {
                    throw AiDoctorNetworkException
                } ?: throw AiDoctorDataException
            }

            else -> throw AiDoctorDataException
        }
    }

    override suspend fun getLastResponse(): AiDoctorResponseModel {
        // Unlike the other methods, nothing is logged before the call; only the fallback branch
        // logs.
        return when (val result = execute {
            apiService.getLastResponse()
        }) {
            is NetworkResultWrapper.Success -> result.value.toDomain()

            is NetworkResultWrapper.NetworkError, is NetworkResultWrapper.NotFound,
            is NetworkResultWrapper.BadRequest, -> throw AiDoctorNetworkException

            is NetworkResultWrapper.GenericError -> {
                result.code?.let {
                    throw AiDoctorNetworkException
                } ?: throw AiDoctorDataException
            }

            else -> {
                // Result types not matched above are treated as data failures.
                Timber.tag("AI_DOCTOR").e("[AiDoctorRepository] Ошибка при получении последнего сообщения")
                throw AiDoctorDataException
            }
        }
    }
}
