/*
 * Converts PelrerexRealtimeResponse to and from a JSON object with Moshi. The three delegate
 * adapters are built once in the constructor from the given Moshi and are shared by both
 * directions. fromJson walks the object's keys once, routes each key through the options table to
 * a delegate, and keeps the values in locals until the object is closed. toJson always writes all
 * five keys in a fixed order, including null values.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Реализация JsonAdapter для PelrerexRealtimeResponse
 */
class PelrerexRealtimeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexRealtimeResponse>() {
    /**
     * Each name's position here is the branch number used in fromJson's when, so this list and
     * those branches must change together.
     */
    private val options = JsonReader.Options.of("id", "data", "dataKey", "deviceId", "timeStamp")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "id"
    )
    private val nullablePelrerexRealtimeDataResponseAdapter =
        moshi.adapter<PelrerexRealtimeDataResponse?>(
            PelrerexRealtimeDataResponse::class.java, emptySet(), "data"
        )
    /**
     * This single adapter also serves deviceId, because both fields are nullable strings.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "dataKey"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PelrerexRealtimeResponse)"

    /**
     * Ручной парсинг данных из JSON
     */
    override fun fromJson(reader: JsonReader): PelrerexRealtimeResponse {
        var id: Int? = null
        var data: PelrerexRealtimeDataResponse? = null
        var dataKey: String? = null
        var deviceId: String? = null
        var timeStamp: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> data = nullablePelrerexRealtimeDataResponseAdapter.fromJson(reader)
                2 -> dataKey = nullableStringAdapter.fromJson(reader)
                3 -> deviceId = nullableStringAdapter.fromJson(reader)
                4 -> timeStamp = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both skipped so that the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so an empty object {} gives a response with all five fields null.
        return PelrerexRealtimeResponse(
            id, data, dataKey, deviceId, timeStamp
        )
    }

    /**
     * Ручная запись данных в JSON
     */
    override fun toJson(writer: JsonWriter, value_: PelrerexRealtimeResponse?) {
        // A null value is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("data")
        nullablePelrerexRealtimeDataResponseAdapter.toJson(writer, value_.data)
        writer.name("dataKey")
        nullableStringAdapter.toJson(writer, value_.dataKey)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("timeStamp")
        nullableIntAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }
}
