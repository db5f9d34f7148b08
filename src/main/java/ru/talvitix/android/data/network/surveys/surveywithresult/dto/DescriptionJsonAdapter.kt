/*
 * Moshi adapter for Description that works like the AnswerDto one. Keys are matched by position in
 * a fixed list, and unknown keys are skipped. Explicit nulls and missing fields both throw.
 * Writing emits all three keys, with subtitle under description.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Description>() {
  /**
   * This order fixes what selectName returns: 0 for priority, 1 for style, 2 for description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "style", "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priority")

  /**
   * One string adapter serves both style and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "style")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Description").append(')')
  }

  override fun fromJson(reader: JsonReader): Description {
    var priority: Int? = null
    var style: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null priority fails here rather than taking a default.
        0 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        // Errors name the property subtitle together with the JSON key description.
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only here, after the whole object has been read.
    return Description(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Description?) {
    // Refuses null; callers must wrap the adapter with nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("description")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
