/*
 * Lists question types, each paired with an uppercase text code.
 */
package ru.talvitix.android.domain.survey.intro.question

enum class QuestionType(val text: String) {
    One("ONE"),
    Multiple("MULTIPLE"),
    Text("TEXT")
}
