/*
 * Converts JSON objects to SleepStartTimeRecommendation values and back through Moshi. The
 * constructor asks Moshi for one adapter per field type, and fromJson and toJson share each of
 * these across every field of that type. fromJson matches each key against a fixed name table and
 * collects values into local variables. It builds the object only after the whole JSON object has
 * been read, so the order of keys in the input does not matter.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SleepStartTimeRecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SleepStartTimeRecommendation>() {
    /**
     * Position in this list is the index selectName returns, so the numbered branches in fromJson
     * depend on this exact order; adding or reordering a name means renumbering those branches.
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
     * Serves all five nullable text fields; a JSON null is read back as null and stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    /**
     * Uses the same Java type as the nullable string adapter, so the non-null rule for
     * parameterName comes from the checks in fromJson, not from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "parameterName"
    )

    /**
     * 50 is the exact length of the result: 21 characters for the prefix, 28 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SleepStartTimeRecommendation").append(')')
    }

    override fun fromJson(reader: JsonReader): SleepStartTimeRecommendation {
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
            // An unknown key gives -1 and is skipped together with its value, so extra fields are
            // ignored; a repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while a key that is absent is caught only after the loop, by
                    // missingProperty.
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
        // A required field that is still null at this point never appeared in the input and raises
        // missingProperty; the five nullable fields simply stay null when absent.
        return SleepStartTimeRecommendation(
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

    override fun toJson(writer: JsonWriter, value_: SleepStartTimeRecommendation?) {
        // A null value is rejected instead of written; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written on every call in a fixed order; a null nullable field becomes
        // JSON null or is dropped, depending on the writer's serializeNulls setting.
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
