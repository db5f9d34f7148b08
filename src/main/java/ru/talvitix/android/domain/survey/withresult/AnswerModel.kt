/*
 * Carries one answer, keyed by questionId, as free text plus selected option numbers; both default
 * to empty, so an answer built with only questionId passes isEmpty.
 */
package ru.talvitix.android.domain.survey.withresult

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerModel(
    @Json(name = "questionId")
    val questionId: String,

    @Json(name = "textAnswer")
    val textAnswer: String = "",

    @Json(name = "selectedOptions")
    val selectedOptions: List<Int> = listOf()
) : Parcelable {
    /** An answer taken back: no options and no text. */
    fun isEmpty() = selectedOptions.isEmpty() && textAnswer.isEmpty()
}
