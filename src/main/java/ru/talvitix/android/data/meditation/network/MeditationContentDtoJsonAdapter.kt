/*
 * Moshi adapter that converts MeditationContentDto to and from JSON. fromJson reads the keys in
 * any order, matching each one by its position in options. It keeps each value in a nullable local
 * until the object closes. A JSON null for a known key throws at once, and a key that never
 * appeared throws once the object ends. toJson writes all nine properties in a fixed order through
 * the same child adapters.
 */
package ru.talvitix.android.data.meditation.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.talvitix.android.data.audiocommon.network.TrackCategoryDto
import ru.talvitix.android.domain.meditation.MeditationContentType

class MeditationContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeditationContentDto>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on them,
   * so any reordering here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createTime", "updateTime",
      "trackCategory", "type", "priority", "locale", "text", "timestamp")

  /**
   * id, createTime, updateTime and timestamp all share this adapter, even though it is requested
   * under the name id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val trackCategoryDtoAdapter: JsonAdapter<TrackCategoryDto> =
      moshi.adapter(TrackCategoryDto::class.java, emptySet(), "trackCategory")

  private val meditationContentTypeAdapter: JsonAdapter<MeditationContentType> =
      moshi.adapter(MeditationContentType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "priority")

  /**
   * text uses this adapter as well as locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  /**
   * The 42 only sets the builder's starting capacity; the result is always
   * GeneratedJsonAdapter(MeditationContentDto).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MeditationContentDto").append(')') }

  override fun fromJson(reader: JsonReader): MeditationContentDto {
    // Here null means the key has not been read yet, which the missing-property checks after the
    // loop depend on.
    var id: Long? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var trackCategory: TrackCategoryDto? = null
    var type: MeditationContentType? = null
    var priority: Int? = null
    var locale: String? = null
    var text: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    // If a key appears twice, the later value replaces the earlier one.
    while (reader.hasNext()) {
      // selectName gives the index of the matched name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here, before the rest of the object is
        // read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        2 -> updateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
            "updateTime", reader)
        3 -> trackCategory = trackCategoryDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackCategory", "trackCategory", reader)
        4 -> type = meditationContentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        5 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        6 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
            "locale", reader)
        7 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        8 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the whole value, nested objects included, lets extra server
          // fields pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property still null here never appeared in the object, so the first such one in argument
    // order throws missingProperty.
    return MeditationContentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        trackCategory = trackCategory ?: throw Util.missingProperty("trackCategory", "trackCategory",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeditationContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so a DTO that is read and written back keeps
    // its known fields, minus any unknown keys that fromJson skipped.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("createTime")
    longAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    longAdapter.toJson(writer, value_.updateTime)
    writer.name("trackCategory")
    trackCategoryDtoAdapter.toJson(writer, value_.trackCategory)
    writer.name("type")
    meditationContentTypeAdapter.toJson(writer, value_.type)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
