/*
 * Reads and writes SurveyOptionDto JSON with Moshi. fromJson collects four keys in any order into
 * nullable locals. It fails with unexpectedNull when id, priority or text is JSON null, and with
 * missingProperty when one of them never appears. icon is the one field read without checks, so it
 * ends up null when absent or null. toJson writes all four keys, icon included, in a fixed order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.network.mainfeture.StorageFile

internal class SurveyOptionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyOptionDto>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "priority", "icon", "text"
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * This one adapter serves both priority and text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "priority")

    /**
     * Typed as nullable because icon is the only optional field; fromJson stores its result
     * without a null check.
     */
    private val nullableStorageFileAdapter: JsonAdapter<StorageFile?> =
        moshi.adapter(StorageFile::class.java, emptySet(), "icon")

    override fun toString(): String {
        return StringBuilder(37).apply {
            append("GeneratedJsonAdapter(SurveyOptionDto)")
        }.toString()
    }

    override fun fromJson(reader: JsonReader): SurveyOptionDto {
        var id: Int? = null
        var priority: String? = null
        var icon: StorageFile? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                    // continue just moves to the next name. The when is the last statement in the
                    // loop, so branches without it behave the same.
                    continue
                }
                1 -> {
                    priority = stringAdapter.fromJson(reader)
                    if (priority == null) {
                        throw Util.unexpectedNull(
                            "priority", "priority", reader
                        )
                    }
                    continue
                }
                // Both a JSON null and a missing key leave icon null, so the resulting DTO cannot
                // tell the two apart.
                2 -> icon = nullableStorageFileAdapter.fromJson(reader)
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull(
                            "text", "text", reader
                        )
                    }
                    continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire unknown value, nested structures included,
                    // keeping the loop aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // icon passes through as-is, while the other three throw missingProperty naming the
        // property and key, for example id and id.
        return SurveyOptionDto(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            priority = priority ?: throw Util.missingProperty(
                "priority",
                "priority",
                reader
            ),
            icon = icon,
            text = text ?: throw Util.missingProperty(
                "text",
                "text",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyOptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("priority")
        stringAdapter.toJson(writer, value_.priority)
        writer.name("icon")
        // icon is handed to the StorageFile adapter even when it is null, so that adapter decides
        // how a null icon is written.
        nullableStorageFileAdapter.toJson(writer, value_.icon)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
