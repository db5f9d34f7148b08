/*
 * Suspend contract for reading the available and current languages.
 */
package ru.talvitix.android.domain.settings

interface SettingsInteractor {

    suspend fun languages(): List<Language>

    suspend fun currentLanguage(): Language

}
