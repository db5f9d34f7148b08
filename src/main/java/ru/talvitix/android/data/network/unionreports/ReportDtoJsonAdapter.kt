/*
 * Converts a sleep report between a JSON object and ReportDto, which has nineteen integer
 * properties, five lists of ChartArrayDto and one list of SleepInfoDto. Reading matches each
 * incoming key against a fixed name table and sends the value to one of three shared delegate
 * adapters. Each value waits in a nullable local until the whole object is consumed, and only then
 * is ReportDto built. Writing emits all twenty-five names in the same order through the same
 * delegates. The name table, the index branches in fromJson and the names in toJson must be
 * changed together.
 */
package ru.talvitix.android.data.network.unionreports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are fetched from the given Moshi once, when the object is built. Every
 * read and write on this instance reuses them.
 */
class ReportDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportDto>() {
    /**
     * A name's position here is the index selectName returns for it: "sumLightSleepAllTime" gives
     * 0 and "sleepInfo" gives 24. The when branches in fromJson depend on exactly this order.
     * Inserting or reordering a name without renumbering those branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sumLightSleepAllTime",
            "sumInSleepAllTime",
            "sumDeepSleepAllTime",
            "sumWakeUpAllTime",
            "averageSleepScore",
            "averageDuration",
            "averageHeartBeatRate",
            "averageBreathRate",
            "averageBodyMovement",
            "minSleepScore",
            "maxSleepScore",
            "minDuration",
            "maxDuration",
            "minHeartBeatRate",
            "maxHeartBeatRate",
            "minBreathRate",
            "maxBreathRate",
            "minBodyMovement",
            "maxBodyMovement",
            "sleepScoreArray",
            "heartBeatRateArray",
            "breathRateArray",
            "durationArray",
            "bodyMovementTimesArray",
            "sleepInfo")

    /**
     * One primitive int adapter serves all nineteen integer properties. The name passed belongs to
     * the first of them, and the adapter is reused for the other eighteen.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "sumLightSleepAllTime")

    /**
     * Shared by all five chart lists. Passing the parameterized type List<ChartArrayDto> lets
     * Moshi supply a list adapter that reads each element with ChartArrayDto's own adapter.
     */
    private val listOfChartArrayDtoAdapter: JsonAdapter<List<ChartArrayDto>> =
            moshi.adapter<List<ChartArrayDto>>(Types.newParameterizedType(List::class.java,
            ChartArrayDto::class.java), emptySet(), "sleepScoreArray")

    private val listOfSleepInfoDtoAdapter: JsonAdapter<List<SleepInfoDto>> =
            moshi.adapter<List<SleepInfoDto>>(Types.newParameterizedType(List::class.java,
            SleepInfoDto::class.java), emptySet(), "sleepInfo")

    override fun toString(): String = "GeneratedJsonAdapter(ReportDto)"

