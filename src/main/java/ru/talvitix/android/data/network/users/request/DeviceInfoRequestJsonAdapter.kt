/*
 * Converts DeviceInfoRequest to and from JSON through Moshi, reading all four fields with one
 * shared String adapter. fromJson collects each known name into a nullable local and skips unknown
 * names. It builds the object only after the closing brace, so the order of keys in the input does
 * not matter. toJson writes the four names in a fixed order.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeviceInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoRequest>() {
  /**
   * The order of names here fixes the indexes selectName returns: 0 is deviceId, through 3 for
   * osVersion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "appVersion",
      "osType", "osVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceInfoRequest").append(')') }

  public override fun fromJson(reader: JsonReader): DeviceInfoRequest {
    var deviceId: String? = null
    var appVersion: String? = null
    var osType: String? = null
    var osVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any field throws at once, while a field absent from the object is caught
      // only after endObject.
      when (reader.selectName(options)) {
        0 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
        }
        1 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "appVersion", reader)
        }
        2 -> {
          osType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osType", "osType",
              reader)
        }
        3 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "osVersion", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so extra
          // fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceInfoRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        osType = osType ?: throw Util.missingProperty("osType", "osType", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers that need nulls must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DeviceInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("osType")
    stringAdapter.toJson(writer, value_.osType)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.endObject()
  }
}
