/*
 * Converts SurveyDescriptionDto to and from a JSON object with three string keys, using one String
 * adapter for every field in both directions. fromJson matches each key to an index in options,
 * fills a nullable local per field, and builds the DTO only after the object is closed. toJson
 * writes the same three keys in a fixed order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

 class SurveyDescriptionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SurveyDescriptionDto>() {

    /**
     * The index order here (0 priority, 1 style, 2 description) must match the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority", "style", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "priority")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SurveyDescriptionDto)"
    }

    override fun fromJson(reader: JsonReader): SurveyDescriptionDto? {

        reader.beginObject()
        var priority: String? = null
        var style: String? = null
        var subtitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here, while a key that is
                // absent fails later, at construction, with a missing-property error.
                0 -> priority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "description", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SurveyDescriptionDto(
            priority ?: throw Util.missingProperty("priority", "priority", reader),
            style ?: throw Util.missingProperty("style", "style", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "description", reader)
        )


    }

    override fun toJson(writer: JsonWriter, value: SurveyDescriptionDto?) {
        // A null value is rejected rather than written as JSON null, so callers that need nullable
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("priority")
        stringAdapter.toJson(writer, value.priority)

        writer.name("style")
        stringAdapter.toJson(writer, value.style)

        writer.name("description")
        stringAdapter.toJson(writer, value.subtitle)

        writer.endObject()
    }
}
