/*
 * Lists the known survey kinds, each with a Russian and an English title and a separate numeric id
 * per language; titles that match no entry map to UNKNOWN.
 */
package ru.talvitix.android.domain.survey.withresult

import java.util.Locale

enum class SurveyType(val titleRu: String, val titleEn: String, val idRu: Int, val idEn: Int) {
    SLEEP("Анализ сна", "Sleep analysis", 5, 6),
    STRESS("Анализ стресса", "Stress analysis", 7, 8),
    HAPPINESS("Уровень счастья", "Happiness level", 13, 14),
    ANXIETY("Уровень тревоги", "Anxiety level", 11, 12),
    FATIGUE("Уровень усталости", "Fatigue level", 9, 10),
    UNKNOWN("", "", -1, -1);

    /**
     * Only the language code "ru" gives idRu; any other language, such as "de", gives idEn, so
     * STRESS yields 8.
     */
    fun getIdForLocale(locale: Locale): Int {
        return when (locale.language.lowercase(Locale.ROOT)) {
            "ru" -> idRu
            else -> idEn
        }
    }

    companion object {
        // Matches either the Russian or the English title, case-insensitively
        fun fromTitle(title: String) = entries.firstOrNull {
            it.titleRu.equals(title, ignoreCase = true) || it.titleEn.equals(
                title,
                ignoreCase = true
            )
        } ?: UNKNOWN
    }
}
