/*
 * Converts SummaryDto to and from JSON, and all three integer fields are required. Reading matches
 * each name against a prebuilt options table, keeps values in nullable locals so the order does
 * not matter, and skips unknown names. The DTO is built only after the object closes. One shared
 * int adapter serves all three fields, both for reading and for writing.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryDto>() {

    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceType",
        "reportType",
        "stopMode"
    )

    /**
     * Created once with the deviceType label but also used for reportType and stopMode, since all
     * three are primitive Ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "deviceType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SummaryDto)"

    override fun fromJson(reader: JsonReader): SummaryDto {
        var deviceType: Int? = null
        var reportType: Int? = null
        var stopMode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here; only a key that is absent
                // altogether reaches the missing-property checks below.
                0 -> deviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceType", "deviceType", reader
                )
                1 -> reportType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reportType", "reportType", reader
                )
                2 -> stopMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stopMode", "stopMode", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, so an object carrying only
        // deviceType and reportType fails on stopMode.
        return SummaryDto(
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            reportType = reportType ?: throw Util.missingProperty("reportType", "reportType", reader),
            stopMode = stopMode ?: throw Util.missingProperty("stopMode", "stopMode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the same fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("deviceType")
        intAdapter.toJson(writer, value_.deviceType)
        writer.name("reportType")
        intAdapter.toJson(writer, value_.reportType)
        writer.name("stopMode")
        intAdapter.toJson(writer, value_.stopMode)
        writer.endObject()
    }
}
