/*
 * Reads and writes UnionReportsDto as a JSON object with the keys report and pagination. Each
 * value is handed to an adapter that is fetched from the Moshi instance once, at construction.
 * fromJson walks the object's names, collects the values in local variables and builds the DTO
 * only after endObject. A missing or null report is accepted, but pagination must be present and
 * non-null. toJson writes report first and then pagination.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnionReportsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnionReportsDto>() {
    /**
     * Index 0 is report and index 1 is pagination, because selectName in fromJson returns the
     * position in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("report", "pagination")

    private val nullableReportDtoAdapter: JsonAdapter<ReportDto?> =
            moshi.adapter(ReportDto::class.java, emptySet(), "report")

    private val paginationDtoAdapter: JsonAdapter<PaginationDto> =
            moshi.adapter(PaginationDto::class.java, emptySet(), "pagination")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UnionReportsDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): UnionReportsDto {
        var report: ReportDto? = null
        var pagination: PaginationDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> report = nullableReportDtoAdapter.fromJson(reader)
                // An explicit JSON null for pagination fails right away, with an error that names
                // the field and the reader path.
                1 -> pagination = paginationDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the pagination key never appeared, the local variable is still null and a
        // missing-property error is raised. An absent report just stays null.
        return UnionReportsDto(
            report = report,
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UnionReportsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("report")
        nullableReportDtoAdapter.toJson(writer, value_.report)
        writer.name("pagination")
        paginationDtoAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
