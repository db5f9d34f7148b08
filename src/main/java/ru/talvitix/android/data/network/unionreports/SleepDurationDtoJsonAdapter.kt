/*
 * Converts a SleepDurationDto to and from a JSON object with four integer keys, all of them
 * required and non-null. fromJson gathers keys in whatever order they arrive into nullable locals.
 * It builds the object only after the closing brace, so a missing key is reported by name at the
 * end. toJson writes the same four keys back in a fixed order, and one Int adapter from the Moshi
 * instance serves every field.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SleepDurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SleepDurationDto>() {

    /**
     * The indices 0 to 3 that selectName returns follow this key order, so reordering these names
     * without changing the when branches in fromJson would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lightSleepAllTime", "inSleepAllTime", "deepSleepAllTime", "wakeUpAllTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lightSleepAllTime")

    override fun toString(): String = "GeneratedJsonAdapter(${"SleepDurationDto"})"

    override fun fromJson(reader: JsonReader): SleepDurationDto {
        var lightSleepAllTime: Int? = null
        var inSleepAllTime: Int? = null
        var deepSleepAllTime: Int? = null
        var wakeUpAllTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 without consuming the name, so its name and then its value
            // are skipped; a key that repeats overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    lightSleepAllTime = intAdapter.fromJson(reader)
                    // A null read for a required key throws at once, naming the property and the
                    // key, instead of leaving the local unset.
                    if (lightSleepAllTime == null) {
                        throw Util.unexpectedNull("lightSleepAllTime", "lightSleepAllTime", reader)
                    }
                }
                1 -> {
                    inSleepAllTime = intAdapter.fromJson(reader)
                    if (inSleepAllTime == null) {
                        throw Util.unexpectedNull("inSleepAllTime", "inSleepAllTime", reader)
                    }
                }
                2 -> {
                    deepSleepAllTime = intAdapter.fromJson(reader)
                    if (deepSleepAllTime == null) {
                        throw Util.unexpectedNull("deepSleepAllTime", "deepSleepAllTime", reader)
                    }
                }
                3 -> {
                    wakeUpAllTime = intAdapter.fromJson(reader)
                    if (wakeUpAllTime == null) {
                        throw Util.unexpectedNull("wakeUpAllTime", "wakeUpAllTime", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws here; for example
        // {"lightSleepAllTime":10,"inSleepAllTime":5,"deepSleepAllTime":3} fails on wakeUpAllTime.
        return SleepDurationDto(lightSleepAllTime = lightSleepAllTime ?: throw Util.missingProperty("lightSleepAllTime", "lightSleepAllTime", reader), inSleepAllTime = inSleepAllTime ?: throw Util.missingProperty("inSleepAllTime", "inSleepAllTime", reader), deepSleepAllTime = deepSleepAllTime ?: throw Util.missingProperty("deepSleepAllTime", "deepSleepAllTime", reader), wakeUpAllTime = wakeUpAllTime ?: throw Util.missingProperty("wakeUpAllTime", "wakeUpAllTime", reader))
    }

    override fun toJson(writer: JsonWriter, value: SleepDurationDto?) {
        // Null cannot be written directly; a caller that may hold null needs the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lightSleepAllTime")
        intAdapter.toJson(writer, value.lightSleepAllTime)
        writer.name("inSleepAllTime")
        intAdapter.toJson(writer, value.inSleepAllTime)
        writer.name("deepSleepAllTime")
        intAdapter.toJson(writer, value.deepSleepAllTime)
        writer.name("wakeUpAllTime")
        intAdapter.toJson(writer, value.wakeUpAllTime)
        writer.endObject()
    }
}
