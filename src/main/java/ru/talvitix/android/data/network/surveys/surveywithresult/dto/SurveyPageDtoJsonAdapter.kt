/*
 * Reads and writes SurveyPageDto JSON with Moshi. fromJson walks the object in any key order and
 * stores order, background, mainImage and questions in nullable locals. It rejects an explicit
 * null at once and, after closing the object, fails with missingProperty for any key that never
 * appeared. Both images share one StorageFile adapter. Each question is decoded by whatever
 * adapter Moshi supplies for SurveyQuestionDto, so a question's shape is defined there. toJson
 * writes the same four keys in a fixed order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.network.mainfeture.StorageFile

internal class SurveyPageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyPageDto>() {

    /**
     * Positions here are the case numbers matched in fromJson, so a reorder must be mirrored in
     * the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order", "background", "mainImage", "questions"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pageId")

    /**
     * This one adapter reads and writes both background and image; the name "background" only
     * labels errors.
     */
    private val storageFileAdapter: JsonAdapter<StorageFile> =
        moshi.adapter(StorageFile::class.java, emptySet(), "background")

    /**
     * MutableList::class.java is java.util.List, so the parameterized type asks Moshi for a list
     * adapter with SurveyQuestionDto elements. An empty JSON array yields an empty list, which
     * passes the null check.
     */
    private val listOfSurveyQuestionDtoAdapter: JsonAdapter<List<SurveyQuestionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, SurveyQuestionDto::class.java
            ),
            emptySet(),
            "questions"
        )

    override fun toString(): String {
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(SurveyPageDto)")
        }.toString()
    }

    /**
     * The reader must be at the start of an object. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SurveyPageDto {
        var pageId: Int? = null
        var background: StorageFile? = null
        var image: StorageFile? = null
        var questions: List<SurveyQuestionDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageId = intAdapter.fromJson(reader)
                    if (pageId == null) {
                        // The error names both pageId and order, so the message points at the JSON
                        // key a client actually sent.
                        throw Util.unexpectedNull("pageId", "order", reader)
                    }
                }
                1 -> {
                    background = storageFileAdapter.fromJson(reader)
                    if (background == null) {
                        throw Util.unexpectedNull(
                            "background", "background", reader
                        )
                    }
                }
                2 -> {
                    image = storageFileAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull(
                            "image", "mainImage", reader
                        )
                    }
                }
                3 -> {
                    // Only a JSON null is rejected here; an empty question list is accepted.
                    questions = listOfSurveyQuestionDtoAdapter.fromJson(reader)
                    if (questions == null) {
                        throw Util.unexpectedNull("questions", "questions", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed first, so the reader is past it even when a required value turns
        // out to be missing.
        reader.endObject()
        // For example, a page with all keys but "questions" fails here naming questions, after the
        // whole object has been read.
        return SurveyPageDto(
            pageId = pageId ?: throw Util.missingProperty("pageId", "order", reader),
            background = background ?: throw Util.missingProperty(
                "background", "background", reader
            ),
            image = image ?: throw Util.missingProperty(
                "image", "mainImage", reader
            ),
            questions = questions ?: throw Util.missingProperty(
                "questions", "questions", reader
            )
        )
    }

    /**
     * No presence checks are needed, because all four SurveyPageDto properties are non-null and
     * each is written.
     */
    override fun toJson(writer: JsonWriter, value_: SurveyPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // pageId is written back under "order", mirroring the read mapping so the output can be
        // parsed again by fromJson.
        writer.name("order")
        intAdapter.toJson(writer, value_.pageId)
        writer.name("background")
        storageFileAdapter.toJson(writer, value_.background)
        writer.name("mainImage")
        storageFileAdapter.toJson(writer, value_.image)
        writer.name("questions")
        listOfSurveyQuestionDtoAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
