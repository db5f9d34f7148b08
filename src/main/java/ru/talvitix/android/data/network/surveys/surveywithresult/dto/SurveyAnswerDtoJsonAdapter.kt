/*
 * Converts SurveyAnswerDto to and from a JSON object with the keys answers and surveyId, and both
 * keys are required. Parsing reads the keys in any order, skips unknown ones and builds the object
 * after the closing brace. Writing emits both keys in a fixed order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class SurveyAnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyAnswerDto>() {

    /**
     * Index 0 is answers and index 1 is surveyId; selectName returns these indices, so this order
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answers",
        "surveyId"
    )

    private val listOfAnswerDtoAdapter: JsonAdapter<List<AnswerDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AnswerDto::class.java),
        emptySet(),
        "answers"
    )

    /**
     * Uses the primitive long type, so surveyId is read and written as a JSON number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "surveyId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SurveyAnswerDto)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SurveyAnswerDto {
        reader.beginObject()
        var answers: List<AnswerDto>? = null
        var surveyId: Long? = null

        // A repeated key replaces the earlier value. An explicit null for either key fails at
        // once. A key that never appears is reported only after endObject, through
        // missingProperty, which names both the property and its JSON key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> answers = listOfAnswerDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answers", "answers", reader)

                1 -> surveyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surveyId",
                    "surveyId",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SurveyAnswerDto(
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
            surveyId = surveyId ?: throw Util.missingProperty("surveyId", "surveyId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SurveyAnswerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        listOfAnswerDtoAdapter.toJson(writer, value_.answers)
        writer.name("surveyId")
        longAdapter.toJson(writer, value_.surveyId)
        writer.endObject()
    }
}
