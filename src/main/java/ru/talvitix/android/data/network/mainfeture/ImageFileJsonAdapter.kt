/*
 * Reads and writes ImageFile as a JSON object with the keys filename and id. Unlike the other
 * adapters in this package, it requires neither field, so neither absence nor null causes an
 * error, and an empty object {} yields ImageFile(null, null).
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageFile>() {
    /**
     * Index 0 is filename and index 1 is id, and the branches in fromJson follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("filename", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    /**
     * The boxed Integer type is used so that a JSON null is read as a Kotlin null rather than
     * rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImageFile").append(')') }

    override fun fromJson(reader: JsonReader): ImageFile {
        var filename: String? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filename = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageFile(
            filename = filename,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
