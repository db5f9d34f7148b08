/*
 * Maps a JSON profile object to GetProfileResponse and back. fromJson walks the object once,
 * storing each recognized key in a nullable local and skipping unknown ones. After endObject it
 * requires id, phoneNumber and the three flags, and passes the four optional strings through as
 * found. toJson writes all nine keys in a fixed order. The four sub-adapters are fetched from
 * Moshi once, at construction, and reused by every call.
 */
package ru.talvitix.android.data.network.users.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetProfileResponse>() {
  /**
   * There are nine names, indexed 0 to 8. Each index must match the when branch in fromJson that
   * stores that field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "phoneNumber", "firstName", "lastName", "mailingFlag", "email", "gdpr", "personalDataFlag",
      "birthDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Shared by firstName, lastName, email and birthDate. A JSON null and an absent key both yield
   * null, so the two cases cannot be told apart after parsing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "firstName")

  /**
   * Shared by the three flags, which must be JSON booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "mailingFlag")

  /**
   * 40 is the exact length of GeneratedJsonAdapter(GetProfileResponse).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetProfileResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetProfileResponse {
    // Every local starts as null. After the loop, a null means the key never appeared, or held an
    // explicit null for an optional field.
    var id: Long? = null
    var phoneNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mailingFlag: Boolean? = null
    var email: String? = null
    var gdpr: Boolean? = null
    var personalDataFlag: Boolean? = null
    var birthDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        // Optional fields accept null without error, unlike the required ones above, which throw
        // on an explicit null.
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> mailingFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mailingFlag", "mailingFlag", reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> gdpr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdpr", "gdpr", reader)
        7 -> personalDataFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalDataFlag", "personalDataFlag", reader)
        8 -> birthDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was missing from the JSON. For example, an object lacking
    // gdpr fails on that check even if every other key is present.
    return GetProfileResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        firstName = firstName,
        lastName = lastName,
        mailingFlag = mailingFlag ?: throw Util.missingProperty("mailingFlag", "mailingFlag", reader),
        email = email,
        gdpr = gdpr ?: throw Util.missingProperty("gdpr", "gdpr", reader),
        personalDataFlag = personalDataFlag ?: throw Util.missingProperty("personalDataFlag", "personalDataFlag", reader),
        birthDate = birthDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    // Whether a null optional string appears as a null-valued key or is dropped depends on the
    // writer's serializeNulls setting.
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("mailingFlag")
    booleanAdapter.toJson(writer, value_.mailingFlag)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("gdpr")
    booleanAdapter.toJson(writer, value_.gdpr)
    writer.name("personalDataFlag")
    booleanAdapter.toJson(writer, value_.personalDataFlag)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.endObject()
  }
}
