/*
 * Reads and writes SideInfo as an object with one required integer, sideStatus. fromJson skips
 * unknown keys and throws when sideStatus is null or never appears. toJson writes the single key
 * back.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SideInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SideInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sideStatus")

    /**
     * Int::class.java is the primitive int type, unlike the boxed type used for the nullable
     * realtime fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "sideStatus")

    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("SideInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SideInfo {
        // Kept nullable so that a key that never appears can be told apart from any real integer,
        // including 0.
        var sideStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sideStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sideStatus",
                    "sideStatus", reader)
            }
        }
        reader.endObject()
        // Example: {} ends the loop with sideStatus still null, so missingProperty throws;
        // {"sideStatus":2,"sideStatus":3} yields 3.
        return SideInfo(
            sideStatus = sideStatus ?: throw Util.missingProperty("sideStatus", "sideStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SideInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sideStatus")
        intAdapter.toJson(writer, value.sideStatus)
        writer.endObject()
    }
}
