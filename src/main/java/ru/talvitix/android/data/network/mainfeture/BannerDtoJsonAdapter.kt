/*
 * Moshi adapter that converts BannerDto to and from a JSON object with nine keys. Reading selects
 * each key by its index in options and stores its value in a nullable local. The DTO is built only
 * after endObject, when every field is checked for presence. The value adapters are fetched once
 * from the Moshi instance at construction and shared by the fields of the same type. Writing emits
 * all nine fields in a fixed order.
 */
package ru.talvitix.android.data.network.mainfeture

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createTime",
      "updateTime", "link", "priority", "storageFile", "locale", "timestamp",
      "active")
  /**
   * Shared by id, createTime, updateTime and timestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")
  /**
   * Serves both link and locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "link")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "priority")
  /**
   * The nested object is handled by whatever StorageFile adapter the Moshi instance provides.
   */
  private val storageFileAdapter: JsonAdapter<StorageFile> =
      moshi.adapter<StorageFile>(StorageFile::class.java, emptySet(), "storageFile")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerDto").append(')') }

  override fun fromJson(reader: JsonReader): BannerDto {
    var id: Long? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var link: String? = null
    var priority: Int? = null
    var storageFile: StorageFile? = null
    var locale: String? = null
    var timestamp: Long? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options, so reordering that list without the branches
      // would mix up fields; a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        // Every field is non-null, so an explicit JSON null throws at once with the field name and
        // the reader path.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createTime = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createTime", "createTime", reader)
        2 -> updateTime = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updateTime", "updateTime", reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        4 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        5 -> storageFile = storageFileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("storageFile", "storageFile", reader)
        6 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
            "locale", reader)
        7 -> timestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "timestamp", reader)
        8 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a whole nested object or array, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent from the JSON throws here; for example, an object without "active"
    // fails even when the other eight keys are present.
    return BannerDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        storageFile = storageFile ?: throw Util.missingProperty("storageFile", "storageFile", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerDto?) {
    // Nulls are refused here; wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of the fields here is the output order and does not need to match options.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("createTime")
    longAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    longAdapter.toJson(writer, value_.updateTime)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("storageFile")
    storageFileAdapter.toJson(writer, value_.storageFile)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
