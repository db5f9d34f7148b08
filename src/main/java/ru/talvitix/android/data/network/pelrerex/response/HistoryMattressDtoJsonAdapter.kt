/*
 * Reads and writes HistoryMattressDto as a JSON object with three required nested objects,
 * summary, detail and analysis, each handled by its own Moshi adapter obtained once in the
 * constructor. fromJson matches keys through the options table and fills three local slots. It
 * builds the DTO only after endObject and throws if any slot is still null. toJson writes the
 * three keys in a fixed order and rejects a null value instead of writing JSON null.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryMattressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryMattressDto>() {

    /**
     * selectName returns the position of a key in this list, so the 0, 1 and 2 branches in
     * fromJson must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "detail", "analysis")

    private val summaryMattressDtoAdapter: JsonAdapter<SummaryMattressDto> =
        moshi.adapter(SummaryMattressDto::class.java, emptySet(), "summary")

    private val detailMattressDtoAdapter: JsonAdapter<DetailMattressDto> =
        moshi.adapter(DetailMattressDto::class.java, emptySet(), "detail")

    private val analysisMattressDtoAdapter: JsonAdapter<AnalysisMattressDto> =
        moshi.adapter(AnalysisMattressDto::class.java, emptySet(), "analysis")

    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("HistoryMattressDto").append(')')
    }

    override fun fromJson(reader: JsonReader): HistoryMattressDto {
        reader.beginObject()
        var summary: SummaryMattressDto? = null
        var detail: DetailMattressDto? = null
        var analysis: AnalysisMattressDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here; a key that appears twice keeps its last
                // value, since each match simply reassigns the slot.
                0 -> summary = summaryMattressDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("summary", "summary", reader)
                1 -> detail = detailMattressDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("detail", "detail", reader)
                2 -> analysis = analysisMattressDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("analysis", "analysis", reader)
            }
        }
        reader.endObject()
        // A key absent from the object leaves its slot null and throws here, naming the missing
        // property; for example, {"summary":{},"detail":{}} fails on analysis.
        return HistoryMattressDto(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            analysis = analysis ?: throw Util.missingProperty("analysis", "analysis", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HistoryMattressDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        summaryMattressDtoAdapter.toJson(writer, value.summary)
        writer.name("detail")
        detailMattressDtoAdapter.toJson(writer, value.detail)
        writer.name("analysis")
        analysisMattressDtoAdapter.toJson(writer, value.analysis)
        writer.endObject()
    }
}
