/*
 * Reads and writes DurationArrayDto as a JSON object through Moshi. Unlike ChartArrayDto, all four
 * fields here are required Ints that share one adapter. A JSON null for any of them throws
 * unexpectedNull, and a missing one throws missingProperty after the object is closed. Unknown
 * names are skipped, and toJson writes the fields in a fixed order.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DurationArrayDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DurationArrayDto>() {
  /**
   * selectName returns positions 0 to 3 in this order, and the when branches rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "startTime", "endTime",
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DurationArrayDto").append(')') }

  public override fun fromJson(reader: JsonReader): DurationArrayDto {
    var index: Int? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate names overwrite the earlier local, so the last occurrence is used.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        2 -> endTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
            reader)
        3 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
      }
    }
    reader.endObject()
    // Example: {"index":0,"startTime":0,"endTime":30,"value":null} has already thrown in branch 3,
    // while leaving value out throws here instead.
    return DurationArrayDto(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  /**
   * A null DTO throws instead of being written as JSON null; wrapping the adapter with nullSafe()
   * allows null.
   */
  public override fun toJson(writer: JsonWriter, value_: DurationArrayDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("startTime")
    intAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    intAdapter.toJson(writer, value_.endTime)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
