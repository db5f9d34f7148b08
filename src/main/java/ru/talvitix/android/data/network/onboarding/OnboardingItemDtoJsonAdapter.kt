/*
 * Converts OnboardingItemDto to and from JSON with Moshi's streaming API, and hands the nested
 * backgroundFile and imageFile objects to the adapters that Moshi returns for those types. The
 * field adapters are fetched once in the constructor and shared across calls. fromJson gathers the
 * values into nullable locals in any key order, then checks the two required fields, locale and
 * title, after the object is closed. toJson writes the nine keys in declaration order.
 */
package ru.talvitix.android.data.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingItemDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingItemDto>() {
    /**
     * Positions here are the indices matched in fromJson, from id at 0 through title at 8.
     * Inserting a key here means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "backgroundFile",
            "locale",
            "description",
            "imageFile",
            "order",
            "releaseNumber",
            "timestamp",
            "title",
        )

    /**
     * A single Int? adapter serves id, order and releaseNumber, even though the only name passed
     * to it is id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableBackgroundFileDtoAdapter: JsonAdapter<BackgroundFileDto?> =
        moshi.adapter(
            BackgroundFileDto::class.java,
            emptySet(),
            "backgroundFile",
        )

    /**
     * locale and title share this String adapter. A JSON null still comes back as null from it, so
     * fromJson guards each of its reads with an elvis throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "locale",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    private val nullableImageFileDtoAdapter: JsonAdapter<ImageFileDto?> =
        moshi.adapter(
            ImageFileDto::class.java,
            emptySet(),
            "imageFile",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timestamp",
        )

    override fun fromJson(reader: JsonReader): OnboardingItemDto {
        var id: Int? = null
        var backgroundFile: BackgroundFileDto? = null
        var locale: String? = null
        var description: String? = null
        var imageFile: ImageFileDto? = null
        var order: Int? = null
        var releaseNumber: Int? = null
        var timestamp: Long? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> backgroundFile = nullableBackgroundFileDtoAdapter.fromJson(reader)
                // A locale key that is present but set to null fails at once through
                // unexpectedNull. A missing locale key is only caught after endObject.
                2 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "locale",
                    "locale",
                    reader
                )
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> imageFile = nullableImageFileDtoAdapter.fromJson(reader)
                5 -> order = nullableIntAdapter.fromJson(reader)
                6 -> releaseNumber = nullableIntAdapter.fromJson(reader)
                7 -> timestamp = nullableLongAdapter.fromJson(reader)
                8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                -1 -> {
                    // Unknown keys, together with any nested value, are consumed so that later
                    // known keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check is reached only when a key never appeared. {"title":"Hi"} fails here on
        // locale, while {"locale":"ru"} passes this line and then fails on title.
        if (locale == null) throw Util.missingProperty("locale", "locale", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)

        return OnboardingItemDto(
            id = id,
            backgroundFile = backgroundFile,
            locale = locale,
            description = description,
            imageFile = imageFile,
            order = order,
            releaseNumber = releaseNumber,
            timestamp = timestamp,
            title = title,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OnboardingItemDto?,
    ) {
        // A null DTO is rejected rather than written; wrap the adapter with nullSafe() to emit
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. With Moshi's default of serializeNulls
        // off, the writer drops those null members from the output.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("backgroundFile")
        nullableBackgroundFileDtoAdapter.toJson(
            writer,
            value_.backgroundFile,
        )
        writer.name("locale")
        stringAdapter.toJson(
            writer,
            value_.locale,
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("imageFile")
        nullableImageFileDtoAdapter.toJson(
            writer,
            value_.imageFile,
        )
        writer.name("order")
        nullableIntAdapter.toJson(
            writer,
            value_.order,
        )
        writer.name("releaseNumber")
        nullableIntAdapter.toJson(
            writer,
            value_.releaseNumber,
        )
        writer.name("timestamp")
        nullableLongAdapter.toJson(
            writer,
            value_.timestamp,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(OnboardingItemDto), which is 21 + 17 + 1
     * characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("OnboardingItemDto")
            append(')')
        }
}
