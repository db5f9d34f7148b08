/*
 * Parses and writes TrackCategoryDto JSON by hand. fromJson collects each key into a nullable
 * local and records in one bit mask which of the five defaulted properties actually appeared. If
 * all five appeared, it calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection and passes the mask, so missing properties get their declared
 * defaults. The four properties without defaults must be present and non-null in both paths.
 * Nested values go through adapters fetched from the shared Moshi instance.
 */
package ru.talvitix.android.data.audiocommon.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("MaxLineLength")
class TrackCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackCategoryDto>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches below
   * number their cases to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "trackQuantity",
      "imageFile", "description", "shortDescription", "placeHolder", "section", "tag")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")
  private val localizedStringDtoAdapter: JsonAdapter<LocalizedStringDto> =
      moshi.adapter<LocalizedStringDto>(LocalizedStringDto::class.java, emptySet(), "name")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "trackCount")
  private val storageFileDtoAdapter: JsonAdapter<StorageFileDto> =
      moshi.adapter<StorageFileDto>(StorageFileDto::class.java, emptySet(), "imageFile")
  /**
   * One nullable adapter serves description, shortDescription and placeHolder, so an explicit JSON
   * null is accepted for those three keys without error.
   */
  private val nullableLocalizedStringDtoAdapter: JsonAdapter<LocalizedStringDto?> =
      moshi.adapter<LocalizedStringDto?>(LocalizedStringDto::class.java, emptySet(), "description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "section")
  @Volatile
  private var constructorRef: Constructor<TrackCategoryDto>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrackCategoryDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): TrackCategoryDto {
    var id: Long? = null
    var name: LocalizedStringDto? = null
    var trackCount: Int? = null
    var imageFile: StorageFileDto? = null
    var description: LocalizedStringDto? = null
    var shortDescription: LocalizedStringDto? = null
    var label: LocalizedStringDto? = null
    var section: String? = null
    var tag: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = localizedStringDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        2 -> {
          trackCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackCount", "trackQuantity", reader)
        }
        3 -> {
          imageFile = storageFileDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFile",
              "imageFile", reader)
        }
        4 -> {
          description = nullableLocalizedStringDtoAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n. description is parameter 4, so this clears
          // 0x10. An explicit null still clears the bit, which passes null instead of the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          shortDescription = nullableLocalizedStringDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          label = nullableLocalizedStringDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          section = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section",
              reader)
          // section is parameter 7, so this clears 0x80. The bit is cleared only after a non-null
          // value was read, which keeps section!! below from failing.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe0f is -1 with bits 4 through 8 cleared, meaning all five defaulted keys appeared. If
    // only tag is absent, mask0 is 0xffffff0f and the reflective path runs with bit 8 set.
    if (mask0 == 0xfffffe0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TrackCategoryDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          trackCount = trackCount ?: throw Util.missingProperty("trackCount", "trackQuantity", reader),
          imageFile = imageFile ?: throw Util.missingProperty("imageFile", "imageFile", reader),
          description = description,
          shortDescription = shortDescription,
          label = label,
          section = section!!,
          tag = tag!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE",
          "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
      // The parameter types must match the primary constructor exactly, followed by the Int mask
      // and the marker type. Adding or reordering a property in TrackCategoryDto means changing
      // this list and the bit values above.
      val localConstructor: Constructor<TrackCategoryDto> = this.constructorRef ?:
          TrackCategoryDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          LocalizedStringDto::class.java, Int::class.javaPrimitiveType,
          StorageFileDto::class.java, LocalizedStringDto::class.java,
          LocalizedStringDto::class.java, LocalizedStringDto::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask0 tell the synthetic constructor to ignore the passed value (null here)
      // and use the declared default. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          trackCount ?: throw Util.missingProperty("trackCount", "trackQuantity", reader),
          imageFile ?: throw Util.missingProperty("imageFile", "imageFile", reader),
          description,
          shortDescription,
          label,
          section,
          tag,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys in a fixed order under their JSON names, such as trackQuantity for
   * trackCount and placeHolder for label. A null root value is rejected unless the adapter is
   * wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: TrackCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    localizedStringDtoAdapter.toJson(writer, value_.name)
    writer.name("trackQuantity")
    intAdapter.toJson(writer, value_.trackCount)
    writer.name("imageFile")
    storageFileDtoAdapter.toJson(writer, value_.imageFile)
    writer.name("description")
    nullableLocalizedStringDtoAdapter.toJson(writer, value_.description)
    writer.name("shortDescription")
    nullableLocalizedStringDtoAdapter.toJson(writer, value_.shortDescription)
    writer.name("placeHolder")
    nullableLocalizedStringDtoAdapter.toJson(writer, value_.label)
    writer.name("section")
    stringAdapter.toJson(writer, value_.section)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
