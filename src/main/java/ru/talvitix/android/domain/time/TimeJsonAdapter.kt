/*
 * Converts Time to and from a JSON object with integer fields "hours" and "minutes" through
 * Moshi's streaming API. Reading collects each value in a nullable local, skips unknown names, and
 * builds Time only after the object closes.
 */
package ru.talvitix.android.domain.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Time>() {
    /**
     * Index 0 maps to hours and index 1 maps to minutes, and the when branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hours", "minutes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "hours")

    override fun fromJson(reader: JsonReader): Time {
        reader.beginObject()
        var hours: Int? = null
        var minutes: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws instead of defaulting, and a repeated name
                // overwrites the earlier value.
                0 -> hours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours",
                    "hours", reader)
                1 -> minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
                    "minutes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a field is absent, this throws. For example, {"hours": 9} fails, while {"hours": 9,
        // "minutes": 30, "x": 1} yields Time(9, 30).
        return Time(
            hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
            minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hours")
        intAdapter.toJson(writer, value_.hours)
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }

    /**
     * 26 is the exact length of GeneratedJsonAdapter(Time).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Time").append(')')
    }
}
