/*
 * Lists question layouts, each paired with an uppercase text code.
 */
package ru.talvitix.android.domain.survey.intro.question

enum class QuestionLayout(val text: String) {
    OneColumn("ONE_COLUMN"),
    TwoColumn("TWO_COLUMN"),
    Year("YEAR")
}
