/*
 * Reads and writes RecommendationsStartRequest as a two-key JSON object, using a long and a string
 * adapter obtained once from Moshi. fromJson accepts the keys in any order, skips unknown ones and
 * builds the request only when both were present and non-null. toJson writes timestamp, then
 * deviceName.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationsStartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsStartRequest>() {

    /**
     * Index 0 is timestamp and 1 is deviceName, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp", "deviceName"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timestamp")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "deviceName")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendationsStartRequest)"

    override fun fromJson(reader: JsonReader): RecommendationsStartRequest {
        var timestamp: Long? = null
        var deviceName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately; a duplicate key overwrites the earlier
                // value.
                0 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> deviceName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"timestamp": 5} this throws missingProperty for deviceName.
        return RecommendationsStartRequest(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationsStartRequest?) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        writer.endObject()
    }
}
