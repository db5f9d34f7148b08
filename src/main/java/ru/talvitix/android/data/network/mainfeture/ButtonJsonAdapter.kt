/*
 * Converts Button objects to and from JSON objects with the five keys id, link, name, timestamp
 * and locale. Reading fills one local per key and builds the Button only after the object ends,
 * while writing emits every key in a fixed order. Only id is required: it must be present and
 * non-null, while the other four may be absent or null.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Button>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order, and reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "name",
        "timestamp", "locale")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One nullable string adapter serves link, name and locale alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')') }

    override fun fromJson(reader: JsonReader): Button {
        var id: Int? = null
        var link: String? = null
        var name: String? = null
        var timestamp: Long? = null
        var locale: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, and a repeated key simply overwrites the
                // earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)

                3 -> timestamp = nullableLongAdapter.fromJson(reader)
                4 -> locale = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An id that never appeared fails here, after the whole object has been consumed.
        return Button(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            link = link,
            name = name,
            timestamp = timestamp,
            locale = locale
        )
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)

        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
