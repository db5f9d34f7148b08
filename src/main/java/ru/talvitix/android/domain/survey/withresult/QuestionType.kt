/*
 * Question writes these constants by name and reads them back with valueOf.
 */
package ru.talvitix.android.domain.survey.withresult

enum class QuestionType {
    One,
    Multiple,
    IMT;
}
