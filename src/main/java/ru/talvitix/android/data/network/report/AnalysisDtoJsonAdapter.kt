/*
 * Converts between JSON objects and AnalysisDto with Moshi. Keys are matched by their position in
 * a fixed name table, and every property is written back under the same names. Property values go
 * through five value adapters, built once in the constructor from the supplied Moshi instance, one
 * per distinct property type. fromJson collects each matched key into a local nullable slot and
 * builds the DTO only after the object closes, so key order in the input does not matter. Four
 * properties, duration, fallSleepTimeStamp, sleepCurve and wakeupTimestamp, must be present and
 * non-null; every other property defaults to null.
 */
package ru.talvitix.android.data.network.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalysisDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisDto>() {
    /**
     * selectName returns a key's position in this table, and the when branches in fromJson depend
     * on that exact order. Inserting a name shifts every later index: a new name added at the
     * front would make "averageBreathRate" index 1, so its value would land in
     * averageHeartBeatRate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageBreathRate",
        "averageHeartBeatRate",
        "bodyMovementTimes", "duration",
        "fallAlseepAllTime", "fallSleepTimeStamp",
        "sleepCurve", "sleepScore",
        "wakeupTimestamp", "deepSleepPerc", "inSleepPerc",
        "lightSleepPerc", "wakeSleepPerc", "lightSleepAllTime",
        "inSleepAllTime", "deepSleepAllTime",
        "wakeUpAllTime", "breathRateStatusArray",
        "heartRateStatusArray",
        "scaArray",
        "turnOverStatusArray",
        "maxHeartBeatRate",
        "minHeartBeatRate",
        "maxBreathRate",
        "minBreathRate"
    )

    /**
     * Shared by every Int? property. The last argument only labels this lookup and does not limit
     * which properties use the adapter. A JSON null yields null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "averageBreathRate")

    /**
     * Used for the three required integer properties: duration, fallSleepTimeStamp and
     * wakeupTimestamp. A value that is not an integer in Int range fails the parse.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "duration")

    /**
     * Used only for sleepCurve, which is required; elements are read as floats.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
        moshi.adapter<List<Float>>(
            Types.newParameterizedType(
                List::class.java,
                Float::class.javaObjectType
            ), emptySet(), "sleepCurve"
        )

    /**
     * Shared by the three integer status arrays: breathRateStatusArray, heartRateStatusArray and
     * turnOverStatusArray.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ), emptySet(), "breathRateStatusArray"
        )

    /**
     * Elements are read as integers from -128 to 255 and narrowed to a byte, so 200 is read back
     * as -56. On writing, the value is masked with 0xff, so -56 is written as 200. Values outside
     * that range fail the parse.
     */
    private val nullableListOfByteAdapter: JsonAdapter<List<Byte>?> =
        moshi.adapter<List<Byte>?>(
            Types.newParameterizedType(
                List::class.java,
                Byte::class.javaObjectType
            ), emptySet(), "scaArray"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisDto)"

    /**
     * Each property starts as null, so after the loop a missing key can be told apart from a value
     * that was read. A repeated key simply overwrites the earlier value.
     */
    override fun fromJson(
        reader: JsonReader
    ): AnalysisDto {
        var averageBreathRate: Int? = null
        var averageHeartBeatRate: Int? = null
        var bodyMovementTimes: Int? = null
        var duration: Int? = null
        var fallAlseepAllTime: Int? = null
        var fallSleepTimeStamp: Int? = null
        var sleepCurve: List<Float>? = null
        var sleepScore: Int? = null
        var wakeupTimestamp: Int? = null
        var deepSleepPerc: Int? = null
        var inSleepPerc: Int? = null
        var lightSleepPerc: Int? = null
        var wakeSleepPerc: Int? = null
        var lightSleepAllTime: Int? = null
        var inSleepAllTime: Int? = null
        var deepSleepAllTime: Int? = null
        var wakeUpAllTime: Int? = null
        var breathRateStatusArray: List<Int>? = null
        var heartRateStatusArray: List<Int>? = null
        var scaArray: List<Byte>? = null
        var turnOverStatusArray: List<Int>? = null
        var maxHeartBeatRate: Int? = null
        var minHeartBeatRate: Int? = null
        var maxBreathRate: Int? = null
        var minBreathRate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the table index for a known key, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> averageBreathRate = nullableIntAdapter.fromJson(reader)
                1 -> averageHeartBeatRate = nullableIntAdapter.fromJson(
                    reader
                )
                2 -> bodyMovementTimes = nullableIntAdapter.fromJson(reader)
                // Required properties reject an explicit null at once with a JsonDataException
                // that names the property and the reader path.
                3 -> duration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "duration", "duration",
                        reader
                    )

                4 -> fallAlseepAllTime = nullableIntAdapter.fromJson(
                    reader
                )

                5 -> fallSleepTimeStamp = intAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "fallSleepTimeStamp",
                    "fallSleepTimeStamp",
                    reader
                )
                6 -> sleepCurve = listOfFloatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sleepCurve", "sleepCurve",
                        reader
                    )

                7 -> sleepScore = nullableIntAdapter.fromJson(reader)
                8 -> wakeupTimestamp = intAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "wakeupTimestamp",
                    "wakeupTimestamp", reader
                )

                9 -> deepSleepPerc = nullableIntAdapter.fromJson(reader)
                10 -> inSleepPerc = nullableIntAdapter.fromJson(reader)
                11 -> lightSleepPerc = nullableIntAdapter.fromJson(reader)
                12 -> wakeSleepPerc = nullableIntAdapter.fromJson(reader)
                13 -> lightSleepAllTime = nullableIntAdapter.fromJson(
                    reader
                )

                14 -> inSleepAllTime = nullableIntAdapter.fromJson(
                    reader
                )

                15 -> deepSleepAllTime = nullableIntAdapter.fromJson(
                    reader
                )

                16 -> wakeUpAllTime = nullableIntAdapter.fromJson(
                    reader
                )
                17 -> breathRateStatusArray = nullableListOfIntAdapter.fromJson(reader)
                18 -> heartRateStatusArray = nullableListOfIntAdapter.fromJson(reader)
                19 -> scaArray = nullableListOfByteAdapter.fromJson(reader)
                20 -> turnOverStatusArray = nullableListOfIntAdapter.fromJson(reader)
                21 -> maxHeartBeatRate = nullableIntAdapter.fromJson(reader)
                22 -> minHeartBeatRate = nullableIntAdapter.fromJson(reader)
                23 -> maxBreathRate = nullableIntAdapter.fromJson(reader)
                24 -> minBreathRate = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, including any
                    // nested object or array, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property still null at this point never appeared in the object, which raises
        // a missing-property JsonDataException. Optional properties pass through as null.
        return AnalysisDto(
            averageBreathRate = averageBreathRate,
            averageHeartBeatRate = averageHeartBeatRate,
            bodyMovementTimes = bodyMovementTimes,
            duration = duration ?: throw Util.missingProperty(
                "duration",
                "duration", reader
            ),
            fallAlseepAllTime = fallAlseepAllTime,
            fallSleepTimeStamp = fallSleepTimeStamp
                ?: throw Util.missingProperty(
                    "fallSleepTimeStamp",
                    "fallSleepTimeStamp", reader
                ),
            sleepCurve = sleepCurve ?: throw Util.missingProperty(
                "sleepCurve", "sleepCurve",
                reader
            ),
            sleepScore = sleepScore,
            wakeupTimestamp = wakeupTimestamp
                ?: throw Util.missingProperty(
                    "wakeupTimestamp",
                    "wakeupTimestamp", reader
                ),
            deepSleepPerc = deepSleepPerc,
            inSleepPerc = inSleepPerc,
            lightSleepPerc = lightSleepPerc,
            wakeSleepPerc = wakeSleepPerc,
            lightSleepAllTime = lightSleepAllTime,
            inSleepAllTime = inSleepAllTime,
            deepSleepAllTime = deepSleepAllTime,
            wakeUpAllTime = wakeUpAllTime,
            breathRateStatusArray = breathRateStatusArray,
            heartRateStatusArray = heartRateStatusArray,
            scaArray = scaArray,
            turnOverStatusArray = turnOverStatusArray,
            maxHeartBeatRate = maxHeartBeatRate,
            minHeartBeatRate = minHeartBeatRate,
            maxBreathRate = maxBreathRate,
            minBreathRate = minBreathRate
        )
    }

    /**
     * Writes all properties in the table's order. A null property reaches the writer as a null
     * value, so it appears in the output only when the writer serializes nulls; otherwise its name
     * is dropped.
     */
    override fun toJson(
        writer: JsonWriter, value_: AnalysisDto?
    ) {
        // A null DTO is refused outright; callers that need to write a nullable value wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("averageBreathRate")
        nullableIntAdapter.toJson(
            writer,
            value_.averageBreathRate
        )
        writer.name("averageHeartBeatRate")
        nullableIntAdapter.toJson(writer, value_.averageHeartBeatRate)
        writer.name("bodyMovementTimes")
        nullableIntAdapter.toJson(writer, value_.bodyMovementTimes)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("fallAlseepAllTime")
        nullableIntAdapter.toJson(writer, value_.fallAlseepAllTime)
        writer.name("fallSleepTimeStamp")
        intAdapter.toJson(writer, value_.fallSleepTimeStamp)
        writer.name("sleepCurve")
        listOfFloatAdapter.toJson(writer, value_.sleepCurve)
        writer.name("sleepScore")
        nullableIntAdapter.toJson(writer, value_.sleepScore)
        writer.name("wakeupTimestamp")
        intAdapter.toJson(writer, value_.wakeupTimestamp)
        writer.name("deepSleepPerc")
        nullableIntAdapter.toJson(writer, value_.deepSleepPerc)
        writer.name("inSleepPerc")
        nullableIntAdapter.toJson(writer, value_.inSleepPerc)
        writer.name("lightSleepPerc")
        nullableIntAdapter.toJson(writer, value_.lightSleepPerc)
        writer.name("wakeSleepPerc")
        nullableIntAdapter.toJson(writer, value_.wakeSleepPerc)
        writer.name("lightSleepAllTime")
        nullableIntAdapter.toJson(writer, value_.lightSleepAllTime)
        writer.name("inSleepAllTime")
        nullableIntAdapter.toJson(writer, value_.inSleepAllTime)
        writer.name("deepSleepAllTime")
        nullableIntAdapter.toJson(writer, value_.deepSleepAllTime)
        writer.name("wakeUpAllTime")
        nullableIntAdapter.toJson(writer, value_.wakeUpAllTime)
        writer.name("breathRateStatusArray")
        nullableListOfIntAdapter.toJson(writer, value_.breathRateStatusArray)
        writer.name("heartRateStatusArray")
        nullableListOfIntAdapter.toJson(writer, value_.heartRateStatusArray)
        writer.name("scaArray")
        nullableListOfByteAdapter.toJson(writer, value_.scaArray)
        writer.name("turnOverStatusArray")
        nullableListOfIntAdapter.toJson(writer, value_.turnOverStatusArray)
        writer.name("maxHeartBeatRate")
        nullableIntAdapter.toJson(writer, value_.maxHeartBeatRate)
        writer.name("minHeartBeatRate")
        nullableIntAdapter.toJson(writer, value_.minHeartBeatRate)
        writer.name("maxBreathRate")
        nullableIntAdapter.toJson(writer, value_.maxBreathRate)
        writer.name("minBreathRate")
        nullableIntAdapter.toJson(writer, value_.minBreathRate)
        writer.endObject()
    }
}
