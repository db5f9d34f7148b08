/*
 * Converts VerifyUserRequest to and from a JSON object with the string keys phoneNumber and
 * verificationCode. fromJson reads the keys in any order into nullable locals and skips unknown
 * ones. It builds the object only after the whole object is consumed, so both keys must be present
 * and non-null. toJson writes both keys in a fixed order.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyUserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyUserRequest>() {
  /**
   * The index of each name here is the branch number matched by the when in fromJson, so
   * reordering these names requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
      "verificationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * The capacity 39 is the exact length of the result GeneratedJsonAdapter(VerifyUserRequest): 21
   * plus 17 plus 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VerifyUserRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyUserRequest {
    var phoneNumber: String? = null
    var verificationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. An explicit JSON null fails here at once
        // rather than at the missing-property check after the loop.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        1 -> verificationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationCode", "verificationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyUserRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode", "verificationCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("verificationCode")
    stringAdapter.toJson(writer, value_.verificationCode)
    writer.endObject()
  }
}
