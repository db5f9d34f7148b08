/*
 * Converts ReportScoreDto to and from JSON. Reading matches each field name against a prebuilt
 * options table and keeps the values in nullable locals, so fields may arrive in any order. The
 * DTO is built only after the object closes. endTime must be present and non-null, while
 * sleepScore may be absent or null.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportScoreDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportScoreDto>() {

    /**
     * The index of each name here must match the branches in fromJson: 0 is endTime and 1 is
     * sleepScore.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "endTime",
        "sleepScore"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "endTime"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "sleepScore"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ReportScoreDto)"

    override fun fromJson(reader: JsonReader): ReportScoreDto {
        var endTime: Long? = null
        var sleepScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for endTime throws at once instead of being treated as
                // absent.
                0 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime", "endTime", reader
                )
                1 -> sleepScore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws only if the endTime key never appeared; a sleepScore that was never seen stays
        // null.
        return ReportScoreDto(
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            sleepScore = sleepScore
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportScoreDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endTime")
        // sleepScore goes through the nullable adapter, so a DTO without a score can still be
        // written.
        longAdapter.toJson(writer, value_.endTime)
        writer.name("sleepScore")
        nullableIntAdapter.toJson(writer, value_.sleepScore)
        writer.endObject()
    }
}
