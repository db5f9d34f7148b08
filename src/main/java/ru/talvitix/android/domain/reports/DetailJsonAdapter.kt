/*
 * Converts Detail to and from a JSON object with the keys breathRate, heartRate, humidity and
 * temp, passing each value to one shared Moshi adapter for nullable lists of Int. Reading collects
 * whichever of the four keys appear and builds a Detail from them. Writing emits all four keys in
 * a fixed order.
 */
package ru.talvitix.android.domain.reports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DetailJsonAdapter(moshi: Moshi) : JsonAdapter<Detail>() {
  /**
   * The index order here must match the branches in fromJson, where breathRate is 0 and temp is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("breathRate", "heartRate",
                  "humidity", "temp")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
                  moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                  emptySet(), "breathRate")

  /**
   * The capacity 28 equals the length of GeneratedJsonAdapter(Detail).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Detail").append(')') }

  override fun fromJson(reader: JsonReader): Detail {
    // Keys missing from the JSON leave their list null, and a repeated key keeps its last value.
    var breathRate: List<Int>? = null
    var heartRate: List<Int>? = null
    var humidity: List<Int>? = null
    var temp: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> breathRate = nullableListOfIntAdapter.fromJson(reader)
          1 -> heartRate = nullableListOfIntAdapter.fromJson(reader)
          2 -> humidity = nullableListOfIntAdapter.fromJson(reader)
          3 -> temp = nullableListOfIntAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return Detail(
        breathRate = breathRate,
        heartRate = heartRate,
        humidity = humidity,
        temp = temp
    )
  }

  /**
   * Null lists are handed to the shared list adapter as they are, but the Detail itself must not
   * be null.
   */
  override fun toJson(writer: JsonWriter, value_: Detail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breathRate")
    nullableListOfIntAdapter.toJson(writer, value_.breathRate)
    writer.name("heartRate")
    nullableListOfIntAdapter.toJson(writer, value_.heartRate)
    writer.name("humidity")
    nullableListOfIntAdapter.toJson(writer, value_.humidity)
    writer.name("temp")
    nullableListOfIntAdapter.toJson(writer, value_.temp)
    writer.endObject()
  }
}
