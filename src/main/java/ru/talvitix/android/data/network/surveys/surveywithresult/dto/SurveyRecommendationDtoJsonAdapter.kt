/*
 * Reads and writes SurveyRecommendationDto with Moshi's streaming API and hands the picture to
 * whatever adapter Moshi supplies for StorageFile. fromJson collects both fields into nullable
 * locals and builds the DTO once the object ends. toJson writes the two keys in order.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.talvitix.android.data.network.mainfeture.StorageFile

class SurveyRecommendationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyRecommendationDto>() {

    /**
     * Index 0 selects "title" and index 1 selects "backgroundPicture" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "backgroundPicture")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val storageFileAdapter: JsonAdapter<StorageFile> =
        moshi.adapter(StorageFile::class.java, emptySet(), "background")

    /**
     * The capacity is 45 characters: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SurveyRecommendationDto").append(')') }

    override fun fromJson(reader: JsonReader): SurveyRecommendationDto {
        var title: String? = null
        var background: StorageFile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                1 -> {
                    // An explicit JSON null for the picture throws here; how the picture object
                    // itself is parsed is up to storageFileAdapter.
                    background = storageFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
                        "backgroundPicture", reader)
                }
                -1 -> {
                    // Unknown keys are discarded along with their values, however deeply those
                    // values are nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field is missing from the object, a missing-property error is thrown that
        // names both its Kotlin name and its JSON name.
        return SurveyRecommendationDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            background = background ?: throw Util.missingProperty("background",
                    "backgroundPicture", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SurveyRecommendationDto?) {
        // A null DTO is refused outright rather than being written as a JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("backgroundPicture")
        storageFileAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
