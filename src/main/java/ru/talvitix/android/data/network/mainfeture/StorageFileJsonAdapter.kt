/*
 * Reads and writes StorageFile as a JSON object with the keys id and filename, and it is the
 * strictest adapter in this package because both fields are required and non-null. Reading tracks
 * each key in a nullable local and throws unexpectedNull on a JSON null or missingProperty if a
 * key never appears, so a Kotlin null never reaches the constructor.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StorageFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorageFile>() {
    /**
     * Key order here sets the selectName indexes, with 0 for id and 1 for filename, matching the
     * when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "filename")

    /**
     * Long::class.java is the primitive long type, unlike the boxed Long that ButtonJsonAdapter
     * uses for its optional timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StorageFile").append(')') }

    override fun fromJson(reader: JsonReader): StorageFile {
        var id: Long? = null
        var filename: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> filename = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filename", "filename", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorageFile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
        )
    }

    /**
     * Writing needs a non-null value and emits both keys, id first.
     */
    override fun toJson(writer: JsonWriter, value_: StorageFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }
}
