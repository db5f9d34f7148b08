/*
 * Converts between a survey entry's JSON object and SurveyDto with Moshi, mapping three JSON keys
 * to differently named properties: "smallPicture" to miniature, "id" to surveyId and "public" to
 * isPublic. fromJson accepts keys in any order and keeps each value in a nullable local. It builds
 * SurveyDto only after the object is closed, so an explicit JSON null fails at once with
 * unexpectedNull and an absent key fails later with missingProperty. toJson writes the same seven
 * keys in one fixed order. The delegate adapters are built once from the given Moshi and shared by
 * both directions.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.network.surveys.introsurvey.dto.BackgroundDto

internal class SurveyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyDto>() {

    /**
     * selectName returns the position of a matched name in this list, and that position is the
     * case number in fromJson's when, so reordering these strings means reordering the branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "smallPicture", "required", "section", "id", "priority", "title", "public"
    )

    /**
     * The third argument only names the property in Moshi's error messages; which JSON key is read
     * is decided by options.
     */
    private val backgroundDtoAdapter: JsonAdapter<BackgroundDto> =
        moshi.adapter(BackgroundDto::class.java, emptySet(), "miniature")

    /**
     * This one adapter reads and writes both required and isPublic.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "section")

    /**
     * This one adapter reads and writes both surveyId and priority.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "surveyId")


    /**
     * The capacity 31 equals the length of the appended label, so the builder never has to grow.
     */
    override fun toString(): String {
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter(SurveyDto)")
        }.toString()
    }

    /**
     * The reader must be positioned at the start of an object. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SurveyDto {
        var miniature: BackgroundDto? = null
        var required: Boolean? = null
        var section: String? = null
        var surveyId: Int? = null
        var priority: Int? = null
        var title: String? = null
        var isPublic: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and fall to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // The check right after each read reports an explicit null under both names,
                    // for example surveyId and id, before the rest of the object is read.
                    miniature = backgroundDtoAdapter.fromJson(reader)
                    if (miniature == null) {
                        throw Util.unexpectedNull(
                            "miniature", "smallPicture", reader
                        )
                    }
                }
                1 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull(
                            "required", "required", reader
                        )
                    }
                }
                2 -> {
                    section = stringAdapter.fromJson(reader)
                    if (section == null) {
                        throw Util.unexpectedNull(
                            "section", "section", reader
                        )
                    }
                }
                3 -> {
                    surveyId = intAdapter.fromJson(reader)
                    if (surveyId == null) {
                        throw Util.unexpectedNull(
                            "surveyId", "id", reader
                        )
                    }
                }
                4 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw Util.unexpectedNull(
                            "priority", "priority", reader
                        )
                    }
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title", reader
                        )
                    }
                }
                6 -> {
                    isPublic = booleanAdapter.fromJson(reader)
                    if (isPublic == null) {
                        throw Util.unexpectedNull(
                            "isPublic", "public", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext call starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required values are checked, so the reader has consumed
        // all of it by the time a missing-property error is built.
        reader.endObject()
        // Each elvis throws only when its key never appeared. For example, an object without "id"
        // fails naming surveyId and id.
        return SurveyDto(
            miniature = miniature ?: throw Util.missingProperty(
                "miniature", "smallPicture", reader
            ),
            required = required ?: throw Util.missingProperty(
                "required", "required", reader
            ),
            section = section ?: throw Util.missingProperty(
                "section", "section", reader
            ),
            surveyId = surveyId ?: throw Util.missingProperty(
                "surveyId", "id", reader
            ),
            priority = priority ?: throw Util.missingProperty(
                "priority", "priority", reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isPublic = isPublic ?: throw Util.missingProperty(
                "isPublic", "public", reader
            )
        )
    }

    /**
     * Unlike fromJson, this needs no presence checks, because every SurveyDto property is non-null
     * and each one is written.
     */
    override fun toJson(writer: JsonWriter, value_: SurveyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smallPicture")
        // miniature is written back under "smallPicture", the reverse of the mapping used when
        // reading.
        backgroundDtoAdapter.toJson(writer, value_.miniature)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("section")
        stringAdapter.toJson(writer, value_.section)
        writer.name("id")
        intAdapter.toJson(writer, value_.surveyId)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("public")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.endObject()
    }
}
