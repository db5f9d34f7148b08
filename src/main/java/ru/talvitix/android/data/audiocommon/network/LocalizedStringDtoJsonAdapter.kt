/*
 * Reads and writes LocalizedStringDto as a JSON object using Moshi. fromJson walks the object once
 * and matches each key to an index in a prebuilt options table. It holds values in nullable locals
 * and builds the DTO only after endObject, so the key order in the input does not matter. A null
 * value fails at once, a missing key fails after the whole object is read, and unknown keys are
 * skipped. toJson writes all nine fields in a fixed order through the same two delegate adapters.
 */
package ru.talvitix.android.data.audiocommon.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalizedStringDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalizedStringDto>() {
    /**
     * Positions here are what the when branches in fromJson match: 0 is id and 1 to 8 are the
     * language strings in this order. Reordering or adding a name means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ruValue", "enValue",
        "elValue", "esValue", "lvValue", "deValue", "ptValue", "roValue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This single String adapter is fetched once and reused for all eight language fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ruValue")

    override fun fromJson(reader: JsonReader): LocalizedStringDto {
        // The locals start as null so a key that never appears can be told apart from one that
        // did; that check runs in the constructor call after the loop.
        var id: Long? = null
        var ruValue: String? = null
        var enValue: String? = null
        var elValue: String? = null
        var esValue: String? = null
        var lvValue: String? = null
        var deValue: String? = null
        var ptValue: String? = null
        var roValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A JSON null here, or in any string branch below, throws at once rather than
                // being stored. A repeated key simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> ruValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruValue",
                        "ruValue", reader)
                2 -> enValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enValue",
                        "enValue", reader)
                3 -> elValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elValue",
                        "elValue", reader)
                4 -> esValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("esValue",
                        "esValue", reader)
                5 -> lvValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lvValue",
                        "lvValue", reader)
                6 -> deValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deValue",
                        "deValue", reader)
                7 -> ptValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ptValue",
                        "ptValue", reader)
                8 -> roValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roValue",
                        "roValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name; otherwise the next selectName
                    // would start reading at the unknown key's value.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader just past it, ready for a caller that is
        // parsing an enclosing structure.
        reader.endObject()
        // Example: {"id":5,"ruValue":"a"} passes the loop but throws missingProperty for enValue,
        // the first absent field checked in this argument order.
        return LocalizedStringDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            ruValue = ruValue ?: throw Util.missingProperty("ruValue", "ruValue", reader),
            enValue = enValue ?: throw Util.missingProperty("enValue", "enValue", reader),
            elValue = elValue ?: throw Util.missingProperty("elValue", "elValue", reader),
            esValue = esValue ?: throw Util.missingProperty("esValue", "esValue", reader),
            lvValue = lvValue ?: throw Util.missingProperty("lvValue", "lvValue", reader),
            deValue = deValue ?: throw Util.missingProperty("deValue", "deValue", reader),
            ptValue = ptValue ?: throw Util.missingProperty("ptValue", "ptValue", reader),
            roValue = roValue ?: throw Util.missingProperty("roValue", "roValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedStringDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written under the same key fromJson expects, so output from toJson reads
        // back to an equal DTO.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("ruValue")
        stringAdapter.toJson(writer, value_.ruValue)
        writer.name("enValue")
        stringAdapter.toJson(writer, value_.enValue)
        writer.name("elValue")
        stringAdapter.toJson(writer, value_.elValue)
        writer.name("esValue")
        stringAdapter.toJson(writer, value_.esValue)
        writer.name("lvValue")
        stringAdapter.toJson(writer, value_.lvValue)
        writer.name("deValue")
        stringAdapter.toJson(writer, value_.deValue)
        writer.name("ptValue")
        stringAdapter.toJson(writer, value_.ptValue)
        writer.name("roValue")
        stringAdapter.toJson(writer, value_.roValue)
        writer.endObject()
    }

    /**
     * Capacity 40 only presizes the builder; the result is
     * "GeneratedJsonAdapter(LocalizedStringDto)".
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LocalizedStringDto").append(')')
        }
}
