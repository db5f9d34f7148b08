/*
 * Converts WakeUpTimeRecommendation to and from a JSON object with Moshi. The constructor fetches
 * one adapter per field type from the given Moshi instance. fromJson matches each key against
 * options by index, gathers the values into nullable locals, then builds the object. It throws if
 * a required field (aboveAverageValue, id, parameterName or stage) is JSON null or absent. toJson
 * writes all nine keys in one fixed order.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [WakeUpTimeRecommendation].
 *
 * This adapter is generated.
 */
@Suppress("unused")
class WakeUpTimeRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<WakeUpTimeRecommendation>() {
    /**
     * selectName returns positions in this list, and the branches in fromJson depend on them. For
     * example, "id" selects 3 and "stage" selects 7, so adding or reordering names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("aboveAverageValue", "description", "highlightedText", "id", "link",
    "mainTitle", "parameterName", "stage", "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "aboveAverageValue")
    /**
     * Both adapters handle String. This one accepts JSON null for the optional text fields, while
     * stringAdapter serves the required parameterName, whose null result is then rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "description")
    /**
     * One Int adapter is shared by id and stage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "parameterName")

    override fun toString(): String {
        // The 46 is only the builder's starting capacity, not a limit on length.
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("WakeUpTimeRecommendation").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): WakeUpTimeRecommendation {
        var _reader = reader
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var aboveAverageValue: Boolean? = null
        var description: String? = null
        var highlightedText: String? = null
        var id: Int? = null
        var link: String? = null
        var mainTitle: String? = null
        var parameterName: String? = null
        var stage: Int? = null
        var title: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Any name not in options yields -1. If a key repeats, the later value overwrites the
            // earlier one.
            when (_reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // separate from the missing-key error raised after the loop.
                0 -> aboveAverageValue = booleanAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("aboveAverageValue", "aboveAverageValue", _reader)
                1 -> description = nullableStringAdapter.fromJson(_reader)
                2 -> highlightedText = nullableStringAdapter.fromJson(_reader)
                3 -> id = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id",
                        _reader)
                4 -> link = nullableStringAdapter.fromJson(_reader)
                5 -> mainTitle = nullableStringAdapter.fromJson(_reader)
                6 -> parameterName = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("parameterName", "parameterName", _reader)
                7 -> stage = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("stage",
                        "stage", _reader)
                8 -> title = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping both name and value keeps the reader aligned, so unknown keys are
                    // ignored rather than failing the parse.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // run only gives CREATOR as a receiver; the constructor call itself does not use it.
        return WakeUpTimeRecommendation.CREATOR.run {
            WakeUpTimeRecommendation(
        aboveAverageValue = aboveAverageValue ?: throw Util.missingProperty("aboveAverageValue",
            "aboveAverageValue", _reader),
        description = description,
        highlightedText = highlightedText,
        id = id ?: throw Util.missingProperty("id", "id", _reader),
        link = link,
        mainTitle = mainTitle,
        parameterName = parameterName ?: throw Util.missingProperty("parameterName", "parameterName",
            _reader),
        stage = stage ?: throw Util.missingProperty("stage", "stage", _reader),
        title = title
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WakeUpTimeRecommendation?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        var _writer = writer
        // Optional strings are passed to the nullable adapter as they are, so whether a null is
        // emitted depends on the writer's own settings.
        _writer.beginObject()
        _writer.name("aboveAverageValue")
        booleanAdapter.toJson(_writer, value_.aboveAverageValue)
        _writer.name("description")
        nullableStringAdapter.toJson(_writer, value_.description)
        _writer.name("highlightedText")
        nullableStringAdapter.toJson(_writer, value_.highlightedText)
        _writer.name("id")
        intAdapter.toJson(_writer, value_.id)
        _writer.name("link")
        nullableStringAdapter.toJson(_writer, value_.link)
        _writer.name("mainTitle")
        nullableStringAdapter.toJson(_writer, value_.mainTitle)
        _writer.name("parameterName")
        stringAdapter.toJson(_writer, value_.parameterName)
        _writer.name("stage")
        intAdapter.toJson(_writer, value_.stage)
        _writer.name("title")
        nullableStringAdapter.toJson(_writer, value_.title)
        _writer.endObject()
    }
}
