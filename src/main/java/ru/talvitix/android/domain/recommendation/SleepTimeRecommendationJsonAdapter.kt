/*
 * Reads and writes SleepTimeRecommendation as a flat JSON object of nine fields through Moshi. The
 * constructor fetches one Moshi adapter per value type, and the two conversion methods share
 * these. fromJson gathers values into nullable locals while it walks the object, and it constructs
 * the result once the object is closed. Required fields are checked twice: once for an explicit
 * null and once for absence.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SleepTimeRecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SleepTimeRecommendation>() {
    /**
     * selectName returns the index of a name in this table, and the when branches in fromJson are
     * numbered to match it, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aboveAverageValue",
        "description",
        "highlightedText",
        "id",
        "link",
        "mainTitle",
        "parameterName",
        "stage",
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "aboveAverageValue"
    )

    /**
     * Shared by description, highlightedText, link, mainTitle and title; each of these accepts a
     * JSON null as-is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    /**
     * Both id and stage read through this one adapter; a null it returns is turned into an error
     * by the callers in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "parameterName"
    )

    /**
     * 45 is the exact length of the result: 21 characters for the prefix, 23 for the type name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SleepTimeRecommendation").append(')')
    }

    override fun fromJson(reader: JsonReader): SleepTimeRecommendation {
        var aboveAverageValue: Boolean? = null
        var description: String? = null
        var highlightedText: String? = null
        var id: Int? = null
        var link: String? = null
        var mainTitle: String? = null
        var parameterName: String? = null
        var stage: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in the table returns -1, and both the name and its value are
            // skipped; when a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A literal null for aboveAverageValue, id, parameterName or stage throws
                    // unexpectedNull at that point instead of leaving the local unset.
                    aboveAverageValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aboveAverageValue", "aboveAverageValue", reader
                    )
                }
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> highlightedText = nullableStringAdapter.fromJson(reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                4 -> link = nullableStringAdapter.fromJson(reader)
                5 -> mainTitle = nullableStringAdapter.fromJson(reader)
                6 -> parameterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parameterName", "parameterName", reader
                )
                7 -> stage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stage", "stage", reader
                )
                8 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty here, after the whole object has been
        // consumed; a missing optional key yields null.
        return SleepTimeRecommendation(
            aboveAverageValue = aboveAverageValue ?: throw Util.missingProperty(
                "aboveAverageValue", "aboveAverageValue", reader
            ),
            description = description,
            highlightedText = highlightedText,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            link = link,
            mainTitle = mainTitle,
            parameterName = parameterName ?: throw Util.missingProperty(
                "parameterName", "parameterName", reader
            ),
            stage = stage ?: throw Util.missingProperty("stage", "stage", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SleepTimeRecommendation?) {
        // This adapter does not accept a null value; a caller that needs one must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order on every call, and each nullable field goes through
        // the nullable string adapter even when it holds null.
        writer.beginObject()
        writer.name("aboveAverageValue")
        booleanAdapter.toJson(writer, value_.aboveAverageValue)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("highlightedText")
        nullableStringAdapter.toJson(writer, value_.highlightedText)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("mainTitle")
        nullableStringAdapter.toJson(writer, value_.mainTitle)
        writer.name("parameterName")
        stringAdapter.toJson(writer, value_.parameterName)
        writer.name("stage")
        intAdapter.toJson(writer, value_.stage)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
