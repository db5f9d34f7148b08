/*
 * Converts SurveyQuestionDto to and from JSON with Moshi's streaming reader and writer, looking up
 * its delegate adapters once when the adapter is created and reusing them on every call. fromJson
 * collects each key into a nullable local and builds the DTO only after the object ends, so a
 * required field can fail in two places: a JSON null throws while it is read, and an absent key
 * throws when the DTO is built. toJson writes all eight keys back in a fixed order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurveyQuestionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyQuestionDto>() {

    /**
     * Key order fixes the index selectName returns, from 0 for "id" to 7 for "options"; the when
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "priority", "title", "subTitle", "layout", "type",
            "maxOptionCount", "options")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orderNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * The boxed Integer type gets Moshi's null-tolerant int adapter, so "maxOptionCount": null
     * reads as null, while intAdapter, built on the primitive type, rejects a null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxAnswer")

    private val listOfSurveyOptionDtoAdapter: JsonAdapter<List<SurveyOptionDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SurveyOptionDto::class.java),
            emptySet(), "options")

    /**
     * A capacity of 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SurveyQuestionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SurveyQuestionDto {
        // Every field starts as null so that an absent key can be detected after the loop; a
        // repeated key overwrites the earlier value.
        var questionId: String? = null
        var orderNumber: Int? = null
        var title: String? = null
        var subtitle: String? = null
        var layoutColumn: String? = null
        var type: String? = null
        var maxAnswer: Int? = null
        var options_: List<SurveyOptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This error names both the Kotlin property and the JSON key.
                    questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionId", "id", reader)
                }
                1 -> {
                    orderNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderNumber", "priority", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader)
                }
                3 -> {
                    // There is no null check, so an explicit null and a missing key both leave
                    // subtitle null.
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    layoutColumn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layoutColumn", "layout", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                }
                6 -> {
                    maxAnswer = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    options_ = listOfSurveyOptionDtoAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("options_", "options", reader)
                }
                -1 -> {
                    // An unrecognised key, which selectName reports as -1, is skipped together
                    // with its whole value, nested content included, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local that is still null was never present in the object and throws a
        // missing-property error.
        return SurveyQuestionDto(
            questionId = questionId ?: throw Util.missingProperty("questionId",
                "id", reader),
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                "priority", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            layoutColumn = layoutColumn ?: throw Util.missingProperty("layoutColumn",
                "layout", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            maxAnswer = maxAnswer,
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyQuestionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("priority")
        intAdapter.toJson(writer, value_.orderNumber)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        // A null subtitle or maxAnswer is written as a null value, which the writer drops together
        // with its key unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layoutColumn)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("maxOptionCount")
        nullableIntAdapter.toJson(writer, value_.maxAnswer)
        writer.name("options")
        listOfSurveyOptionDtoAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
