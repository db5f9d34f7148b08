package ru.talvitix.android.domain.dreambook

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.network.dreambook.DreamBookRepository
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.domain.dreambook.model.DreamBookAvailableModel
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel
import ru.talvitix.android.domain.dreambook.model.DreamBookResponseModel
import ru.talvitix.android.domain.dreambook.model.toDomain
import ru.talvitix.android.domain.settings.SettingsInteractor

class DreamBookInteractorImpl @Inject constructor(
    private val dreamBookRepository: DreamBookRepository,
    private val settingsInteractor: SettingsInteractor,
    private val prefs: Prefs,
) : DreamBookInteractor {


    override suspend fun checkAvailable(dreamBookType: DreamBookType): DreamBookAvailableModel =
        withContext(Dispatchers.IO) {
            // Unauthorized users never reach the repository: a stored counter of 0 gives available
            // = false, 2 gives true, and the request count is reported as 3 either way.
            if (!prefs.isAuthorized()) {
                return@withContext DreamBookAvailableModel(
                    available = prefs.dreamBookCountUnAuth > 0,
                    defaultRequestCount = 3
                )
            }
            dreamBookRepository.checkAvailable()
        }

    override suspend fun setLike(id: Long) = withContext(Dispatchers.IO) {
        dreamBookRepository.setLike(id)
    }

    override suspend fun getDreamBookHistory(): List<DreamBookHistoryModel> =
        withContext(Dispatchers.IO) {
            // The language code is upper-cased, so "en" is sent as "EN".
            val lang = settingsInteractor.currentLanguage().language.uppercase()
            dreamBookRepository.getDreamBookHistory(lang)
                .map { it.toDomain() }
        }

    override suspend fun sendTextForAnalysis(
        userText: String,
        dreamBookType: DreamBookType
    ): DreamBookResponseModel = withContext(Dispatchers.IO) {
        val lang = settingsInteractor.currentLanguage().language.uppercase()
        // The book type is sent as its numeric id, so Miller is sent as 2.
        val responseDto = dreamBookRepository.sendTextForAnalysis(userText, dreamBookType.id, lang)
        responseDto.toDomain()
    }

}
