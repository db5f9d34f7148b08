/*
 * Lists survey sections, each paired with an uppercase string value.
 */
package ru.talvitix.android.domain.survey.intro.question

enum class SurveySection(val value: String) {
    SLEEP("SLEEP"),
    MAIN("MAIN"),
    ALL("ALL")
}
