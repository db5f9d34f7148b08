/*
 * Reads and writes LoginUserRequest as a JSON object that holds only phoneNumber. fromJson loops
 * over the keys, keeps phoneNumber, skips anything else and builds the request after the closing
 * brace. toJson writes the single name and its value.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginUserRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LoginUserRequest {
    var phoneNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails immediately with unexpectedNull, before the rest of the object
          // is read.
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // phoneNumber is still null here only when the key never appeared, as in {} or {"other":1},
    // and that throws missingProperty.
    return LoginUserRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  /**
   * A null request throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: LoginUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
