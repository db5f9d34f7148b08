package ru.talvitix.android.data.audiocommon.network

import java.util.Locale

import retrofit2.http.Query

import ru.talvitix.android.domain.settings.Language

/**
 * Query параметры запроса категорий треков.
 *
 * @property locale например `DE`
 * @property tag тег категорий
 */
data class TrackCategoryQueries(
    @Query("locale") val locale: String,
    @Query("tag") val tag: String
) {

    companion object {
        /**
         * Uppercasing with Locale.ROOT keeps the device locale from changing letters. A null tag
         * falls back to the language default.
         */
        fun fromLanguage(language: Language, tag: String? = null) = TrackCategoryQueries(
            language.language.uppercase(Locale.ROOT),
            tag ?: MusicQueryAllTag.tagByLanguage(language)
        )
    }
}
