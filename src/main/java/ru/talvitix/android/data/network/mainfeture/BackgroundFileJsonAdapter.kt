/*
 * Moshi adapter that reads and writes BackgroundFile as a JSON object. fromJson walks the object's
 * keys and matches each one by its index in options, so the order of options must match the when
 * branches. Values are held in nullable locals until endObject and are then checked. toJson always
 * writes both fields in a fixed order.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackgroundFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundFile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "filename")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BackgroundFile").append(')')
    }

    override fun fromJson(reader: JsonReader): BackgroundFile {
        var filename: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filename = nullableStringAdapter.fromJson(reader)
                // A JSON null id fails here instead of being kept, and a repeated key overwrites
                // the earlier value.
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is required, and an absent filename stays null, so {"id":3} yields
        // BackgroundFile(null, 3).
        return BackgroundFile(
            filename = filename,
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackgroundFile?) {
        // Nulls are refused here, so callers that need them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
