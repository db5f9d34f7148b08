/*
 * Converts between JSON objects and StoryDto using Moshi. The constructor asks the given Moshi for
 * one delegate adapter per field type. fromJson reads each key into a local nullable slot and
 * builds the DTO once the object ends. toJson writes all eight keys in a fixed order. Only id and
 * stories are required; the other six fields may be absent or null.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDto>() {

    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * are keyed on that position, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createTime", "id", "imageFile", "priority", "stories", "timestamp", "title", "updateTime"
    )

    /**
     * createTime, timestamp and updateTime all share this adapter; javaObjectType requests boxed
     * Long, so a JSON null decodes to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createTime")

    /**
     * The elvis operator in fromJson turns any null result from this adapter into an
     * unexpectedNull error, so id can never reach the DTO as null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableImageFileAdapter: JsonAdapter<ImageFile?> =
        moshi.adapter(ImageFile::class.java, emptySet(), "imageFile")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for StoryDtoItem elements and not for a raw List.
     */
    private val listOfStoryDtoItemAdapter: JsonAdapter<List<StoryDtoItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, StoryDtoItem::class.java
        ), emptySet(), "stories"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")


    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("StoryDto").append(')')
    }


    /**
     * Example: {"id":5,"stories":[],"extra":1} gives id 5 and an empty story list, skips extra,
     * and leaves the six optional fields null; if a key repeats, its later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): StoryDto {
        var createTime: Long? = null
        var id: Int? = null
        var imageFile: ImageFile? = null
        var priority: Int? = null
        var stories: List<StoryDtoItem>? = null
        var timestamp: Long? = null
        var title: String? = null
        var updateTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null and a missing key both leave createTime null, so the DTO cannot
                // tell them apart.
                0 -> createTime = this.nullableLongAdapter.fromJson(reader)
                // An explicit JSON null fails here, while a missing id is caught only after the
                // loop, by missingProperty.
                1 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                2 -> imageFile = this.nullableImageFileAdapter.fromJson(reader)
                3 -> priority = this.nullableIntAdapter.fromJson(reader)
                4 -> stories = this.listOfStoryDtoItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stories", "stories", reader
                )
                5 -> timestamp = this.nullableLongAdapter.fromJson(reader)
                6 -> title = this.nullableStringAdapter.fromJson(reader)
                7 -> updateTime = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // On -1 selectName has not consumed the name, so both the name and its whole
                    // value, nested or not, must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, because a key may appear
        // anywhere in the object.
        return StoryDto(
            createTime = createTime,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageFile = imageFile,
            priority = priority,
            stories = stories ?: throw Util.missingProperty("stories", "stories", reader),
            timestamp = timestamp,
            title = title,
            updateTime = updateTime
        )
    }


    /**
     * Null optional fields are passed to their adapters as null; whether they then appear as JSON
     * null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: StoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        this.nullableLongAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("imageFile")
        this.nullableImageFileAdapter.toJson(writer, value_.imageFile)
        writer.name("priority")
        this.nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("stories")
        this.listOfStoryDtoItemAdapter.toJson(writer, value_.stories)
        writer.name("timestamp")
        this.nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updateTime")
        this.nullableLongAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
