/*
 * Reads and writes NotificationDto as JSON by hand, passing each value to a type-specific Moshi
 * adapter created once in the constructor. fromJson fills one nullable local per property while
 * walking the object's keys. It builds the DTO only after the closing brace, so a missing required
 * key fails after the whole object is consumed. toJson writes the same eleven keys in a fixed
 * order. The options list and the case numbers in fromJson must stay in the same order.
 */
package ru.talvitix.android.data.network.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationDto>() {
    /**
     * The position of each name here is the index selectName returns. "id" is 0 and "viewed" is
     * 10, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mainFile", "title",
            "description", "buttonName", "buttonLink", "startTime", "startTimestamp", "endTime",
            "endTimestamp", "viewed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val imageFileAdapter: JsonAdapter<ImageFile> =
            moshi.adapter(ImageFile::class.java, emptySet(), "imageFile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startTimestamp")

    /**
     * The boxed Long type lets this adapter return null for a JSON null. longAdapter uses the
     * primitive type, which has no null to return.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "endTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "viewed")

    /**
     * A key sent twice keeps its last value, because each branch overwrites its local. A required
     * key sent as null throws at once through unexpectedNull. A required key left out throws
     * missingProperty when the DTO is built.
     */
    override fun fromJson(reader: JsonReader): NotificationDto {
        var id: Int? = null
        var imageFile: ImageFile? = null
        var title: String? = null
        var description: String? = null
        var buttonName: String? = null
        var buttonLink: String? = null
        var startTime: String? = null
        var startTimestamp: Long? = null
        var endTime: Long? = null
        var endTimestamp: Long? = null
        var viewed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName turns a known key into its options index and returns -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                // Error messages carry both the Kotlin name imageFile and the JSON name mainFile,
                // so either can be traced.
                1 -> {
                    imageFile = imageFileAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageFile", "mainFile", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                4 -> {
                    buttonName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buttonName", "buttonName", reader)
                }
                5 -> {
                    buttonLink = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buttonLink", "buttonLink", reader)
                }
                6 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTime", "startTime", reader)
                }
                7 -> {
                    startTimestamp = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTimestamp", "startTimestamp", reader)
                }
                // endTime and endTimestamp have no null check. An explicit null and an absent key
                // both leave the local null.
                8 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                }
                9 -> {
                    endTimestamp = nullableLongAdapter.fromJson(reader)
                }
                10 -> {
                    viewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewed",
                            "viewed", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed. Otherwise the next selectName
                    // would land on the unread value, so unknown keys are dropped without failing.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before any required check, so the reader has consumed the whole object
        // even when construction then throws.
        reader.endObject()
        // Each elvis throws for a required key that never appeared. For example, JSON without
        // "title" passes the loop and throws missingProperty("title", "title") here. The two
        // nullable end fields pass through as they are.
        return NotificationDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageFile = imageFile ?: throw Util.missingProperty("imageFile", "mainFile",
                        reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                buttonName = buttonName ?: throw Util.missingProperty("buttonName", "buttonName",
                        reader),
                buttonLink = buttonLink ?: throw Util.missingProperty("buttonLink", "buttonLink",
                        reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
                        reader),
                startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp",
                        "startTimestamp", reader),
                endTime = endTime,
                endTimestamp = endTimestamp,
                viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader)
        )
    }

    /**
     * All eleven keys are written in options order. The two nullable longs are written as JSON
     * null when absent, and whether those entries appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: NotificationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        // The property imageFile goes back out under the key mainFile, which matches what fromJson
        // reads.
        writer.name("mainFile")
        imageFileAdapter.toJson(writer, value.imageFile)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("buttonName")
        stringAdapter.toJson(writer, value.buttonName)
        writer.name("buttonLink")
        stringAdapter.toJson(writer, value.buttonLink)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("startTimestamp")
        longAdapter.toJson(writer, value.startTimestamp)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("endTimestamp")
        nullableLongAdapter.toJson(writer, value.endTimestamp)
        writer.name("viewed")
        booleanAdapter.toJson(writer, value.viewed)
        writer.endObject()
    }

    /**
     * Only identifies the adapter in logs and error output; it has no part in parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NotificationDto)"
}
