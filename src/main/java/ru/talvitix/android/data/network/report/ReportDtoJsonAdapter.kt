/*
 * Converts ReportDto to and from a JSON object field by field, using a Moshi adapter for each
 * field that is fetched once in the constructor. Reading matches each name against a fixed options
 * table and keeps the value in a nullable local. Only after the object closes does it check that
 * every required field arrived. Writing emits all seven names in declaration order.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportDto>() {
    /**
     * Index order here must match the when branches in fromJson: selectName gives 0 for id through
     * 6 for analysis, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "deviceName", "startTime", "endTime",
            "summary", "details", "analysis")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "startTime")
    private val summaryDtoAdapter: JsonAdapter<SummaryDto> =
        moshi.adapter(SummaryDto::class.java, emptySet(), "summary")
    /**
     * Only details may come back as null; every other field's result is checked for null before
     * use.
     */
    private val nullableDetailDtoAdapter: JsonAdapter<DetailDto?> =
        moshi.adapter(DetailDto::class.java, emptySet(), "details")
    private val analysisDtoAdapter: JsonAdapter<AnalysisDto> =
        moshi.adapter(AnalysisDto::class.java, emptySet(), "analysis")

    /**
     * Capacity 31 is exactly the result's length: 21 characters of prefix, 9 of the type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ReportDto").append(')') }

    override fun fromJson(reader: JsonReader): ReportDto {
        // Locals start null so a null after the loop means the name never appeared; if a name
        // repeats, the later value wins.
        var id: Int? = null
        var deviceName: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var summary: SummaryDto? = null
        var details: DetailDto? = null
        var analysis: AnalysisDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once through
                // Util.unexpectedNull, naming the field and the reader's path.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> deviceName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceName", "deviceName", reader)
                2 -> startTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "startTime", reader)
                3 -> endTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endTime", "endTime", reader)
                4 -> summary = summaryDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("summary", "summary", reader)
                // A JSON null is stored as is, so a null details value and a missing one both end
                // as null in the result.
                5 -> details = nullableDetailDtoAdapter.fromJson(reader)
                6 -> analysis = analysisDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("analysis", "analysis", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName drops it first and
                    // skipValue then drops its whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were absent from the object, and Util.missingProperty
        // reports the first such field in this order.
        return ReportDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            deviceName = deviceName ?: throw Util.missingProperty("deviceName",
                "deviceName", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime",
                "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime",
                reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary",
                reader),
            details = details,
            analysis = analysis ?: throw Util.missingProperty("analysis",
                "analysis", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("summary")
        summaryDtoAdapter.toJson(writer, value.summary)
        writer.name("details")
        nullableDetailDtoAdapter.toJson(writer, value.details)
        writer.name("analysis")
        analysisDtoAdapter.toJson(writer, value.analysis)
        writer.endObject()
    }
}
