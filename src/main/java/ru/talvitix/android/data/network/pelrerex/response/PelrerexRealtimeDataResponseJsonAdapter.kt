/*
 * Reads and writes PelrerexRealtimeDataResponse, nine optional integers such as bedStatus, heart
 * and temp. One Integer adapter serves every field. fromJson keeps a nullable local per field,
 * matches keys by their index in options and skips unknown keys. So any subset of keys, in any
 * order, parses, and absent ones stay null. toJson names all nine keys in the options order and
 * passes each value, null or not, through that same adapter.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelrerexRealtimeDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelrerexRealtimeDataResponse>() {

    /**
     * The index of each name here is its case number in fromJson, from bedStatus at 0 to
     * connectionStatus at 8; reordering this list without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bedStatus", "bodyMove",
        "breath", "heart", "hum", "leftRight", "temp", "turnOver", "connectionStatus")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter can carry JSON null; the
     * name passed is bedStatus even though all nine properties share the adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "bedStatus")

    /**
     * Capacity 50 is the exact result length: 21 characters of prefix, 28 of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("PelrerexRealtimeDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PelrerexRealtimeDataResponse {
        var bedStatus: Int? = null
        var bodyMove: Int? = null
        var breath: Int? = null
        var heart: Int? = null
        var hum: Int? = null
        var leftRight: Int? = null
        var temp: Int? = null
        var turnOver: Int? = null
        var connectionStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"heart":72,"x":[1]} sets heart to 72, skips x together with its array,
                // and leaves the other eight fields null.
                0 -> bedStatus = nullableIntAdapter.fromJson(reader)
                1 -> bodyMove = nullableIntAdapter.fromJson(reader)
                2 -> breath = nullableIntAdapter.fromJson(reader)
                3 -> heart = nullableIntAdapter.fromJson(reader)
                4 -> hum = nullableIntAdapter.fromJson(reader)
                5 -> leftRight = nullableIntAdapter.fromJson(reader)
                6 -> temp = nullableIntAdapter.fromJson(reader)
                7 -> turnOver = nullableIntAdapter.fromJson(reader)
                8 -> connectionStatus = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PelrerexRealtimeDataResponse(
            bedStatus = bedStatus,
            bodyMove = bodyMove,
            breath = breath,
            heart = heart,
            hum = hum,
            leftRight = leftRight,
            temp = temp,
            turnOver = turnOver,
            connectionStatus = connectionStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: PelrerexRealtimeDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bedStatus")
        nullableIntAdapter.toJson(writer, value.bedStatus)
        writer.name("bodyMove")
        nullableIntAdapter.toJson(writer, value.bodyMove)
        writer.name("breath")
        nullableIntAdapter.toJson(writer, value.breath)
        writer.name("heart")
        nullableIntAdapter.toJson(writer, value.heart)
        writer.name("hum")
        nullableIntAdapter.toJson(writer, value.hum)
        writer.name("leftRight")
        nullableIntAdapter.toJson(writer, value.leftRight)
        writer.name("temp")
        nullableIntAdapter.toJson(writer, value.temp)
        writer.name("turnOver")
        nullableIntAdapter.toJson(writer, value.turnOver)
        writer.name("connectionStatus")
        nullableIntAdapter.toJson(writer, value.connectionStatus)
        writer.endObject()
    }
}
