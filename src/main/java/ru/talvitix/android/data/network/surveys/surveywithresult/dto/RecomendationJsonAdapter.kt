/*
 * Reads and writes Recomendation objects as JSON objects through Moshi, handing each field's value
 * to a nested adapter fetched once from the Moshi instance at construction. Parsing walks the
 * object's keys in any order and keeps each recognised value in a local variable. It skips unknown
 * keys and builds the Recomendation only after the closing brace, so a missing required key is
 * found at the end rather than where it would have appeared. Writing emits the six keys in a fixed
 * order. The JSON key descriptionList fills the description property, and every other key matches
 * its property name.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.audiocommon.network.StorageFileDto
import java.io.IOException

internal class RecomendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recomendation>() {

    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must be renumbered if a key is added or moved; for example "level" is index 2 and
     * "buttonName" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "descriptionList",
        "icon",
        "level",
        "title",
        "buttonLink",
        "buttonName"
    )

    private val listOfDescriptionAdapter: JsonAdapter<List<Description>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Description::class.java),
        emptySet(),
        "description"
    )

    private val storageFileDtoAdapter: JsonAdapter<StorageFileDto> = moshi.adapter(
        StorageFileDto::class.java,
        emptySet(),
        "icon"
    )

    /**
     * Shared by level and title, which are both required strings; nullableStringAdapter covers the
     * same String type, but its null results are accepted for the two button fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "level"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "buttonLink"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recomendation)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Recomendation {
        reader.beginObject()
        var description: List<Description>? = null
        var icon: StorageFileDto? = null
        var level: String? = null
        var title: String? = null
        var buttonLink: String? = null
        var buttonName: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins. A required key
        // given an explicit JSON null fails at once with unexpectedNull, while a required key that
        // never appears fails only after the loop with missingProperty.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = listOfDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description",
                        "descriptionList",
                        reader
                    )

                1 -> icon = storageFileDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "icon",
                    "icon",
                    reader
                )

                2 -> level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "level",
                    "level",
                    reader
                )

                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                // buttonLink and buttonName may be absent or null, and in both cases they stay
                // null in the result.
                4 -> buttonLink = nullableStringAdapter.fromJson(reader)
                5 -> buttonName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recomendation(
            description = description ?: throw Util.missingProperty(
                "description",
                "descriptionList",
                reader
            ),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            level = level ?: throw Util.missingProperty("level", "level", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            buttonLink = buttonLink,
            buttonName = buttonName
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Recomendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionList")
        listOfDescriptionAdapter.toJson(writer, value_.description)
        writer.name("icon")
        storageFileDtoAdapter.toJson(writer, value_.icon)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("buttonLink")
        nullableStringAdapter.toJson(writer, value_.buttonLink)
        writer.name("buttonName")
        nullableStringAdapter.toJson(writer, value_.buttonName)
        writer.endObject()
    }
}
