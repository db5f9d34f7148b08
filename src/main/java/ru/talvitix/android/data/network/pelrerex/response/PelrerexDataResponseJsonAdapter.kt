/*
 * Reads and writes PelrerexDataResponse, whose only field is the optional connectionStatus string.
 * fromJson walks the object, takes the value for the one known key and skips every other key with
 * its value, so an empty object {} yields connectionStatus = null. toJson writes that one key
 * back.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelrerexDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelrerexDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("connectionStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "connectionStatus")

    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(").append("PelrerexDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PelrerexDataResponse {
        var connectionStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Uses the nullable String adapter, so a missing key and an explicit null both end
                // as null; a repeated key keeps the last value read.
                0 -> connectionStatus = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PelrerexDataResponse(
            connectionStatus = connectionStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: PelrerexDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectionStatus")
        nullableStringAdapter.toJson(writer, value.connectionStatus)
        writer.endObject()
    }
}
