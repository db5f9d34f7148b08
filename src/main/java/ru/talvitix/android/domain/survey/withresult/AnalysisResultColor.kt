/*
 * Lists the three colors an AnalysisResult can carry; Moshi matches JSON values to these names.
 */
package ru.talvitix.android.domain.survey.withresult

enum class AnalysisResultColor {
    Red, Yellow, Green
}
