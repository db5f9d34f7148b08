/*
 * Converts StoryDtoItem to and from JSON with Moshi's streaming reader and writer. The constructor
 * asks the Moshi instance for one delegate adapter per distinct property type, and both directions
 * reuse those adapters. fromJson matches each key against a fixed name table, collects the values
 * into locals and then builds the item, failing if id, buttonList or viewed is null or missing.
 * toJson writes all sixteen keys in a fixed order.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryDtoItemJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDtoItem>() {

    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting a name requires renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundFile",
        "buttonList", "createTime", "description", "endTime", "endTimestamp", "id", "mainFile",
        "startTime", "startTimestamp", "storyCategory", "timestamp", "title", "updateTime",
        "locale", "viewed")

    private val nullableBackgroundFileAdapter: JsonAdapter<BackgroundFile?> =
        moshi.adapter(BackgroundFile::class.java,
        emptySet(), "backgroundFile")

    /**
     * buttonList uses a parameterized List<Button> type, so each element goes through Moshi's
     * adapter for Button.
     */
    private val listOfButtonAdapter: JsonAdapter<List<Button>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java),
        emptySet(), "buttonList")

    /**
     * createTime, endTimestamp, startTimestamp, timestamp and updateTime all share this adapter,
     * even though it is requested under the name createTime.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createTime")

    /**
     * Shared by description, endTime, startTime, title and locale.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableMainFileAdapter: JsonAdapter<MainFile?> =
        moshi.adapter(MainFile::class.java,
        emptySet(), "mainFile")

    private val nullableStoryCategoryAdapter: JsonAdapter<StoryCategory?> =
        moshi.adapter(StoryCategory::class.java, emptySet(), "storyCategory")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "viewed")

    /**
     * Gives this adapter a readable name in logs and error output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StoryDtoItem)"
    }

    /**
     * Fields may arrive in any order, and each is kept in a nullable local until the object ends;
     * a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StoryDtoItem {
        reader.beginObject()
        var backgroundFile: BackgroundFile? = null
        var buttonList: List<Button>? = null
        var createTime: Long? = null
        var description: String? = null
        var endTime: String? = null
        var endTimestamp: Long? = null
        var id: Int? = null
        var mainFile: MainFile? = null
        var startTime: String? = null
        var startTimestamp: Long? = null
        var storyCategory: StoryCategory? = null
        var timestamp: Long? = null
        var title: String? = null
        var updateTime: Long? = null
        var locale: String? = null
        var viewed: Boolean? = null

        while (reader.hasNext()) {
            // selectName gives the position of the key in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> backgroundFile = nullableBackgroundFileAdapter.fromJson(reader)
                // An explicit JSON null is rejected for the three non-null properties, while every
                // other field accepts null.
                1 -> buttonList = listOfButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonList", "buttonList", reader)
                2 -> createTime = nullableLongAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> endTime = nullableStringAdapter.fromJson(reader)
                5 -> endTimestamp = nullableLongAdapter.fromJson(reader)
                6 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                7 -> mainFile = nullableMainFileAdapter.fromJson(reader)
                8 -> startTime = nullableStringAdapter.fromJson(reader)
                9 -> startTimestamp = nullableLongAdapter.fromJson(reader)
                10 -> storyCategory = nullableStoryCategoryAdapter.fromJson(reader)
                11 -> timestamp = nullableLongAdapter.fromJson(reader)
                12 -> title = nullableStringAdapter.fromJson(reader)
                13 -> updateTime = nullableLongAdapter.fromJson(reader)
                14 -> locale = nullableStringAdapter.fromJson(reader)
                15 -> viewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewed", "viewed", reader)
                -1 -> {
                    // Unknown keys such as a stray "extra" are dropped together with their value,
                    // so added fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whatever parses next.
        reader.endObject()

        // A required key that never appeared throws missingProperty here. For example,
        // {"id":5,"viewed":false} fails on buttonList, while every nullable field that is absent
        // is simply left null.
        return StoryDtoItem(
            backgroundFile = backgroundFile,
            buttonList = buttonList ?: throw Util.missingProperty("buttonList", "buttonList", reader),
            createTime = createTime,
            description = description,
            endTime = endTime,
            endTimestamp = endTimestamp,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            mainFile = mainFile,
            startTime = startTime,
            startTimestamp = startTimestamp,
            storyCategory = storyCategory,
            timestamp = timestamp,
            title = title,
            updateTime = updateTime,
            locale = locale,
            viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader),
            )
    }

    /**
     * Emits every property, including nulls, in the same order as options. Whether null entries
     * actually appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StoryDtoItem?) {
        // Nulls are refused here so this adapter always produces an object; Moshi's nullSafe()
        // wrapper handles null before reaching this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundFile")
        this.nullableBackgroundFileAdapter.toJson(writer, value.backgroundFile)
        writer.name("buttonList")
        this.listOfButtonAdapter.toJson(writer, value.buttonList)
        writer.name("createTime")
        this.nullableLongAdapter.toJson(writer, value.createTime)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("endTime")
        this.nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("endTimestamp")
        this.nullableLongAdapter.toJson(writer, value.endTimestamp)
        writer.name("id")
        // id and viewed are written as a plain number and a plain boolean, never as null.
        this.intAdapter.toJson(writer, value.id)
        writer.name("mainFile")
        this.nullableMainFileAdapter.toJson(writer, value.mainFile)
        writer.name("startTime")
        this.nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("startTimestamp")
        this.nullableLongAdapter.toJson(writer, value.startTimestamp)
        writer.name("storyCategory")
        this.nullableStoryCategoryAdapter.toJson(writer, value.storyCategory)
        writer.name("timestamp")
        this.nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("updateTime")
        this.nullableLongAdapter.toJson(writer, value.updateTime)
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value.locale)
        writer.name("viewed")
        this.booleanAdapter.toJson(writer, value.viewed)
        writer.endObject()
    }
}
