/*
 * Converts RecommendationsResponse objects to and from JSON objects with Moshi, handing each
 * property to a smaller adapter fetched once from the Moshi instance at construction. On reading,
 * fromJson matches each key against a fixed options table, keeps each decoded value in a local
 * slot and skips unknown keys. Only after the object closes does it build the response, failing on
 * any absent required key. On writing, toJson emits all eleven keys in a fixed order with the same
 * adapters, which are held in fields so one instance can serve many documents.
 */
package ru.talvitix.android.domain.recommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * branch numbers in fromJson; for example "isSuccess" is index 3 and
     * "wakeUpTimeRecommendationReadFlag" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actualCount", "endDate", "inProgress",
        "isSuccess", "requiredCount", "sleepStartTimeRecommendation",
        "sleepStartTimeRecommendationReadFlag", "sleepTimeRecommendation", "sleepTimeRecommendationReadFlag",
        "wakeUpTimeRecommendation",
        "wakeUpTimeRecommendationReadFlag"
    )

    /**
     * Int::class.java is the primitive int type, and this one adapter serves both actualCount and
     * requiredCount; the third argument only names the property in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "actualCount"
    )

    /**
     * javaObjectType selects the boxed Integer, whose Moshi adapter accepts JSON null, so endDate
     * can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "endDate"
    )

    /**
     * One boolean adapter is shared by inProgress, isSuccess and the three read flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "inProgress"
    )

    /**
     * This and the two nested-object adapters below have their results stored without a null
     * check, so these three properties are optional when reading.
     */
    private val nullableSleepStartTimeRecommendationAdapter: JsonAdapter<SleepStartTimeRecommendation?> = moshi.adapter(
        SleepStartTimeRecommendation::class.java,
        emptySet(),
        "sleepStartTimeRecommendation"
    )

    private val nullableSleepTimeRecommendationAdapter: JsonAdapter<SleepTimeRecommendation?> = moshi.adapter(
        SleepTimeRecommendation::class.java,
        emptySet(),
        "sleepTimeRecommendation"
    )

    private val nullableWakeUpTimeRecommendationAdapter: JsonAdapter<WakeUpTimeRecommendation?> = moshi.adapter(
        WakeUpTimeRecommendation::class.java,
        emptySet(),
        "wakeUpTimeRecommendation"
    )
    override fun toString(): String = "GeneratedJsonAdapter(RecommendationsResponse)"

    /**
     * Each slot starts as null, so after the loop null means the key never appeared, and a
     * repeated key simply overwrites the earlier value. Required keys sent as explicit null fail
     * at once through unexpectedNull, while keys that never appear fail only after endObject
     * through missingProperty.
     */
    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        var actualCount: Int? = null
        var endDate: Int? = null
        var inProgress: Boolean? = null
        var isSuccess: Boolean? = null
        var requiredCount: Int? = null
        var sleepStartTimeRecommendation: SleepStartTimeRecommendation? = null
        var sleepStartTimeRecommendationReadFlag: Boolean? = null
        var sleepTimeRecommendation: SleepTimeRecommendation? = null
        var sleepTimeRecommendationReadFlag: Boolean? = null
        var wakeUpTimeRecommendation: WakeUpTimeRecommendation? = null
        var wakeUpTimeRecommendationReadFlag: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actualCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actualCount", "actualCount",
                    reader
                )
                // An absent key and an explicit null give the same result here: endDate stays
                // null.
                1 -> endDate = nullableIntAdapter.fromJson(reader)
                2 -> inProgress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inProgress", "inProgress",
                    reader
                )
                3 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSuccess", "isSuccess",
                    reader
                )
                4 -> requiredCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requiredCount", "requiredCount",
                    reader
                )
                5 -> sleepStartTimeRecommendation = nullableSleepStartTimeRecommendationAdapter.fromJson(reader)
                6 -> sleepStartTimeRecommendationReadFlag =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sleepStartTimeRecommendationReadFlag", "sleepStartTimeRecommendationReadFlag", reader
                    )
                7 -> sleepTimeRecommendation = nullableSleepTimeRecommendationAdapter.fromJson(reader)
                8 -> sleepTimeRecommendationReadFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sleepTimeRecommendationReadFlag", "sleepTimeRecommendationReadFlag", reader
                )
                9 -> wakeUpTimeRecommendation = nullableWakeUpTimeRecommendationAdapter.fromJson(reader)
                10 -> wakeUpTimeRecommendationReadFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wakeUpTimeRecommendationReadFlag", "wakeUpTimeRecommendationReadFlag", reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // its whole value, nested objects included, must both be skipped before the
                    // next key; an extra "foo": {"a": 1} is discarded this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body lacking only sleepTimeRecommendationReadFlag throws here, while one lacking only
        // wakeUpTimeRecommendation builds with that property null.
        return RecommendationsResponse(
            actualCount = actualCount ?: throw Util.missingProperty("actualCount", "actualCount", reader),
            endDate = endDate,
            inProgress = inProgress ?: throw Util.missingProperty("inProgress", "inProgress", reader),
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
            requiredCount = requiredCount ?: throw Util.missingProperty("requiredCount", "requiredCount", reader),
            sleepStartTimeRecommendation = sleepStartTimeRecommendation,
            sleepStartTimeRecommendationReadFlag = sleepStartTimeRecommendationReadFlag
                ?: throw Util.missingProperty(
                    "sleepStartTimeRecommendationReadFlag",
                    "sleepStartTimeRecommendationReadFlag", reader
                ),
            sleepTimeRecommendation = sleepTimeRecommendation,
            sleepTimeRecommendationReadFlag = sleepTimeRecommendationReadFlag
                ?: throw Util.missingProperty(
                    "sleepTimeRecommendationReadFlag", "sleepTimeRecommendationReadFlag",
                    reader
                ),
            wakeUpTimeRecommendation = wakeUpTimeRecommendation,
            wakeUpTimeRecommendationReadFlag = wakeUpTimeRecommendationReadFlag ?: throw Util.missingProperty(
                "wakeUpTimeRecommendationReadFlag", "wakeUpTimeRecommendationReadFlag", reader
            )
        )
    }

    /**
     * A null value is refused with NullPointerException rather than written as JSON null; callers
     * that need nulls wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actualCount")
        intAdapter.toJson(writer, value_.actualCount)
        writer.name("endDate")
        // For a null endDate or recommendation the nullable adapters write JSON null, and whether
        // the key then appears depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.endDate)
        writer.name("inProgress")
        booleanAdapter.toJson(writer, value_.inProgress)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("requiredCount")
        intAdapter.toJson(writer, value_.requiredCount)
        writer.name("sleepStartTimeRecommendation")
        nullableSleepStartTimeRecommendationAdapter.toJson(writer, value_.sleepStartTimeRecommendation)
        writer.name("sleepStartTimeRecommendationReadFlag")
        booleanAdapter.toJson(writer, value_.sleepStartTimeRecommendationReadFlag)
        writer.name("sleepTimeRecommendation")
        nullableSleepTimeRecommendationAdapter.toJson(writer, value_.sleepTimeRecommendation)
        writer.name("sleepTimeRecommendationReadFlag")
        booleanAdapter.toJson(writer, value_.sleepTimeRecommendationReadFlag)
        writer.name("wakeUpTimeRecommendation")
        nullableWakeUpTimeRecommendationAdapter.toJson(writer, value_.wakeUpTimeRecommendation)
        writer.name("wakeUpTimeRecommendationReadFlag")
        booleanAdapter.toJson(writer, value_.wakeUpTimeRecommendationReadFlag)
        writer.endObject()
    }
}
