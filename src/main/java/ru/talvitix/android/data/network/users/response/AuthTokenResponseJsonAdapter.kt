/*
 * Reads and writes AuthTokenResponse as a JSON object with the string keys token and
 * expirationDate. fromJson collects values into nullable locals while walking the object and
 * ignores keys it does not know. It constructs the result only after endObject, failing if either
 * key was absent or null.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token",
      "expirationDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * 39 matches the length of GeneratedJsonAdapter(AuthTokenResponse).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuthTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): AuthTokenResponse {
    var token: String? = null
    var expirationDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        // expirationDate is kept as raw text, with no date parsing or format check here.
        1 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so extra
          // fields in the object do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthTokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
