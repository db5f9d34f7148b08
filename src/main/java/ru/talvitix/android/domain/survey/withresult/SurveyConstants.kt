/*
 * Holds fixed default titles and numeric ids for five survey kinds, each with an English and a
 * Russian variant.
 */
package ru.talvitix.android.domain.survey.withresult

object SurveyConstants {

    /**
     * In every pair the Russian id is one below the English one, for example sleep 5 and 6.
     */
    const val SLEEP_DEFAULT_TITLE_EN = "Sleep analysis"
    const val SLEEP_DEFAULT_TITLE_RU = "Анализ сна"
    const val SLEEP_DEFAULT_ID_EN = 6
    const val SLEEP_DEFAULT_ID_RU = 5


    const val STRESS_DEFAULT_TITLE_EN = "Stress analysis"
    const val STRESS_DEFAULT_TITLE_RU = "Анализ стресса"
    const val STRESS_DEFAULT_ID_EN = 8
    const val STRESS_DEFAULT_ID_RU = 7


    const val ANXIETY_DEFAULT_TITLE_EN = "Anxiety level"
    const val ANXIETY_DEFAULT_TITLE_RU = "Уровень тревоги"
    const val ANXIETY_DEFAULT_ID_EN = 12
    const val ANXIETY_DEFAULT_ID_RU = 11


    const val HAPPY_DEFAULT_TITLE_EN = "Happiness level"
    const val HAPPY_DEFAULT_TITLE_RU = "Уровень счастья"
    const val HAPPY_DEFAULT_ID_EN = 14
    const val HAPPY_DEFAULT_ID_RU = 13


    /**
     * Fatigue takes ids 9 and 10, so across the five kinds the ids run from 5 to 14 with none
     * skipped.
     */
    const val FATIGUE_DEFAULT_TITLE_EN = "Fatigue level"

    const val FATIGUE_DEFAULT_TITLE_RU = "Уровень усталости"
    const val FATIGUE_DEFAULT_ID_EN = 10
    const val FATIGUE_DEFAULT_ID_RU = 9


}
