/*
 * Moshi adapter between JSON objects with the keys id and filename and ImageFile; filename feeds
 * the link property. Both keys are required. An explicit null fails inside the loop with
 * unexpectedNull, a missing key fails after endObject with missingProperty, and unknown keys are
 * skipped. toJson writes both keys in a fixed order and rejects a null ImageFile.
 */
package ru.talvitix.android.data.network.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageFileJsonAdapter(moshi: Moshi) : JsonAdapter<ImageFile>() {

    /**
     * The JSON names are listed here, not the property names, so index 1 is filename even though
     * the property is link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "filename")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "link")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ImageFile").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageFile {
        var id: Long? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Example: {"id":3,"filename":"a.png"} yields ImageFile(3, "a.png"), while
                // {"id":null} throws at this step.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The error names both the property link and the JSON key filename, so the message
                // points at the wire name the payload actually used.
                1 -> link = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "filename", reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so the name and then its
                    // value are skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3} passes the loop but fails here with missingProperty for link/filename.
        return ImageFile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            link = link ?: throw Util.missingProperty("link", "filename", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: ImageFile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        // The value is written under filename, matching the options, so fromJson can read this
        // output back.
        writer.name("filename")
        this.stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

}
