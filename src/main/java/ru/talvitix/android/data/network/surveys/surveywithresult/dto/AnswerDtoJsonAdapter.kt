/*
 * Moshi adapter that reads and writes AnswerDto by hand. Reading matches each key against a fixed
 * option list and skips unknown keys. It rejects an explicit null for any field, and once the
 * object ends it rejects any field still missing. Writing always emits all three keys, with text
 * under textAnswer.
 */
package ru.talvitix.android.data.network.surveys.surveywithresult.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnswerDto>() {
  /**
   * The positions here are the indices that selectName returns below: 0 for selectedOptions, 1 for
   * questionId, 2 for textAnswer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions", "questionId",
      "textAnswer")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "selectedOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questionId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AnswerDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AnswerDto {
    var selectedOptions: List<Int>? = null
    var questionId: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds null fails at once, before the rest of the object is
        // read.
        0 -> selectedOptions = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedOptions",
            "selectedOptions", reader)
        1 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)
        // Errors report the Kotlin name text paired with the JSON key textAnswer.
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "textAnswer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local variable null, which throws here. For example,
    // {"questionId":"q1","textAnswer":"x"} fails on selectedOptions.
    return AnswerDto(
        selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions",
            "selectedOptions", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        text = text ?: throw Util.missingProperty("text", "textAnswer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnswerDto?) {
    // Null values are refused; callers must wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    listOfIntAdapter.toJson(writer, value_.selectedOptions)
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("textAnswer")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
