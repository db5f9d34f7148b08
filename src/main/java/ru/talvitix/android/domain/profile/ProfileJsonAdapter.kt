/*
 * Converts Profile objects to and from JSON with Moshi, using the nine property names listed in
 * options. fromJson reads fields in any order into local variables and records in mask0 which keys
 * it saw. It then builds Profile either through its normal constructor or, when any key is
 * missing, through a reflective defaults constructor that it caches. toJson writes every property
 * back in a fixed order with the same delegate adapters.
 */
package ru.talvitix.android.domain.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  /**
   * The index order here must match the when branches in fromJson. selectName returns the position
   * of a matched name (for example, "gdpr" gives 7) and returns -1 for any key that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "birthDate", "phoneNumber", "email", "personalDataFlag", "gdpr", "mailingFlag")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One string adapter is shared by all five string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * The three flag fields share this adapter, and fromJson throws on a JSON null from it instead
   * of storing the null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "personalDataFlag")

  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')') }

  /**
   * A repeated key overwrites its earlier value, and unknown keys are skipped. A JSON null for any
   * of the three flags throws instead of producing a Profile.
   */
  override fun fromJson(reader: JsonReader): Profile {
    var result0: Long? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    // The flags start at false only to give them a value, because the adapter has stored a
    // non-null value whenever their mask bit is cleared.
    var result6: Boolean? = false
    var result7: Boolean? = false
    var result8: Boolean? = false
    // Bit i starts at 1 and is cleared when the key at options index i is read, so a set bit marks
    // a parameter that should take its default. For example, a body with only id and gdpr clears
    // bits 0 and 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = booleanAdapter.fromJson(reader)
          if (result6 == null) {
            throw Util.unexpectedNull("personalDataFlag", "personalDataFlag", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = booleanAdapter.fromJson(reader)
          if (result7 == null) {
            throw Util.unexpectedNull("gdpr", "gdpr", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = booleanAdapter.fromJson(reader)
          if (result8 == null) {
            throw Util.unexpectedNull("mailingFlag", "mailingFlag", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // This discards the unmatched name and its whole value, including any nested object or
          // array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has bits 0 to 8 clear, which holds only when all nine keys were read. Any missing
    // key leaves its bit set and sends construction down the reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Profile(
          id = result0,
          firstName = result1,
          lastName = result2,
          birthDate = result3,
          phoneNumber = result4,
          email = result5,
          personalDataFlag = result6!!,
          gdpr = result7!!,
          mailingFlag = result8!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has extra DefaultConstructorMarker
      // parameter)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profile> = this.constructorRef ?:
          Profile::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the Int bitmask that tells the constructor which arguments to replace
      // with defaults, and the final null fills the marker parameter. Arguments whose bits are set
      // are ignored, so the false placeholders in result6 to result8 never reach the object.
      return localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          mask0,
          null
      )
    }
  }

  /**
   * All nine keys are written in the same order as options, whatever keys were present when the
   * Profile was read.
   */
  override fun toJson(writer: JsonWriter, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("personalDataFlag")
    booleanAdapter.toJson(writer, value_.personalDataFlag)
    writer.name("gdpr")
    booleanAdapter.toJson(writer, value_.gdpr)
    writer.name("mailingFlag")
    booleanAdapter.toJson(writer, value_.mailingFlag)
    writer.endObject()
  }
}
