/*
 * Converts a SleepPercentDto to and from a JSON object whose four keys end in Percents, mapping
 * each key to the property at the same position. Every key is optional and nullable, so fromJson
 * never throws for a missing or null key, and an absent key leaves its property null. toJson
 * writes the four keys in a fixed order through one shared boxed Integer adapter.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SleepPercentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SleepPercentDto>() {

    /**
     * selectName matches these JSON names, not the property names, and their order fixes the
     * indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lightSleepPercents", "inSleepPercents", "deepSleepPercents", "wakeUpPercents")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "lightSleepAllTime")

    override fun toString(): String = "GeneratedJsonAdapter(${"SleepPercentDto"})"

    override fun fromJson(reader: JsonReader): SleepPercentDto {
        var lightSleepAllTime: Int? = null
        var inSleepAllTime: Int? = null
        var deepSleepAllTime: Int? = null
        var wakeUpAllTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Results are stored without a null check; for example {"wakeUpPercents":null,"x":1}
            // yields an object with all four properties null, and the unknown x is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    lightSleepAllTime = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    inSleepAllTime = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    deepSleepAllTime = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    wakeUpAllTime = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SleepPercentDto(lightSleepAllTime = lightSleepAllTime, inSleepAllTime = inSleepAllTime, deepSleepAllTime = deepSleepAllTime, wakeUpAllTime = wakeUpAllTime)
    }

    override fun toJson(writer: JsonWriter, value: SleepPercentDto?) {
        // Null input throws instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lightSleepPercents")
        nullableIntAdapter.toJson(writer, value.lightSleepAllTime)
        writer.name("inSleepPercents")
        nullableIntAdapter.toJson(writer, value.inSleepAllTime)
        writer.name("deepSleepPercents")
        nullableIntAdapter.toJson(writer, value.deepSleepAllTime)
        writer.name("wakeUpPercents")
        nullableIntAdapter.toJson(writer, value.wakeUpAllTime)
        writer.endObject()
    }
}
