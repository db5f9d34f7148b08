/*
 * Reads and writes ChartArrayDto as a JSON object through Moshi. fromJson puts each known field
 * into a nullable local, chosen by its position in options, then builds the DTO. It throws when a
 * required Int is null or missing. value is the only field that may be null or absent. toJson
 * writes all four names in a fixed order.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChartArrayDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartArrayDto>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches 0
   * to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "startTime", "endTime",
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChartArrayDto").append(')') }

  public override fun fromJson(reader: JsonReader): ChartArrayDto {
    var index: Int? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier local, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for index throws here; an absent index is caught later by
        // missingProperty.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        2 -> endTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
            reader)
        3 -> value_ = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"index":2,"startTime":0,"endTime":60} gives value = null, while the same object
    // without endTime throws.
    return ChartArrayDto(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        value = value_,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChartArrayDto?): Unit {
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
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
