/*
 * Converts SurveyContentDto to and from JSON through Moshi, handing each field to a nested adapter
 * fetched once from the Moshi instance at construction. fromJson reads the keys in any order into
 * nullable locals, skips unknown keys and builds the DTO only after endObject, so every required
 * field is checked at the end. toJson writes all six keys in a fixed order. Three JSON keys differ
 * from their property names: backgroundPicture fills background, textDescriptionList fills
 * description, and result fills recomendation.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.network.mainfeture.StorageFile
import java.io.IOException

internal class SurveyContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyContentDto>() {

    /**
     * selectName returns the position of the matched key in this list, or -1, so branch 0 is id,
     * branch 4 is pages and branch 5 is result; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "backgroundPicture",
        "textDescriptionList",
        "pages",
        "result"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val storageFileAdapter: JsonAdapter<StorageFile> = moshi.adapter(
        StorageFile::class.java,
        emptySet(),
        "background"
    )

    private val listOfSurveyDescriptionDtoAdapter: JsonAdapter<List<SurveyDescriptionDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SurveyDescriptionDto::class.java),
            emptySet(), "description"
        )

    private val listOfSurveyPageDtoAdapter: JsonAdapter<List<SurveyPageDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SurveyPageDto::class.java),
        emptySet(),
        "pages"
    )

    /**
     * Serves the only nullable field: result may be missing or null, and in either case
     * recomendation stays null.
     */
    private val nullableSurveyRecommendationDtoAdapter: JsonAdapter<SurveyRecommendationDto?> =
        moshi.adapter(
            SurveyRecommendationDto::class.java,
            emptySet(),
            "recomendation"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SurveyContentDto)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SurveyContentDto {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var background: StorageFile? = null
        var description: List<SurveyDescriptionDto>? = null
        var pages: List<SurveyPageDto>? = null
        var recomendation: SurveyRecommendationDto? = null

        // If a key repeats, its last value wins. id, title, backgroundPicture, textDescriptionList
        // and pages must be present and non-null. An explicit null throws unexpectedNull during
        // the loop, and a missing key throws missingProperty after it; both errors name the
        // property and the JSON key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                2 -> background = storageFileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "background",
                        "backgroundPicture",
                        reader
                    )

                3 -> description = listOfSurveyDescriptionDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description",
                        "textDescriptionList",
                        reader
                    )

                4 -> pages = listOfSurveyPageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pages",
                    "pages",
                    reader
                )

                5 -> recomendation = nullableSurveyRecommendationDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when several are absent only the
        // first one is reported, starting with id.
        return SurveyContentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            background = background ?: throw Util.missingProperty(
                "background",
                "backgroundPicture",
                reader
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "textDescriptionList",
                reader
            ),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            recomendation = recomendation
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SurveyContentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("backgroundPicture")
        storageFileAdapter.toJson(writer, value_.background)
        writer.name("textDescriptionList")
        listOfSurveyDescriptionDtoAdapter.toJson(writer, value_.description)
        writer.name("pages")
        listOfSurveyPageDtoAdapter.toJson(writer, value_.pages)
        // The result key is written even when recomendation is null, and the nested adapter and
        // the writer decide how that null is emitted.
        writer.name("result")
        nullableSurveyRecommendationDtoAdapter.toJson(writer, value_.recomendation)
        writer.endObject()
    }
}
