/*
 * Converts between JSON objects and PelrerexResponse with Moshi: fromJson matches each key against
 * a fixed option list and passes the value to the delegate adapter for that property, and toJson
 * writes the three keys back in the same order. Every property is nullable, so an object still
 * comes back when any key is absent or null.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelrerexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "msg", "data")
    /**
     * javaObjectType asks for the boxed Integer adapter, which returns null for a JSON null
     * instead of failing on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "msg")
    private val nullablePelrerexDataResponseAdapter: JsonAdapter<PelrerexDataResponse?> = moshi.adapter<PelrerexDataResponse?>(PelrerexDataResponse::class.java, setOf(), "data")

    override fun fromJson(reader: JsonReader): PelrerexResponse {
        var status: Int? = null
        var msg: String? = null
        var `data`: PelrerexDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for an unknown name; a key seen twice
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> `data` = nullablePelrerexDataResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PelrerexResponse(
            status = status,
            msg = msg,
            data = `data`,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelrerexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("data")
        nullablePelrerexDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters of prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PelrerexResponse").append(')')
    }
}
