/*
 * Converts StoryCategory to and from JSON objects through Moshi. The constructor takes one
 * delegate adapter per value type from the given Moshi. fromJson matches each key by its index in
 * a fixed options table, keeps the values in locals and builds the object once the JSON object
 * closes. toJson writes the eight keys in that same order. Only id is required: a null or absent
 * id throws, while any other key may be null or absent.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<StoryCategory>() {

  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 7 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id", "imageFile",
      "priority", "timestamp", "title", "updateTime", "locale")

  /**
   * Uses the boxed Long type so it can yield null; createTime, timestamp and updateTime share it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val nullableImageFileAdapter: JsonAdapter<ImageFile?> =
      moshi.adapter(ImageFile::class.java, emptySet(), "imageFile")

  /**
   * Uses the boxed Int type so a null priority passes through, unlike intAdapter, which is used
   * only for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * Shared by title and locale.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StoryCategory").append(')') }

  override fun fromJson(reader: JsonReader): StoryCategory {
    // All locals start as null, so a key that never appears leaves its property null; id is Int?
    // here only so that an absent id can be detected.
    var createTime: Long? = null
    var id: Int? = null
    var imageFile: ImageFile? = null
    var priority: Int? = null
    var timestamp: Long? = null
    var title: String? = null
    var updateTime: Long? = null
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options and leaves that name unread, which
      // is why the -1 branch calls skipName before skipValue. If a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> createTime = nullableLongAdapter.fromJson(reader)
        // An explicit JSON null for id throws here, naming both the property and the JSON key.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> imageFile = nullableImageFileAdapter.fromJson(reader)
        3 -> priority = nullableIntAdapter.fromJson(reader)
        4 -> timestamp = nullableLongAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> updateTime = nullableLongAdapter.fromJson(reader)
        7 -> locale = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":5,"title":"A","extra":1} gives id 5 and title A, skips extra and leaves
    // every other property null; {"title":"A"} throws missingProperty for id.
    return StoryCategory(
        createTime = createTime,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageFile = imageFile,
        priority = priority,
        timestamp = timestamp,
        title = title,
        updateTime = updateTime,
        locale = locale
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoryCategory?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each value is written through the delegate adapter for its type.
    writer.beginObject()
    writer.name("createTime")
    nullableLongAdapter.toJson(writer, value_.createTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("imageFile")
    nullableImageFileAdapter.toJson(writer, value_.imageFile)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("updateTime")
    nullableLongAdapter.toJson(writer, value_.updateTime)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
