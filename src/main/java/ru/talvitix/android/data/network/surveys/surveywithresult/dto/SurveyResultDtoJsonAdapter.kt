/*
 * Reads and writes SurveyResultDto as a JSON object with the keys "color", "totalWeight" and
 * "recommendations", handing each value to a child adapter that Moshi supplies once at
 * construction. fromJson accepts the keys in any order and gathers them into nullable locals,
 * skipping unknown keys, then builds the DTO and throws if any key is absent or explicitly null.
 * toJson writes the three keys in fixed order, and the JSON key "totalWeight" corresponds to the
 * Kotlin property quality.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unchecked_cast", "RedundantNullableReturnType")
class SurveyResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyResultDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(SurveyResultDto)"

    /**
     * The position of each name sets the index selectName returns, so branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "totalWeight", "recommendations")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quality")

    /**
     * The parameterized type lets Moshi resolve an adapter for the element type Recomendation
     * instead of a raw List.
     */
    private val listOfRecomendationAdapter: JsonAdapter<List<Recomendation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recomendation::class.java),
            emptySet()
        , "recommendations")

    override fun fromJson(reader: JsonReader): SurveyResultDto {
        var color: String? = null
        var quality: Int? = null
        var recommedations: List<Recomendation>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                // A JSON value like "totalWeight": 7 lands in quality, and "totalWeight": null
                // throws instead of leaving it unset.
                1 -> quality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quality", "totalWeight", reader)
                2 -> recommedations = listOfRecomendationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendations",
                    "recommendations", reader)
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins, while a key
        // that never appears throws here.
        return SurveyResultDto(color = color ?: throw Util.missingProperty("color", "color", reader),
            quality = quality ?: throw Util.missingProperty("quality", "totalWeight", reader),
            recommendations = recommedations ?: throw Util.missingProperty("recommendations", "recommendations", reader))

    }

    override fun toJson(writer: JsonWriter, value_: SurveyResultDto?) {
        // Only non-null values are written, so nullable use needs the nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("totalWeight")
        intAdapter.toJson(writer, value_.quality)
        writer.name("recommendations")
        listOfRecomendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }
}