    /**
     * Keys may come in any order, since each is matched by name, and unknown keys are ignored. A
     * JSON null for a known key throws at once, and a known key that never appears throws after
     * the object ends. So a returned ReportDto has every property set. If a key is repeated, it is
     * read each time and the last value wins.
     */
    override fun fromJson(reader: JsonReader): ReportDto {
        // A null local means its key has not been read yet. A read never stores null, because
        // every branch throws instead.
        var sumLightSleepAllTime: Int? = null
        var sumInSleepAllTime: Int? = null
        var sumDeepSleepAllTime: Int? = null
        var sumWakeUpAllTime: Int? = null
        var averageSleepScore: Int? = null
        var averageDuration: Int? = null
        var averageHeartBeatRate: Int? = null
        var averageBreathRate: Int? = null
        var averageBodyMovement: Int? = null
        var minSleepScore: Int? = null
        var maxSleepScore: Int? = null
        var minDuration: Int? = null
        var maxDuration: Int? = null
        var minHeartBeatRate: Int? = null
        var maxHeartBeatRate: Int? = null
        var minBreathRate: Int? = null
        var maxBreathRate: Int? = null
        var minBodyMovement: Int? = null
        var maxBodyMovement: Int? = null
        var sleepScoreArray: List<ChartArrayDto>? = null
        var heartBeatRateArray: List<ChartArrayDto>? = null
        var breathRateArray: List<ChartArrayDto>? = null
        var durationArray: List<ChartArrayDto>? = null
        var bodyMovementTimesArray: List<ChartArrayDto>? = null
        var sleepInfo: List<SleepInfoDto>? = null
        // beginObject throws if the next token is not an object, so a top-level array or primitive
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"sumLightSleepAllTime":420,"note":"x"}, the first name matches index 0
            // and 420 is stored. "note" matches nothing, so selectName returns -1 and the skip
            // branch runs.
            when (reader.selectName(options)) {
                // If the delegate yields null, the elvis throw turns it into an exception naming
                // the property. This is the same pattern used by every branch below.
                0 -> sumLightSleepAllTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumLightSleepAllTime", "sumLightSleepAllTime", reader)
                1 -> sumInSleepAllTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumInSleepAllTime", "sumInSleepAllTime", reader)
                2 -> sumDeepSleepAllTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumDeepSleepAllTime", "sumDeepSleepAllTime", reader)
                3 -> sumWakeUpAllTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sumWakeUpAllTime", "sumWakeUpAllTime", reader)
                4 -> averageSleepScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageSleepScore", "averageSleepScore", reader)
                5 -> averageDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageDuration", "averageDuration", reader)
                6 -> averageHeartBeatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageHeartBeatRate", "averageHeartBeatRate", reader)
                7 -> averageBreathRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageBreathRate", "averageBreathRate", reader)
                8 -> averageBodyMovement = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageBodyMovement", "averageBodyMovement", reader)
                9 -> minSleepScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSleepScore", "minSleepScore", reader)
                10 -> maxSleepScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSleepScore", "maxSleepScore", reader)
                11 -> minDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minDuration", "minDuration", reader)
                12 -> maxDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxDuration", "maxDuration", reader)
                13 -> minHeartBeatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minHeartBeatRate", "minHeartBeatRate", reader)
                14 -> maxHeartBeatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxHeartBeatRate", "maxHeartBeatRate", reader)
                15 -> minBreathRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minBreathRate", "minBreathRate", reader)
                16 -> maxBreathRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBreathRate", "maxBreathRate", reader)
                17 -> minBodyMovement = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minBodyMovement", "minBodyMovement", reader)
                18 -> maxBodyMovement = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBodyMovement", "maxBodyMovement", reader)
                // A list that is present but empty is stored as an empty list. Only null or a
                // missing key is rejected.
                19 -> sleepScoreArray = listOfChartArrayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepScoreArray", "sleepScoreArray", reader)
                20 -> heartBeatRateArray = listOfChartArrayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heartBeatRateArray", "heartBeatRateArray", reader)
                21 -> breathRateArray = listOfChartArrayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breathRateArray", "breathRateArray", reader)
                22 -> durationArray = listOfChartArrayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationArray", "durationArray", reader)
                23 -> bodyMovementTimesArray = listOfChartArrayDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyMovementTimesArray", "bodyMovementTimesArray", reader)
                24 -> sleepInfo = listOfSleepInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepInfo", "sleepInfo", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it.
                    // skipValue then consumes the whole value, including nested objects or arrays,
                    // which leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader passes the closing brace before any missing-property check runs, so those
        // exceptions report the reader's path as of this point.
        reader.endObject()
        // The checks run top to bottom. If several properties are missing, only the first in this
        // order is reported; for example, "sumLightSleepAllTime" is reported ahead of "sleepInfo".
        return ReportDto(
                sumLightSleepAllTime = sumLightSleepAllTime ?: throw Util.missingProperty("sumLightSleepAllTime", "sumLightSleepAllTime", reader),
                sumInSleepAllTime = sumInSleepAllTime ?: throw Util.missingProperty("sumInSleepAllTime", "sumInSleepAllTime", reader),
                sumDeepSleepAllTime = sumDeepSleepAllTime ?: throw Util.missingProperty("sumDeepSleepAllTime", "sumDeepSleepAllTime", reader),
                sumWakeUpAllTime = sumWakeUpAllTime ?: throw Util.missingProperty("sumWakeUpAllTime", "sumWakeUpAllTime", reader),
                averageSleepScore = averageSleepScore ?: throw Util.missingProperty("averageSleepScore", "averageSleepScore", reader),
                averageDuration = averageDuration ?: throw Util.missingProperty("averageDuration", "averageDuration", reader),
                averageHeartBeatRate = averageHeartBeatRate ?: throw Util.missingProperty("averageHeartBeatRate", "averageHeartBeatRate", reader),
                averageBreathRate = averageBreathRate ?: throw Util.missingProperty("averageBreathRate", "averageBreathRate", reader),
                averageBodyMovement = averageBodyMovement ?: throw Util.missingProperty("averageBodyMovement", "averageBodyMovement", reader),
                minSleepScore = minSleepScore ?: throw Util.missingProperty("minSleepScore", "minSleepScore", reader),
                maxSleepScore = maxSleepScore ?: throw Util.missingProperty("maxSleepScore", "maxSleepScore", reader),
                minDuration = minDuration ?: throw Util.missingProperty("minDuration", "minDuration", reader),
                maxDuration = maxDuration ?: throw Util.missingProperty("maxDuration", "maxDuration", reader),
                minHeartBeatRate = minHeartBeatRate ?: throw Util.missingProperty("minHeartBeatRate", "minHeartBeatRate", reader),
                maxHeartBeatRate = maxHeartBeatRate ?: throw Util.missingProperty("maxHeartBeatRate", "maxHeartBeatRate", reader),
                minBreathRate = minBreathRate ?: throw Util.missingProperty("minBreathRate", "minBreathRate", reader),
                maxBreathRate = maxBreathRate ?: throw Util.missingProperty("maxBreathRate", "maxBreathRate", reader),
                minBodyMovement = minBodyMovement ?: throw Util.missingProperty("minBodyMovement", "minBodyMovement", reader),
                maxBodyMovement = maxBodyMovement ?: throw Util.missingProperty("maxBodyMovement", "maxBodyMovement", reader),
                sleepScoreArray = sleepScoreArray ?: throw Util.missingProperty("sleepScoreArray", "sleepScoreArray", reader),
                heartBeatRateArray = heartBeatRateArray ?: throw Util.missingProperty("heartBeatRateArray", "heartBeatRateArray", reader),
                breathRateArray = breathRateArray ?: throw Util.missingProperty("breathRateArray", "breathRateArray", reader),
                durationArray = durationArray ?: throw Util.missingProperty("durationArray", "durationArray", reader),
                bodyMovementTimesArray = bodyMovementTimesArray ?: throw Util.missingProperty("bodyMovementTimesArray", "bodyMovementTimesArray", reader),
                sleepInfo = sleepInfo ?: throw Util.missingProperty("sleepInfo", "sleepInfo", reader)
        )
    }

