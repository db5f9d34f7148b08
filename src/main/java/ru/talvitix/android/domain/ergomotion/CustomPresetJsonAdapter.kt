/*
 * Converts CustomPreset to and from a JSON object with the keys head, foot and name, using the Int
 * and String adapters that Moshi supplies. Reading accepts the keys in any order, holds them in
 * nullable locals and builds the preset once the object is closed. Writing emits the keys in that
 * fixed order.
 */
package ru.talvitix.android.domain.ergomotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomPresetJsonAdapter(moshi: Moshi) : JsonAdapter<CustomPreset>() {

    /**
     * The positions 0, 1 and 2 in this list are the cases matched in fromJson, so reordering the
     * list would swap the fields.
     */
    private val options = JsonReader.Options.of("head", "foot", "name")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "head")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString() = "GeneratedJsonAdapter(CustomPreset)"

    override fun fromJson(reader: JsonReader): CustomPreset {
        reader.beginObject()

        var headOrNull: Int? = null
        var footOrNull: Int? = null
        var name: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown keys and their values
            // are skipped instead of failing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once, while an absent key is caught only after the
                // loop; a repeated key keeps its last value.
                0 -> headOrNull = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "head",
                    "head",
                    reader
                )
                1 -> footOrNull = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "foot",
                    "foot",
                    reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
            }
        }
        reader.endObject()

        // A missing head, foot or name throws, because no field has a default.
        return CustomPreset(
            head = headOrNull ?: throw Util.missingProperty("head", "head", reader),
            foot = footOrNull ?: throw Util.missingProperty("foot", "foot", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomPreset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("head")
        intAdapter.toJson(writer, value_.head)
        writer.name("foot")
        intAdapter.toJson(writer, value_.foot)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
