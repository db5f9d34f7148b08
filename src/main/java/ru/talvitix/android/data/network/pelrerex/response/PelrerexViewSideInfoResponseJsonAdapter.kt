/*
 * Reads and writes PelrerexViewSideInfoResponse with Moshi, key by key like
 * PelrerexResponseJsonAdapter, except that data is required. fromJson fails when data is present
 * as JSON null and also when it is absent, while status and msg stay optional. toJson writes
 * status, msg and data in that order.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelrerexViewSideInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexViewSideInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "msg", "data")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "status")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "msg")
    /**
     * Typed as non-null, yet fromJson still checks its result, because a nested object given as
     * JSON null can come back as null.
     */
    private val dataSideInfoAdapter: JsonAdapter<DataSideInfo> = moshi.adapter<DataSideInfo>(DataSideInfo::class.java, setOf(), "data")

    override fun fromJson(reader: JsonReader): PelrerexViewSideInfoResponse {
        var status: Int? = null
        var msg: String? = null
        var `data`: DataSideInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // A JSON null here throws at once, naming the property data_, the JSON key data
                // and the reader's path.
                2 -> `data` = dataSideInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Null at this point can only mean the key never appeared, since an explicit null already
        // threw above, so missingProperty reports it as absent.
        return PelrerexViewSideInfoResponse(
            status = status,
            msg = msg,
            data = `data` ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelrerexViewSideInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("data")
        dataSideInfoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 prefix characters, 28 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PelrerexViewSideInfoResponse").append(')')
    }
}
