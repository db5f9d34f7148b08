/*
 * Moshi adapter for NotificationCounterDto. A single Int adapter serves both fields, and fromJson
 * matches keys by their index in options. Both fields are required: an explicit null fails inside
 * the loop, a missing key fails after endObject, and unknown keys are skipped. toJson writes
 * userId and then countNumber, and rejects a null DTO.
 */
package ru.talvitix.android.data.network.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationCounterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationCounterDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "countNumber")
    /**
     * This adapter is requested once and reused for countNumber as well, because both fields are
     * Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")


    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NotificationCounterDto").append(')')
    }


    override fun fromJson(reader: JsonReader): NotificationCounterDto {
        var userId: Int? = null
        var countNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null result becomes an unexpectedNull error, so a JSON null for userId is
                // rejected at this step.
                0 -> userId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> countNumber = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countNumber", "countNumber", reader)
                -1 -> {
                    // An unrecognized name is left unconsumed by selectName, so the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"userId":7,"countNumber":0,"x":true} yields (7, 0) with x skipped, while
        // {"userId":7} fails here with missingProperty for countNumber.
        return NotificationCounterDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            countNumber = countNumber ?: throw Util.missingProperty("countNumber", "countNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationCounterDto?) {
        // Callers needing null support must wrap this adapter with nullSafe(); otherwise a null
        // value throws here before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.intAdapter.toJson(writer, value_.userId)
        writer.name("countNumber")
        this.intAdapter.toJson(writer, value_.countNumber)
        writer.endObject()
    }

}
