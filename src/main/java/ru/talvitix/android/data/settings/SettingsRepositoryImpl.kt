/*
 * Answers language queries from a fixed list and from the locale held by the injected Lingver
 * instance.
 */
package ru.talvitix.android.data.settings

import com.yariksoffice.lingver.Lingver

import javax.inject.Inject

import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.util.ext.exhaustive

class SettingsRepositoryImpl @Inject constructor(
    private val lingver: Lingver
) : SettingsRepository {

    override suspend fun getLanguageList(): List<Language> {
        // The list always has exactly two entries, English first.
        return listOf(Language.English, Language.Russian)
    }

    override suspend fun getLanguage(): Language {
        return (
            if (lingver.getLocale().language == Language.Russian.language) {
                Language.Russian
            } else {
                Language.English
            }
        ).exhaustive
    }
}
