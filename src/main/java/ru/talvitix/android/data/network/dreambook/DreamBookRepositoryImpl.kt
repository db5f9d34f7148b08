/*
 * Wraps each DreamBookApiService call in `execute` from ExecuteApiCall and maps the resulting
 * NetworkResultWrapper into a return value or a thrown exception. Success yields a domain model or
 * the raw DTOs, while failure variants become either DreamBookNetworkException or
 * DreamBookDataException. The split between the two differs per method. The methods share no state
 * besides `apiService`, so they can be called in any order.
 */
package ru.talvitix.android.data.network.dreambook

import ru.talvitix.android.data.network.base.ExecuteApiCall
import ru.talvitix.android.data.network.base.NetworkResultWrapper
import ru.talvitix.android.data.network.dreambook.request.DreamBookUserTextDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookHistoryDto
import ru.talvitix.android.data.network.dreambook.response.DreamBookResponseDto
import ru.talvitix.android.domain.dreambook.model.DreamBookAvailableModel
import ru.talvitix.android.domain.dreambook.model.toDomain
import ru.talvitix.android.util.DreamBookDataException
import ru.talvitix.android.util.DreamBookNetworkException

import timber.log.Timber

/**
 * `apiService` is the only dependency; the ExecuteApiCall interface supplies the `execute` wrapper
 * used by every method.
 */
class DreamBookRepositoryImpl(
    private val apiService: DreamBookApiService
) : DreamBookRepository, ExecuteApiCall {

    /**
     * Метод проверяет доступность DreamBook на сервере.
     */
    override suspend fun checkAvailable(): DreamBookAvailableModel {
        Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Запрос доступности сонника")

        // NetworkError, BadRequest and NotFound map to the network exception, and GenericError is
        // split by its code. Any other variant is treated as a data error.
        return when (val result = execute { apiService.checkAvailable() }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Запрос доступности сонника успешно выполнен")
                result.value.toDomain()
            }
            is NetworkResultWrapper.NetworkError,
            is NetworkResultWrapper.BadRequest,
            is NetworkResultWrapper.NotFound,
            -> throw DreamBookNetworkException
            is NetworkResultWrapper.GenericError -> {
                when (result.code) {
                    // A GenericError without a code counts as a data error, while one with any
                    // code, such as 500, counts as a network error.
                    null -> throw DreamBookDataException
                    else -> throw DreamBookNetworkException
                }
            }
            else -> throw DreamBookDataException
        }
    }

    /**
     * Метод добавляет лайк расшифровке.
     */
    override suspend fun setLike(id: Long) {
        Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Установка лайка для расшифровки")

        // The response value is discarded. Every non-Success variant, including those
        // `checkAvailable` treats as data errors, becomes DreamBookNetworkException.
        when (execute { apiService.setLike(id) }) {
            is NetworkResultWrapper.Success ->
                Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Установка лайка для расшифровки успешно выполнен")
            else -> {
                    // This message is logged without the DREAM_BOOK tag, unlike the other logs in
                    // this class.
                    Timber.e("[DreamBookRepository] Ошибка при установке лайка для расшифровки")
                    throw DreamBookNetworkException
                }
        }
    }

    /**
     * Метод получает список расшифрованных снов.
     */
    override suspend fun getDreamBookHistory(locale: String): List<DreamBookHistoryDto> {
        return when (val result = execute {
            // The log call sits inside the lambda, so it runs as part of the block handed to
            // `execute`, just before the API call.
            Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Запрос истории расшифровок")
            apiService.getDreamBookHistory(locale)
        }) {
            is NetworkResultWrapper.Success -> {
                Timber.tag("DREAM_BOOK").d("[DreamBookRepository] Истории расшифровок получена")
                // The history DTO list is returned as received, with no domain mapping.
                result.value
            }
            is NetworkResultWrapper.NetworkError,
            is NetworkResultWrapper.BadRequest,
            is NetworkResultWrapper.NotFound,
            -> {
                Timber.tag("DREAM_BOOK").e("[DreamBookRepository] Ошибка сервера при получении истории")
                throw DreamBookNetworkException
            }
            is NetworkResultWrapper.GenericError -> {
                // This uses the same code-based classification as `checkAvailable`, with an error
                // log on each branch.
                when (result.code) {
                    null -> {
                        Timber.tag("DREAM_BOOK").e("[DreamBookRepository] Ошибка данных при получении истории")
                        throw DreamBookDataException
                    }
                    else -> {
                        Timber.tag("DREAM_BOOK").e("[DreamBookRepository] Ошибка сети при получении истории")
                        throw DreamBookNetworkException
                    }
                }
            }
            else -> {
                Timber.tag("DREAM_BOOK").e("[DreamBookRepository] Ошибка при получении истории расшифровок сна")
                throw DreamBookDataException
            }
        }
    }

    /**
     * Метод отправляет текст на обработку сонника.
     */
    override suspend fun sendTextForAnalysis(
        userText: String,
        dreamBookTypeId: Int,
        locale: String
    ): DreamBookResponseDto {
        return when (val result = execute {
            // The type id comes first and the user text second in DreamBookUserTextDto, and the
            // locale is passed separately.
            apiService.sendTextForAnalysis(locale, DreamBookUserTextDto(dreamBookTypeId, userText))
        }) {
            is NetworkResultWrapper.Success -> {
                result.value
            }
            else -> {
                Timber.tag("DREAM_BOOK").e("[DreamBookRepository] Ошибка при отправке текста на обработку")
                // All failure variants collapse into the network exception, so callers cannot tell
                // data errors apart here.
                throw DreamBookNetworkException
            }
        }
    }
}
