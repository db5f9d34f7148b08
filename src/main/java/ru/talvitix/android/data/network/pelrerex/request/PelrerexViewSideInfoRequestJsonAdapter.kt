/*
 * Converts PelrerexViewSideInfoRequest to and from a JSON object with one required string key,
 * deviceModel. Reading matches each name against a prebuilt options table, hands the value to a
 * Moshi string adapter, and skips unknown keys. Writing emits that single key.
 */
package ru.talvitix.android.data.network.pelrerex.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelrerexViewSideInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelrerexViewSideInfoRequest>() {
  /**
   * Index 0 of this table selects the deviceModel branch in fromJson, and selectName returns -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceModel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceModel")

  public override fun fromJson(reader: JsonReader): PelrerexViewSideInfoRequest {
    var deviceModel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once here, while a missing key fails only after the loop, when the
        // object is built.
        0 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
            "deviceModel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PelrerexViewSideInfoRequest(
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PelrerexViewSideInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PelrerexViewSideInfoRequest").append(')')
    }
}
