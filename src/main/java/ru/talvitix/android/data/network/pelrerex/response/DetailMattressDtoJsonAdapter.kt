/*
 * Maps DetailMattressDto to and from a JSON object whose six keys each hold a nullable list of
 * integers. Unlike the adapters for required fields, fromJson treats no key as required. Each
 * local starts null and stays null unless its key appears, and unknown keys are skipped. toJson
 * writes all six names in a fixed order and passes null properties to the list adapter as they
 * are.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DetailMattressDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailMattressDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("breathRate", "heartRate",
      "status", "statusValue", "eHumidity", "eTemp")

  /**
   * The element type is built from the boxed Integer class, because List<Int> holds objects at
   * runtime. One adapter instance serves all six fields.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "breathRate")

  public override fun fromJson(reader: JsonReader): DetailMattressDto {
    var breathRate: List<Int>? = null
    var heartRate: List<Int>? = null
    var status: List<Int>? = null
    var statusValue: List<Int>? = null
    var eHumidity: List<Int>? = null
    var eTemp: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices 0 to 5 follow the order of names in options. Reordering only one of the two
      // sends values to the wrong fields.
      when (reader.selectName(options)) {
        0 -> breathRate = nullableListOfIntAdapter.fromJson(reader)
        1 -> heartRate = nullableListOfIntAdapter.fromJson(reader)
        2 -> status = nullableListOfIntAdapter.fromJson(reader)
        3 -> statusValue = nullableListOfIntAdapter.fromJson(reader)
        4 -> eHumidity = nullableListOfIntAdapter.fromJson(reader)
        5 -> eTemp = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailMattressDto(
        breathRate = breathRate,
        heartRate = heartRate,
        status = status,
        statusValue = statusValue,
        eHumidity = eHumidity,
        eTemp = eTemp
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailMattressDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breathRate")
    nullableListOfIntAdapter.toJson(writer, value_.breathRate)
    writer.name("heartRate")
    nullableListOfIntAdapter.toJson(writer, value_.heartRate)
    writer.name("status")
    nullableListOfIntAdapter.toJson(writer, value_.status)
    writer.name("statusValue")
    nullableListOfIntAdapter.toJson(writer, value_.statusValue)
    writer.name("eHumidity")
    nullableListOfIntAdapter.toJson(writer, value_.eHumidity)
    writer.name("eTemp")
    nullableListOfIntAdapter.toJson(writer, value_.eTemp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DetailMattressDto").append(')')
    }
}
