/*
 * Reads and writes AttemptsCountResponse as a JSON object with the single key attempts_left,
 * handing the number itself to Moshi's Int adapter.
 */
package ru.talvitix.android.data.network.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttemptsCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttemptsCountResponse>() {
    /**
     * selectName matches against this list, returning 0 for attempts_left and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attempts_left")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "attemptsCount")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AttemptsCountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AttemptsCountResponse {
        var attemptsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Other keys are skipped with their values, and a repeated key keeps the last value,
            // so {"attempts_left": 3, "x": 1} gives 3.
            when (reader.selectName(options)) {
                0 -> attemptsCount = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("attemptsCount", "attempts_left", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws, so {} fails instead of defaulting; an explicit null has already
        // failed in the loop.
        return AttemptsCountResponse(
                attemptsCount = attemptsCount ?: throw Util.missingProperty("attemptsCount",
                        "attempts_left", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttemptsCountResponse?) {
        // Nulls are refused here; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attempts_left")
        intAdapter.toJson(writer, value_.attemptsCount)
        writer.endObject()
    }
}
