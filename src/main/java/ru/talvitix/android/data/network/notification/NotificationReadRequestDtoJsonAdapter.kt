/*
 * Reads and writes NotificationReadRequestDto as a two-key JSON object, using one shared Int
 * adapter for both ids. Both keys are required and non-null, and other keys are skipped.
 */
package ru.talvitix.android.data.network.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationReadRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationReadRequestDto>() {
    /**
     * Index 0 is userId and 1 is notificationId, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "notificationId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "userId")

    /**
     * {"userId":3,"notificationId":null} throws unexpectedNull during the loop. {"userId":3}
     * throws missingProperty for notificationId after endObject. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): NotificationReadRequestDto {
        var userId: Int? = null
        var notificationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "userId", reader)
                }
                1 -> {
                    notificationId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notificationId", "notificationId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the unknown name and its value keeps the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationReadRequestDto(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                notificationId = notificationId ?: throw Util.missingProperty("notificationId",
                        "notificationId", reader)
        )
    }

    /**
     * A null value is rejected before anything is written, so the writer is never left with an
     * open object. userId is always written before notificationId.
     */
    override fun toJson(writer: JsonWriter, value: NotificationReadRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("notificationId")
        intAdapter.toJson(writer, value.notificationId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationReadRequestDto)"
}
