/*
 * Reads and writes BackgroundFileDto through Moshi's streaming JsonReader and JsonWriter. The
 * constructor gets the String and Int adapters from the supplied Moshi once, and fromJson and
 * toJson reuse them on every call. Reading accepts the keys in any order and skips unknown ones,
 * while writing emits filename and then id.
 */
package ru.talvitix.android.data.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BackgroundFileDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackgroundFileDto>() {
    /**
     * The key positions here are the indices that selectName returns in fromJson: filename is 0
     * and id is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "filename",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): BackgroundFileDto {
        reader.beginObject()
        var filename: String? = null
        var id: Int? = null
        while (reader.hasNext()) {
            // For {"id":3,"x":1,"filename":"a.png"} the branches run as 1, then -1, then 0. If a
            // key appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> filename = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name and its whole value, including any nested object or
                    // array, must both be consumed before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} yields BackgroundFileDto(null,
        // null).
        return BackgroundFileDto(
            filename = filename,
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BackgroundFileDto?,
    ) {
        // A null DTO is rejected here; to write JSON null, wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(
            writer,
            value_.filename,
        )
        writer.name("id")
        nullableIntAdapter.toJson(
            writer,
            value_.id,
        )
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of GeneratedJsonAdapter(BackgroundFileDto), which is 21
     * + 17 + 1 characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("BackgroundFileDto")
            append(')')
        }
}
