/*
 * Declares suspend lookups for the offered languages and the currently selected language.
 */
package ru.talvitix.android.data.settings

import ru.talvitix.android.domain.settings.Language

interface SettingsRepository {

    suspend fun getLanguageList(): List<Language>

    suspend fun getLanguage(): Language

}
