/*
 * Reads and writes PaginationDto as a two-field JSON object through Moshi. fromJson fills
 * currentPage and totalPages from the matching names and skips any other name. It fails if either
 * field is null or missing. toJson writes both fields in the same order.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginationDto>() {
  /**
   * Position 0 maps to currentPage and position 1 to totalPages in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "totalPages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaginationDto").append(')') }

  public override fun fromJson(reader: JsonReader): PaginationDto {
    var currentPage: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once, while a missing key throws only after endObject.
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "currentPage", reader)
        1 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
            "totalPages", reader)
      }
    }
    reader.endObject()
    // Example: {"currentPage":3,"extra":true} skips extra and then throws missingProperty for
    // totalPages.
    return PaginationDto(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
            reader),
        totalPages = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader),
    )
  }

  /**
   * Passing null throws NullPointerException; use nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: PaginationDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
