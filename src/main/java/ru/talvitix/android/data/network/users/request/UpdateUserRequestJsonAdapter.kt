/*
 * Converts UpdateUserRequest to and from JSON and keeps the data class defaults for keys the input
 * leaves out. fromJson reads known keys into locals and clears one bit of an int mask for each key
 * it sees. After the object closes, the mask chooses between two paths: the plain constructor when
 * all eight keys arrived, or a constructor found by reflection that applies defaults for the
 * missing ones. That constructor is cached in constructorRef after its first lookup. toJson writes
 * all eight names in declaration order.
 */
package ru.talvitix.android.data.network.users.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserRequest>() {
  /**
   * Volatile so that a constructor cached by one thread is seen whole by the others; two threads
   * may both look it up the first time, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateUserRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "firstName",
      "lastName", "birthDate", "email", "mailingFlag", "personalDataFlag", "gdpr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mailingFlag")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateUserRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateUserRequest {
    var phoneNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var email: String? = null
    var mailingFlag: Boolean? = false
    var personalDataFlag: Boolean? = false
    var gdpr: Boolean? = false
    // All 32 bits start set, and each key that is read clears its own bit, from bit 0 for
    // phoneNumber up to bit 7 for gdpr.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // String fields accept JSON null and store null, but a null still counts as present and
          // still clears the bit.
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          birthDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // The flags reject JSON null because the property type is a non-null Boolean.
          mailingFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mailingFlag",
              "mailingFlag", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          personalDataFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "personalDataFlag", "personalDataFlag", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          gdpr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdpr", "gdpr",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The two values are equal only when bits 0 to 7 are all cleared, meaning every key arrived.
    // For example, a body with only email and gdpr clears bits 4 and 7, leaving 0xffffff6f, so the
    // else branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      return UpdateUserRequest(
          phoneNumber = phoneNumber,
          firstName = firstName,
          lastName = lastName,
          birthDate = birthDate,
          email = email,
          mailingFlag = mailingFlag!!,
          personalDataFlag = personalDataFlag!!,
          gdpr = gdpr!!
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<UpdateUserRequest> = this.constructorRef
          ?: UpdateUserRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default-argument constructor takes the values and then the mask; each set bit (0
      // to 3, 5 and 6 in the example) makes it use the default instead of the passed value, and
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          phoneNumber,
          firstName,
          lastName,
          birthDate,
          email,
          mailingFlag,
          personalDataFlag,
          gdpr,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    // A null string goes through the writer's null handling, so whether it appears as null or is
    // dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mailingFlag")
    booleanAdapter.toJson(writer, value_.mailingFlag)
    writer.name("personalDataFlag")
    booleanAdapter.toJson(writer, value_.personalDataFlag)
    writer.name("gdpr")
    booleanAdapter.toJson(writer, value_.gdpr)
    writer.endObject()
  }
}
