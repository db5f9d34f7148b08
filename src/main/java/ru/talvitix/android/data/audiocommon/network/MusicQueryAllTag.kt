/*
 * Supplies the "all" tag string for music queries, chosen by the user's language.
 */
package ru.talvitix.android.data.audiocommon.network

import ru.talvitix.android.domain.settings.Language

enum class MusicQueryAllTag(
    val value: String
) {
    EN_ALL("ALL"),
    RU_ALL("Все");
    companion object {
        /**
         * Only Russian gets RU_ALL; every other Language value falls back to EN_ALL.
         */
        fun tagByLanguage(language: Language): String {
            return when (language) {
                Language.Russian -> RU_ALL.value
                else -> EN_ALL.value
            }
        }
    }
}
