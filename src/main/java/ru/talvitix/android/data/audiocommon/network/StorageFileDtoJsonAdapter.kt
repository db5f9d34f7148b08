/*
 * Converts StorageFileDto to and from a JSON object with the keys id and filename, using Moshi's
 * Long and String adapters for the values. Reading accepts the keys in any order, skips unknown
 * keys and requires both keys to be present and non-null. Writing always emits both keys.
 */
package ru.talvitix.android.data.audiocommon.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MaxLineLength")
class StorageFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StorageFileDto>() {
  /**
   * selectName returns a position in this list: 0 for id, 1 for filename, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "filename")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "fileName")
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StorageFileDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): StorageFileDto {
    var id: Long? = null
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // The JSON key is lowercase filename while the Kotlin property is fileName, and both
          // names appear in error messages.
          fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "filename", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a missing id or filename fails here
    // instead of producing a partial object.
    return StorageFileDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileName = fileName ?: throw Util.missingProperty("fileName", "filename", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StorageFileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }
}
