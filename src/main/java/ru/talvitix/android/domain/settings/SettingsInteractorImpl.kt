/*
 * Implements the contract by delegating both reads to SettingsRepository inside withContext, so
 * callers suspend instead of blocking their thread. The language list is fetched on
 * Dispatchers.Default and the current language on Dispatchers.IO.
 */
package ru.talvitix.android.domain.settings

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvitix.android.data.settings.SettingsRepository

class SettingsInteractorImpl @Inject constructor(
    private val settingsRepository: SettingsRepository
) : SettingsInteractor {

    override suspend fun languages(): List<Language> = withContext(Dispatchers.Default) {
        settingsRepository.getLanguageList()
    }

    override suspend fun currentLanguage(): Language = withContext(Dispatchers.IO){
        settingsRepository.getLanguage()
    }

}
