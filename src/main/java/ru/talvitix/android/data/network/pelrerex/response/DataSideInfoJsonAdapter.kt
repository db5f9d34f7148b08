/*
 * Reads and writes DataSideInfo as a JSON object with three required keys. fromJson walks the
 * object once, sends each matched name by its index in options to the string or SideInfo adapter,
 * and skips unknown names. Only after endObject does it check that all three keys were seen.
 * toJson writes the keys in the fixed order deviceModel, left, right.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataSideInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataSideInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceModel", "left", "right")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceModel")

  /**
   * The left and right branches share this one SideInfo adapter.
   */
  private val sideInfoAdapter: JsonAdapter<SideInfo> = moshi.adapter(SideInfo::class.java,
      emptySet(), "left")

  public override fun fromJson(reader: JsonReader): DataSideInfo {
    var deviceModel: String? = null
    var left: SideInfo? = null
    var right: SideInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
            "deviceModel", reader)
        // If a key appears twice, the last value is kept, because each branch simply overwrites
        // its local.
        1 -> left = sideInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left",
            reader)
        2 -> right = sideInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with deviceModel and left but no right reads without error inside the
    // loop, then throws missingProperty for right here.
    return DataSideInfo(
        deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel",
            reader),
        left = left ?: throw Util.missingProperty("left", "left", reader),
        right = right ?: throw Util.missingProperty("right", "right", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataSideInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceModel")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.name("left")
    sideInfoAdapter.toJson(writer, value_.left)
    writer.name("right")
    sideInfoAdapter.toJson(writer, value_.right)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DataSideInfo").append(')')
    }
}
