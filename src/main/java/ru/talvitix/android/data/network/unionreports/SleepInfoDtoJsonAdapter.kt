/*
 * Converts a SleepInfoDto to and from JSON, where index, startTime and endTime are required
 * non-null integers and value, sleepDuration and sleepPercent may be null or absent. fromJson
 * collects keys in any order into nullable locals and checks the required three only after the
 * object closes. The nested objects are read and written by adapters that the Moshi instance
 * supplies for SleepDurationDto and SleepPercentDto. toJson writes all six keys in a fixed order.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SleepInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SleepInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("index", "startTime", "endTime", "value", "sleepDuration", "sleepPercent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null for value
     * comes back as null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val nullableSleepDurationDtoAdapter: JsonAdapter<SleepDurationDto?> = moshi.adapter(SleepDurationDto::class.java, emptySet(), "sleepDuration")

    private val nullableSleepPercentDtoAdapter: JsonAdapter<SleepPercentDto?> = moshi.adapter(SleepPercentDto::class.java, emptySet(), "sleepPercent")

    override fun toString(): String = "GeneratedJsonAdapter(${"SleepInfoDto"})"

    override fun fromJson(reader: JsonReader): SleepInfoDto {
        var index: Int? = null
        var startTime: Int? = null
        var endTime: Int? = null
        var `value`: Int? = null
        var sleepDuration: SleepDurationDto? = null
        var sleepPercent: SleepPercentDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of options; -1 marks a key outside the six, and both
            // its name and its value are skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }
                1 -> {
                    startTime = intAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                }
                2 -> {
                    endTime = intAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                }
                // The three optional keys take whatever their adapters return, including null,
                // with no check; a repeated key keeps its last value.
                3 -> `value` = nullableIntAdapter.fromJson(reader)
                4 -> sleepDuration = nullableSleepDurationDtoAdapter.fromJson(reader)
                5 -> sleepPercent = nullableSleepPercentDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first three are checked here; for example {"index":0,"startTime":60} throws for
        // the missing endTime, while an object with just the three required keys yields null
        // value, sleepDuration and sleepPercent.
        return SleepInfoDto(index = index ?: throw Util.missingProperty("index", "index", reader), startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader), value = `value`, sleepDuration = sleepDuration, sleepPercent = sleepPercent)
    }

    override fun toJson(writer: JsonWriter, value: SleepInfoDto?) {
        // Null input is rejected; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.name("startTime")
        intAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        intAdapter.toJson(writer, value.endTime)
        writer.name("value")
        // Null optional members are still handed to their nullable adapters rather than skipped
        // here.
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("sleepDuration")
        nullableSleepDurationDtoAdapter.toJson(writer, value.sleepDuration)
        writer.name("sleepPercent")
        nullableSleepPercentDtoAdapter.toJson(writer, value.sleepPercent)
        writer.endObject()
    }
}