    /**
     * Writes every property with no skipping, in the same order as the name table. The integers go
     * through the shared int adapter. The lists go through their list adapters, which write each
     * element with that element's own adapter.
     */
    override fun toJson(writer: JsonWriter, value: ReportDto?) {
        // A null report is rejected rather than written as JSON null. A caller that needs null
        // handling wraps this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed by exactly one value write before the next name. JsonWriter
        // rejects two names in a row.
        writer.beginObject()
        writer.name("sumLightSleepAllTime")
        intAdapter.toJson(writer, value.sumLightSleepAllTime)
        writer.name("sumInSleepAllTime")
        intAdapter.toJson(writer, value.sumInSleepAllTime)
        writer.name("sumDeepSleepAllTime")
        intAdapter.toJson(writer, value.sumDeepSleepAllTime)
        writer.name("sumWakeUpAllTime")
        intAdapter.toJson(writer, value.sumWakeUpAllTime)
        writer.name("averageSleepScore")
        intAdapter.toJson(writer, value.averageSleepScore)
        writer.name("averageDuration")
        intAdapter.toJson(writer, value.averageDuration)
        writer.name("averageHeartBeatRate")
        intAdapter.toJson(writer, value.averageHeartBeatRate)
        writer.name("averageBreathRate")
        intAdapter.toJson(writer, value.averageBreathRate)
        writer.name("averageBodyMovement")
        intAdapter.toJson(writer, value.averageBodyMovement)
        writer.name("minSleepScore")
        intAdapter.toJson(writer, value.minSleepScore)
        writer.name("maxSleepScore")
        intAdapter.toJson(writer, value.maxSleepScore)
        writer.name("minDuration")
        intAdapter.toJson(writer, value.minDuration)
        writer.name("maxDuration")
        intAdapter.toJson(writer, value.maxDuration)
        writer.name("minHeartBeatRate")
        intAdapter.toJson(writer, value.minHeartBeatRate)
        writer.name("maxHeartBeatRate")
        intAdapter.toJson(writer, value.maxHeartBeatRate)
        writer.name("minBreathRate")
        intAdapter.toJson(writer, value.minBreathRate)
        writer.name("maxBreathRate")
        intAdapter.toJson(writer, value.maxBreathRate)
        writer.name("minBodyMovement")
        intAdapter.toJson(writer, value.minBodyMovement)
        writer.name("maxBodyMovement")
        intAdapter.toJson(writer, value.maxBodyMovement)
        writer.name("sleepScoreArray")
        listOfChartArrayDtoAdapter.toJson(writer, value.sleepScoreArray)
        writer.name("heartBeatRateArray")
        listOfChartArrayDtoAdapter.toJson(writer, value.heartBeatRateArray)
        writer.name("breathRateArray")
        listOfChartArrayDtoAdapter.toJson(writer, value.breathRateArray)
        writer.name("durationArray")
        listOfChartArrayDtoAdapter.toJson(writer, value.durationArray)
        writer.name("bodyMovementTimesArray")
        listOfChartArrayDtoAdapter.toJson(writer, value.bodyMovementTimesArray)
        writer.name("sleepInfo")
        listOfSleepInfoDtoAdapter.toJson(writer, value.sleepInfo)
        // This closes the object opened above. The writer is neither flushed nor closed here, so
        // that is left to the caller.
        writer.endObject()
    }
}
