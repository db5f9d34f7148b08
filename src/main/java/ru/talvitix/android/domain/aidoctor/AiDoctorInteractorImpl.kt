/*
 * Implements AiDoctorInteractor by forwarding each call to AiDoctorRepository inside
 * withContext(Dispatchers.IO), so repository work runs on the IO pool even when callers suspend
 * from the main thread. Every call logs under the AI_DOCTOR tag, and none catches errors, so
 * failures from the repository or settings reach the caller.
 */
package ru.talvitix.android.domain.aidoctor

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository
import ru.talvitix.android.domain.aidoctor.model.AiDoctorAvailableModel
import ru.talvitix.android.domain.aidoctor.model.AiDoctorResponseModel
import ru.talvitix.android.domain.settings.SettingsInteractor
import timber.log.Timber

class AiDoctorInteractorImpl @Inject constructor(
    private val aiRepository: AiDoctorRepository,
    private val settingsInteractor: SettingsInteractor
): AiDoctorInteractor {

    override suspend fun checkAvailable(): AiDoctorAvailableModel = withContext(Dispatchers.IO) {
        Timber.tag("AI_DOCTOR").d("[AiDoctorInteractor] Проверка доступности AI доктора")
        aiRepository.checkAvailable()
    }

    override suspend fun getLastMessage(): AiDoctorResponseModel = withContext(Dispatchers.IO) {
        Timber.tag("AI_DOCTOR").d("[AiDoctorInteractor] Получение последнего сообщения от AI доктора")
        aiRepository.getLastResponse()
    }

    override suspend fun resetDialog() = withContext(Dispatchers.IO) {
        // The language is read from SettingsInteractor on every call and upper-cased with the root
        // locale, so a code like "ru" is sent as "RU".
        val language = settingsInteractor.currentLanguage().language.uppercase()
        Timber.tag("AI_DOCTOR").d("[AiDoctorInteractor] Сброс контекста AI доктора")
        aiRepository.resetDialog(language)
    }

    override suspend fun sendTextForAnalysis(userText: String): AiDoctorResponseModel = withContext(Dispatchers.IO) {
        // Same language lookup as resetDialog, so a settings change takes effect on the next
        // message.
        val language = settingsInteractor.currentLanguage().language.uppercase()
        Timber.tag("AI_DOCTOR").d("[AiDoctorInteractor] Отправка текста на анализ. Текст: \"$userText\"")
        val response = aiRepository.sendTextForAnalysis(userText, language)
        Timber.tag("AI_DOCTOR").d("[AiDoctorInteractor] Ответ получен: ${response.modelResponse}")
        response
    }
}
