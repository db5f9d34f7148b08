/*
 * Reads and writes SummaryMattressDto with Moshi. fromJson collects each known key into a nullable
 * local and skips unknown keys. It builds the object only after the closing brace, when all seven
 * locals must be set. A JSON null for a key throws right away, while a key that never appears
 * throws once the object is closed. toJson writes all seven keys in declaration order. Three
 * delegate adapters, one per value type, cover the seven properties.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryMattressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryMattressDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recordCount", "deviceType", "startTime", "stopMode",
            "timezone", "arithmeticVer", "firmwareVers")
    /**
     * This one Int adapter serves recordCount, deviceType, stopMode and timezone, though it is
     * requested under the name recordCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "recordCount")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, setOf(), "startTime")
    /**
     * Shared in the same way by arithmeticVer and firmwareVers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "arithmeticVer")

    override fun fromJson(reader: JsonReader): SummaryMattressDto {
        // The locals are nullable so that null can mark a key not yet read, even though the
        // properties themselves are non-null.
        var recordCount: Int? = null
        var deviceType: Int? = null
        var startTime: Long? = null
        var stopMode: Int? = null
        var timezone: Int? = null
        var arithmeticVer: String? = null
        var firmwareVers: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every case throws a JsonDataException naming the property, the JSON key and the
                // reader path if the delegate yields null, so a single null value aborts the whole
                // object.
                0 -> recordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordCount",
                        "recordCount", reader)

                1 -> deviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                        "deviceType", reader)

                2 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)

                3 -> stopMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopMode",
                        "stopMode", reader)

                4 -> timezone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
                        "timezone", reader)

                5 -> arithmeticVer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arithmeticVer",
                        "arithmeticVer", reader)

                6 -> firmwareVers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firmwareVers",
                        "firmwareVers", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with every key except firmwareVers arrives here with firmwareVers still
        // null, and that argument throws missingProperty. The checks run in argument order, so the
        // first absent key in this list is the one reported.
        return SummaryMattressDto(
            recordCount = recordCount ?: throw Util.missingProperty("recordCount", "recordCount", reader),
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            stopMode = stopMode ?: throw Util.missingProperty("stopMode", "stopMode", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            arithmeticVer = arithmeticVer ?: throw Util.missingProperty("arithmeticVer", "arithmeticVer", reader),
            firmwareVers = firmwareVers ?: throw Util.missingProperty("firmwareVers", "firmwareVers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SummaryMattressDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordCount")
        intAdapter.toJson(writer, value_.recordCount)
        writer.name("deviceType")
        intAdapter.toJson(writer, value_.deviceType)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("stopMode")
        intAdapter.toJson(writer, value_.stopMode)
        writer.name("timezone")
        intAdapter.toJson(writer, value_.timezone)
        writer.name("arithmeticVer")
        stringAdapter.toJson(writer, value_.arithmeticVer)
        writer.name("firmwareVers")
        stringAdapter.toJson(writer, value_.firmwareVers)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 prefix characters, 18 for SummaryMattressDto and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SummaryMattressDto").append(')')
    }
}
