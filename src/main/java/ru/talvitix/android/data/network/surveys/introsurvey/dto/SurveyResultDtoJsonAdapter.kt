/*
 * Converts a SurveyResultDto to and from a JSON object with the keys surveyId and answers. Reading
 * matches each name against a fixed table, passes the value to the Int or List<AnswerDto> adapter,
 * and builds the DTO only after the object ends. Writing always emits both keys in that order.
 */
package ru.talvitix.android.data.network.surveys.introsurvey.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi-адаптер для [SurveyResultDto].
 */
class SurveyResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyResultDto>() {

    /**
     * Index order matters: selectName returns 0 for surveyId and 1 for answers, which the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("surveyId", "answers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "surveyId"
    )

    private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AnswerDto::class.java),
        emptySet(),
        "answers"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SurveyResultDto)"

    override fun fromJson(reader: JsonReader): SurveyResultDto {
        var surveyId: Int? = null
        var answers: List<AnswerDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset; if a
                // key repeats, the last value wins.
                0 -> surveyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surveyId",
                    "surveyId",
                    reader
                )

                1 -> answers = listOfAnswerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "answers",
                    "answers",
                    reader
                )

                -1 -> {
                    // An unknown key such as "extra": 5 has both its name and its value skipped,
                    // so reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input stays null here and raises missingProperty.
        return SurveyResultDto(
            surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader),
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyResultDto?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveyId")
        intAdapter.toJson(writer, value_.surveyId)
        writer.name("answers")
        listOfAnswerDtoAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
