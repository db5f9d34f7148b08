/*
 * Converts PelrerexReportResponse to and from JSON with Moshi. status and data must be present and
 * non-null, while msg may be absent or null. fromJson gathers each known key into a nullable local
 * and checks the required ones only after the object is closed. This way an explicit null fails at
 * once as unexpectedNull, and a key that never appears fails afterwards as missingProperty. toJson
 * writes the three keys in a fixed order using the same delegates.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Реализация JsonAdapter для PelrerexReportResponse
 */
class PelrerexReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PelrerexReportResponse>() {

    /**
     * Positions 0, 1 and 2 match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "msg", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val listOfHistoryMattressDtoAdapter: JsonAdapter<List<HistoryMattressDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HistoryMattressDto::class.java
        ), emptySet(), "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PelrerexReportResponse)"

    /**
     * Ручной парсинг данных из JSON
     */
    override fun fromJson(reader: JsonReader): PelrerexReportResponse {
        // These locals are nullable even for required fields so that absence can be detected after
        // the loop.
        var status: Int? = null
        var msg: String? = null
        var data_: List<HistoryMattressDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> msg = nullableStringAdapter.fromJson(reader)
                // The whole list is decoded by the parameterized adapter. An explicit null fails
                // here, but an empty array is accepted.
                2 -> data_ = listOfHistoryMattressDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was never seen leaves its local null and throws here. For example,
        // {"status":0} fails on data.
        return PelrerexReportResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            msg = msg,
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Ручная запись данных в JSON
     */
    override fun toJson(writer: JsonWriter, value_: PelrerexReportResponse?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("data")
        listOfHistoryMattressDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
