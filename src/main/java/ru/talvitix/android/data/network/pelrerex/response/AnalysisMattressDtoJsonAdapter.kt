/*
 * Converts JSON objects to AnalysisMattressDto values and back with Moshi, mapping 62 keys onto
 * the DTO's constructor parameters; some keys are camelCase and some are snake_case. fromJson
 * matches each key against a precomputed options table and reads its value through one of four
 * delegate adapters into a nullable local. Two bit masks record which of three list keys were
 * seen. After the object ends, fromJson calls the DTO constructor directly when all three were
 * present. Otherwise it calls a reflective constructor that takes the masks, and caches that
 * constructor in constructorRef. toJson writes every property back under the same keys and in the
 * same order.
 */
package ru.talvitix.android.data.network.pelrerex.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [AnalysisMattressDto].
 */
class AnalysisMattressDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalysisMattressDto>() {
  /**
   * The position of each name here is the value selectName returns and the branch fromJson takes,
   * so "averageBreathRate" yields 0 and "snore_level" yields 61. The order also matches the DTO's
   * constructor parameter order used by the reflective lookup. Inserting or reordering names
   * shifts every later index, which would route values into the wrong locals and clear the wrong
   * mask bits. Keys are matched exactly, including spellings such as "fallAlseepAllTime" and
   * "trunOverTimes", so a key spelled any other way takes the unknown-name branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "averageBreathRate", "averageHeartBeatRate", "fallAlseepAllTime", "wakeAndLeaveBedBeforeAllTime",
      "leaveBedTimes", "trunOverTimes", "bodyMovementTimes", "heartBeatPauseTimes", "breathPauseTimes",
      "deepSleepPerc", "inSleepPerc", "lightSleepPerc", "wakeSleepPerc", "duration", "wakeTimes",
      "lightSleepAllTime", "inSleepAllTime", "deepSleepAllTime", "wakeAllTime",
      "breathPauseAllTime", "heartBeatPauseAllTime", "leaveBedAllTime", "maxHeartBeatRate",
      "maxBreathRate", "minHeartBeatRate", "minBreathRate", "heartBeatRateFastAllTime",
      "heartBeatRateSlowAllTime", "breathRateFastAllTime", "breathRateSlowAllTime", "sleepScore",
      "sleepCurveArray", "sleepCurveStatusArray", "fallsleepTimeStamp", "wakeupTimeStamp",
      "reportFlag", "breathRateStatusAry", "heartRateStatusAry", "leftBedStatusAry",
      "turnOverStatusAry", "md_body_move_decrease_scale", "md_leave_bed_decrease_scale",
      "md_wake_cnt_decrease_scale", "md_start_time_decrease_scale",
      "md_fall_asleep_time_decrease_scale", "md_perc_deep_decrease_scale",
      "md_sleep_time_decrease_scale", "md_sleep_time_increase_scale",
      "md_breath_stop_decrease_scale", "md_heart_stop_decrease_scale",
      "md_heart_low_decrease_scale", "md_heart_high_decrease_scale",
      "md_breath_low_decrease_scale", "md_breath_high_decrease_scale",
      "md_perc_effective_sleep_decrease_scale", "snore_number", "snore_duration",
      "snore_high_proportion", "snore_mid_proportion", "snore_low_proportion",
      "snore_non_proportion", "snore_level")

  /**
   * Shared by all 55 Long-valued keys. It is requested for the primitive long type, but its
   * fromJson result is still typed Long?, which is why every use in fromJson guards it with an
   * elvis check. The field name passed here only labels errors raised while Moshi looks up the
   * adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "averageBreathRate")

  /**
   * Reads sleepCurveArray as a list of boxed Floats. Its result is stored even when null, so an
   * explicit JSON null reaches the DTO as null rather than being rejected.
   */
  private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "sleepCurveArray")

  /**
   * Used for sleepCurveStatusArray, breathRateStatusAry, heartRateStatusAry and snoreLevel, whose
   * results are all stored without any null check.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "sleepCurveStatusArray")

  /**
   * Built from the same List<Long> type as nullableListOfLongAdapter; the two differ only in
   * Kotlin nullability. fromJson treats a null from this one as an error for leftBedStatusAry and
   * turnOverStatusAry.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "leftBedStatusAry")

  /**
   * Lazily filled with the DTO's defaults-taking constructor the first time a payload lacks one of
   * the three mask-tracked lists, and reused on later calls. Volatile makes a stored reference
   * visible to other threads. If two threads miss at once, each performs its own lookup and the
   * last assignment wins, which only repeats a reflection call.
   */
  @Volatile
  private var constructorRef: Constructor<AnalysisMattressDto>? = null

  /**
   * The capacity 41 is exactly the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AnalysisMattressDto").append(')') }

  /**
   * Parses one JSON object into a DTO, or throws; it never returns null. Required properties are
   * checked for presence only after endObject, so keys may arrive in any order. A repeated key
   * overwrites the earlier value, and the mask bit stays cleared. Errors carry the reader's path,
   * which identifies where in the document the problem occurred.
   */
  override fun fromJson(reader: JsonReader): AnalysisMattressDto {
    // Every local starts as null, meaning not yet seen. For the Long and non-null list properties
    // a null value is never stored, because the read throws first, so null after the loop can only
    // mean the key was absent.
    var averageBreathRate: Long? = null
    var averageHeartBeatRate: Long? = null
    var fallAlseepAllTime: Long? = null
    var wakeAndLeaveBedBeforeAllTime: Long? = null
    var leaveBedTimes: Long? = null
    var trunOverTimes: Long? = null
    var bodyMovementTimes: Long? = null
    var heartBeatPauseTimes: Long? = null
    var breathPauseTimes: Long? = null
    var deepSleepPerc: Long? = null
    var inSleepPerc: Long? = null
    var lightSleepPerc: Long? = null
    var wakeSleepPerc: Long? = null
    var duration: Long? = null
    var wakeTimes: Long? = null
    var lightSleepAllTime: Long? = null
    var inSleepAllTime: Long? = null
    var deepSleepAllTime: Long? = null
    var wakeAllTime: Long? = null
    var breathPauseAllTime: Long? = null
    var heartBeatPauseAllTime: Long? = null
    var leaveBedAllTime: Long? = null
    var maxHeartBeatRate: Long? = null
    var maxBreathRate: Long? = null
    var minHeartBeatRate: Long? = null
    var minBreathRate: Long? = null
    var heartBeatRateFastAllTime: Long? = null
    var heartBeatRateSlowAllTime: Long? = null
    var breathRateFastAllTime: Long? = null
    var breathRateSlowAllTime: Long? = null
    var sleepScore: Long? = null
    // For sleepCurveArray, sleepCurveStatusArray and snoreLevel, null is ambiguous because an
    // explicit JSON null also stores null. The masks, not these locals, record whether the key
    // appeared.
    var sleepCurveArray: List<Float>? = null
    var sleepCurveStatusArray: List<Long>? = null
    var fallsleepTimeStamp: Long? = null
    var wakeupTimeStamp: Long? = null
    var reportFlag: Long? = null
    // These two nullable lists clear no mask bit. An absent key and an explicit null therefore
    // both reach the constructor as null, in either branch.
    var breathRateStatusAry: List<Long>? = null
    var heartRateStatusAry: List<Long>? = null
    var leftBedStatusAry: List<Long>? = null
    var turnOverStatusAry: List<Long>? = null
    var mdBodyMoveDecreaseScale: Long? = null
    var mdLeaveBedDecreaseScale: Long? = null
    var mdWakeCntDecreaseScale: Long? = null
    var mdStartTimeDecreaseScale: Long? = null
    var mdFallAsleepTimeDecreaseScale: Long? = null
    var mdPercDeepDecreaseScale: Long? = null
    var mdSleepTimeDecreaseScale: Long? = null
    var mdSleepTimeIncreaseScale: Long? = null
    var mdBreathStopDecreaseScale: Long? = null
    var mdHeartStopDecreaseScale: Long? = null
    var mdHeartLowDecreaseScale: Long? = null
    var mdHeartHighDecreaseScale: Long? = null
    var mdBreathLowDecreaseScale: Long? = null
    var mdBreathHighDecreaseScale: Long? = null
    var mdPercEffectiveSleepDecreaseScale: Long? = null
    var snoreNumber: Long? = null
    var snoreDuration: Long? = null
    var snoreHighProportion: Long? = null
    var snoreMidProportion: Long? = null
    var snoreLowProportion: Long? = null
    var snoreNonProportion: Long? = null
    var snoreLevel: List<Long>? = null
    // mask0 holds one bit for each constructor parameter 0 to 31, and mask1 one bit for each
    // parameter 32 to 63. Both start with every bit set, and a set bit tells the defaults-taking
    // constructor to use that parameter's default. Only three bits are ever cleared: bit 31 of
    // mask0 for sleepCurveArray (parameter 31), bit 0 of mask1 for sleepCurveStatusArray
    // (parameter 32) and bit 29 of mask1 for snoreLevel (parameter 61, which is 32 + 29).
    var mask0 = 0xffffffff.toInt()
    var mask1 = 0xffffffff.toInt()
    // beginObject fails unless the next token opens an object, so an array or a bare value is
    // rejected before any local is filled.
    reader.beginObject()
    // Each pass consumes exactly one name/value pair, either through a delegate adapter or through
    // the skip branch, until the object has no more members.
    while (reader.hasNext()) {
      // selectName compares the next key against options and returns its index. It returns -1 for
      // a key not in the table and leaves that name unconsumed, which the -1 branch must handle.
      when (reader.selectName(options)) {
        0 -> {
            // A null from the delegate becomes a JsonDataException naming the Kotlin property, the
            // JSON key and the reader's path. The same guard repeats for every Long key and for
            // leftBedStatusAry and turnOverStatusAry.
            averageBreathRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("averageBreathRate", "averageBreathRate", reader)
        }
        1 -> {
            averageHeartBeatRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("averageHeartBeatRate", "averageHeartBeatRate", reader)
        }
        2 -> {
            fallAlseepAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fallAlseepAllTime", "fallAlseepAllTime", reader)
        }
        3 -> {
            // Error labels put the Kotlin property first and the JSON key second; for camelCase
            // keys like this one the two labels are identical.
            wakeAndLeaveBedBeforeAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("wakeAndLeaveBedBeforeAllTime", "wakeAndLeaveBedBeforeAllTime",
                reader)
        }
        4 -> {
            leaveBedTimes = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("leaveBedTimes", "leaveBedTimes", reader)
        }
        5 -> {
            trunOverTimes = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("trunOverTimes", "trunOverTimes", reader)
        }
        6 -> {
            bodyMovementTimes = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("bodyMovementTimes", "bodyMovementTimes", reader)
        }
        7 -> {
            heartBeatPauseTimes = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("heartBeatPauseTimes", "heartBeatPauseTimes", reader)
        }
        8 -> {
            breathPauseTimes = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("breathPauseTimes", "breathPauseTimes", reader)
        }
        9 -> {
            // The four percentage keys at indices 9 to 12 are plain required Longs; nothing here
            // checks their range or that they sum to any total.
            deepSleepPerc = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deepSleepPerc", "deepSleepPerc", reader)
        }
        10 -> {
            inSleepPerc = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("inSleepPerc", "inSleepPerc", reader)
        }
        11 -> {
            lightSleepPerc = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lightSleepPerc", "lightSleepPerc", reader)
        }
        12 -> {
            wakeSleepPerc = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("wakeSleepPerc", "wakeSleepPerc", reader)
        }
        13 -> {
            duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
        }
        14 -> {
            wakeTimes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wakeTimes",
                "wakeTimes", reader)
        }
        15 -> {
            lightSleepAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lightSleepAllTime", "lightSleepAllTime", reader)
        }
        16 -> {
            inSleepAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("inSleepAllTime", "inSleepAllTime", reader)
        }
        17 -> {
            deepSleepAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deepSleepAllTime", "deepSleepAllTime", reader)
        }
        18 -> {
            wakeAllTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wakeAllTime",
                "wakeAllTime", reader)
        }
        19 -> {
            breathPauseAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("breathPauseAllTime", "breathPauseAllTime", reader)
        }
        20 -> {
            heartBeatPauseAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("heartBeatPauseAllTime", "heartBeatPauseAllTime", reader)
        }
        21 -> {
            leaveBedAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("leaveBedAllTime", "leaveBedAllTime", reader)
        }
        22 -> {
            maxHeartBeatRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("maxHeartBeatRate", "maxHeartBeatRate", reader)
        }
        23 -> {
            maxBreathRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("maxBreathRate", "maxBreathRate", reader)
        }
        24 -> {
            minHeartBeatRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minHeartBeatRate", "minHeartBeatRate", reader)
        }
        25 -> {
            minBreathRate = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("minBreathRate", "minBreathRate", reader)
        }
        26 -> {
            heartBeatRateFastAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("heartBeatRateFastAllTime", "heartBeatRateFastAllTime", reader)
        }
        27 -> {
            heartBeatRateSlowAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("heartBeatRateSlowAllTime", "heartBeatRateSlowAllTime", reader)
        }
        28 -> {
            breathRateFastAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("breathRateFastAllTime", "breathRateFastAllTime", reader)
        }
        29 -> {
            breathRateSlowAllTime = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("breathRateSlowAllTime", "breathRateSlowAllTime", reader)
        }
        30 -> {
            sleepScore = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepScore",
                "sleepScore", reader)
        }
        31 -> {
            // The value is stored even when null, and clearing bit 31 of mask0 marks the key as
            // present. An explicit null is therefore passed to the DTO instead of the parameter's
            // default.
            sleepCurveArray = nullableListOfFloatAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
            // sleepCurveStatusArray is parameter 32, the first one covered by mask1, so it clears
            // bit 0 of mask1 rather than a bit of mask0.
            sleepCurveStatusArray = nullableListOfLongAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
            // fallsleepTimeStamp and wakeupTimeStamp come right after the two mask-tracked lists.
            // Their indices 33 and 34 are also their positions in the constructor, which is why no
            // offset is needed anywhere.
            fallsleepTimeStamp = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("fallsleepTimeStamp", "fallsleepTimeStamp", reader)
        }
        34 -> {
            wakeupTimeStamp = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("wakeupTimeStamp", "wakeupTimeStamp", reader)
        }
        35 -> {
            reportFlag = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportFlag",
                "reportFlag", reader)
        }
        36 -> {
            // There is no mask update here. When this key is missing, the local stays null, and
            // that null, not a constructor default, is what the DTO receives.
            breathRateStatusAry = nullableListOfLongAdapter.fromJson(reader)
        }
        37 -> {
            heartRateStatusAry = nullableListOfLongAdapter.fromJson(reader)
        }
        38 -> {
            // Unlike the two status lists before it, a null list here is rejected at once. An
            // absent key fails later, through missingProperty, when the DTO is built.
            leftBedStatusAry = listOfLongAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("leftBedStatusAry", "leftBedStatusAry", reader)
        }
        39 -> {
            turnOverStatusAry = listOfLongAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("turnOverStatusAry", "turnOverStatusAry", reader)
        }
        40 -> {
            mdBodyMoveDecreaseScale = longAdapter.fromJson(reader) ?: throw
                // Snake_case keys from index 40 on map to camelCase properties, so errors report
                // both forms; for example, property mdBodyMoveDecreaseScale is reported under key
                // md_body_move_decrease_scale.
                Util.unexpectedNull("mdBodyMoveDecreaseScale", "md_body_move_decrease_scale", reader)
        }
        41 -> {
            mdLeaveBedDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdLeaveBedDecreaseScale", "md_leave_bed_decrease_scale", reader)
        }
        42 -> {
            mdWakeCntDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdWakeCntDecreaseScale", "md_wake_cnt_decrease_scale", reader)
        }
        43 -> {
            mdStartTimeDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdStartTimeDecreaseScale", "md_start_time_decrease_scale", reader)
        }
        44 -> {
            mdFallAsleepTimeDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdFallAsleepTimeDecreaseScale",
                "md_fall_asleep_time_decrease_scale", reader)
        }
        45 -> {
            mdPercDeepDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdPercDeepDecreaseScale", "md_perc_deep_decrease_scale", reader)
        }
        46 -> {
            mdSleepTimeDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdSleepTimeDecreaseScale", "md_sleep_time_decrease_scale",
                reader)
        }
        47 -> {
            mdSleepTimeIncreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdSleepTimeIncreaseScale", "md_sleep_time_increase_scale",
                reader)
        }
        48 -> {
            mdBreathStopDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdBreathStopDecreaseScale", "md_breath_stop_decrease_scale",
                reader)
        }
        49 -> {
            mdHeartStopDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdHeartStopDecreaseScale", "md_heart_stop_decrease_scale",
                reader)
        }
        50 -> {
            mdHeartLowDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdHeartLowDecreaseScale", "md_heart_low_decrease_scale", reader)
        }
        51 -> {
            mdHeartHighDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdHeartHighDecreaseScale", "md_heart_high_decrease_scale", reader)
        }
        52 -> {
            mdBreathLowDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdBreathLowDecreaseScale", "md_breath_low_decrease_scale", reader)
        }
        53 -> {
            mdBreathHighDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdBreathHighDecreaseScale", "md_breath_high_decrease_scale", reader)
        }
        54 -> {
            mdPercEffectiveSleepDecreaseScale = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mdPercEffectiveSleepDecreaseScale",
                "md_perc_effective_sleep_decrease_scale", reader)
        }
        55 -> {
            // The snore counters and proportions at indices 55 to 60 follow the same required-Long
            // pattern as the md_ scales before them.
            snoreNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snoreNumber",
                "snore_number", reader)
        }
        56 -> {
            snoreDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snoreDuration",
                "snore_duration", reader)
        }
        57 -> {
            snoreHighProportion = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("snoreHighProportion", "snore_high_proportion", reader)
        }
        58 -> {
            snoreMidProportion = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("snoreMidProportion", "snore_mid_proportion", reader)
        }
        59 -> {
            snoreLowProportion = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("snoreLowProportion", "snore_low_proportion", reader)
        }
        60 -> {
            snoreNonProportion = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("snoreNonProportion", "snore_non_proportion", reader)
        }
        61 -> {
            // Clearing bit 29 of mask1 marks snoreLevel as present. When sleepCurveArray and
            // sleepCurveStatusArray were also seen, the masks end as 0x7fffffff and 0xdffffffe,
            // the exact values tested after the loop.
            snoreLevel = nullableListOfLongAdapter.fromJson(reader)
            mask1 = mask1 and (1 shl 29).inv()
        }
        -1 -> {
          // Unknown keys are dropped without error. skipName consumes the name that selectName
          // left in place, and skipValue discards its value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the presence checks below run only after the whole object has
    // been read.
    reader.endObject()
    // True only when all three mask-tracked lists appeared, because every other bit always stays
    // set. For example, a payload with sleepCurveArray and sleepCurveStatusArray but no
    // snore_level leaves mask1 at 0xfffffffe. That mismatch sends control to the reflective
    // branch, where the set bit 29 makes snoreLevel take its parameter default.
    if (mask0 == 0x7fffffff && mask1 == 0xdffffffe.toInt()) {
      // This path uses no reflection. Each required value is unwrapped or missingProperty is
      // thrown. Because Kotlin evaluates named arguments in the order written, the first absent
      // key in this list is the one reported, even when several are missing.
      return AnalysisMattressDto(
        averageBreathRate = averageBreathRate ?: throw Util.missingProperty("averageBreathRate",
            "averageBreathRate", reader),
        averageHeartBeatRate = averageHeartBeatRate ?: throw
            Util.missingProperty("averageHeartBeatRate", "averageHeartBeatRate", reader),
        fallAlseepAllTime = fallAlseepAllTime ?: throw
            Util.missingProperty("fallAlseepAllTime", "fallAlseepAllTime", reader),
        wakeAndLeaveBedBeforeAllTime = wakeAndLeaveBedBeforeAllTime ?: throw
            Util.missingProperty("wakeAndLeaveBedBeforeAllTime", "wakeAndLeaveBedBeforeAllTime",
            reader),
        leaveBedTimes = leaveBedTimes ?: throw Util.missingProperty("leaveBedTimes",
            "leaveBedTimes", reader),
        trunOverTimes = trunOverTimes ?: throw Util.missingProperty("trunOverTimes",
            "trunOverTimes", reader),
        bodyMovementTimes = bodyMovementTimes ?: throw Util.missingProperty("bodyMovementTimes",
            "bodyMovementTimes", reader),
        heartBeatPauseTimes = heartBeatPauseTimes ?: throw
            Util.missingProperty("heartBeatPauseTimes", "heartBeatPauseTimes", reader),
        breathPauseTimes = breathPauseTimes ?: throw Util.missingProperty("breathPauseTimes",
            "breathPauseTimes", reader),
        deepSleepPerc = deepSleepPerc ?: throw Util.missingProperty("deepSleepPerc",
            "deepSleepPerc", reader),
        inSleepPerc = inSleepPerc ?: throw Util.missingProperty("inSleepPerc", "inSleepPerc", reader),
        lightSleepPerc = lightSleepPerc ?: throw Util.missingProperty("lightSleepPerc",
            "lightSleepPerc", reader),
        wakeSleepPerc = wakeSleepPerc ?: throw Util.missingProperty("wakeSleepPerc",
            "wakeSleepPerc", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        wakeTimes = wakeTimes ?: throw Util.missingProperty("wakeTimes", "wakeTimes", reader),
        lightSleepAllTime = lightSleepAllTime ?: throw Util.missingProperty("lightSleepAllTime",
            "lightSleepAllTime", reader),
        inSleepAllTime = inSleepAllTime ?: throw Util.missingProperty("inSleepAllTime",
            "inSleepAllTime", reader),
        deepSleepAllTime = deepSleepAllTime ?: throw Util.missingProperty("deepSleepAllTime",
            "deepSleepAllTime", reader),
        wakeAllTime = wakeAllTime ?: throw Util.missingProperty("wakeAllTime", "wakeAllTime", reader),
        breathPauseAllTime = breathPauseAllTime ?: throw
            Util.missingProperty("breathPauseAllTime", "breathPauseAllTime", reader),
        heartBeatPauseAllTime = heartBeatPauseAllTime ?: throw
            Util.missingProperty("heartBeatPauseAllTime", "heartBeatPauseAllTime", reader),
        leaveBedAllTime = leaveBedAllTime ?: throw Util.missingProperty("leaveBedAllTime",
            "leaveBedAllTime", reader),
        maxHeartBeatRate = maxHeartBeatRate ?: throw
            Util.missingProperty("maxHeartBeatRate", "maxHeartBeatRate", reader),
        maxBreathRate = maxBreathRate ?: throw Util.missingProperty("maxBreathRate", "maxBreathRate",
            reader),
        minHeartBeatRate = minHeartBeatRate ?: throw
            Util.missingProperty("minHeartBeatRate", "minHeartBeatRate", reader),
        minBreathRate = minBreathRate ?: throw Util.missingProperty("minBreathRate", "minBreathRate",
            reader),
        heartBeatRateFastAllTime = heartBeatRateFastAllTime ?: throw
            Util.missingProperty("heartBeatRateFastAllTime", "heartBeatRateFastAllTime", reader),
        heartBeatRateSlowAllTime = heartBeatRateSlowAllTime ?: throw
            Util.missingProperty("heartBeatRateSlowAllTime", "heartBeatRateSlowAllTime", reader),
        breathRateFastAllTime = breathRateFastAllTime ?: throw
            Util.missingProperty("breathRateFastAllTime", "breathRateFastAllTime", reader),
        breathRateSlowAllTime = breathRateSlowAllTime ?: throw
            Util.missingProperty("breathRateSlowAllTime", "breathRateSlowAllTime", reader),
        sleepScore = sleepScore ?: throw Util.missingProperty("sleepScore", "sleepScore", reader),
        sleepCurveArray = sleepCurveArray,
        sleepCurveStatusArray = sleepCurveStatusArray,
        fallsleepTimeStamp = fallsleepTimeStamp ?: throw
            Util.missingProperty("fallsleepTimeStamp", "fallsleepTimeStamp", reader),
        wakeupTimeStamp = wakeupTimeStamp ?: throw Util.missingProperty("wakeupTimeStamp",
            "wakeupTimeStamp", reader),
        reportFlag = reportFlag ?: throw Util.missingProperty("reportFlag", "reportFlag", reader),
        breathRateStatusAry = breathRateStatusAry,
        heartRateStatusAry = heartRateStatusAry,
        leftBedStatusAry = leftBedStatusAry ?: throw Util.missingProperty("leftBedStatusAry",
            "leftBedStatusAry", reader),
        turnOverStatusAry = turnOverStatusAry ?: throw Util.missingProperty("turnOverStatusAry",
            "turnOverStatusAry", reader),
        mdBodyMoveDecreaseScale = mdBodyMoveDecreaseScale ?: throw
            Util.missingProperty("mdBodyMoveDecreaseScale", "md_body_move_decrease_scale", reader),
        mdLeaveBedDecreaseScale = mdLeaveBedDecreaseScale ?: throw
            Util.missingProperty("mdLeaveBedDecreaseScale", "md_leave_bed_decrease_scale", reader),
        mdWakeCntDecreaseScale = mdWakeCntDecreaseScale ?: throw
            Util.missingProperty("mdWakeCntDecreaseScale", "md_wake_cnt_decrease_scale", reader),
        mdStartTimeDecreaseScale = mdStartTimeDecreaseScale ?: throw
            Util.missingProperty("mdStartTimeDecreaseScale", "md_start_time_decrease_scale", reader),
        mdFallAsleepTimeDecreaseScale = mdFallAsleepTimeDecreaseScale ?: throw
            Util.missingProperty("mdFallAsleepTimeDecreaseScale",
            "md_fall_asleep_time_decrease_scale", reader),
        mdPercDeepDecreaseScale = mdPercDeepDecreaseScale ?: throw
            Util.missingProperty("mdPercDeepDecreaseScale", "md_perc_deep_decrease_scale", reader),
        mdSleepTimeDecreaseScale = mdSleepTimeDecreaseScale ?: throw
            Util.missingProperty("mdSleepTimeDecreaseScale", "md_sleep_time_decrease_scale", reader),
        mdSleepTimeIncreaseScale = mdSleepTimeIncreaseScale ?: throw
            Util.missingProperty("mdSleepTimeIncreaseScale", "md_sleep_time_increase_scale", reader),
        mdBreathStopDecreaseScale = mdBreathStopDecreaseScale ?: throw
            Util.missingProperty("mdBreathStopDecreaseScale", "md_breath_stop_decrease_scale",
            reader),
        mdHeartStopDecreaseScale = mdHeartStopDecreaseScale ?: throw
            Util.missingProperty("mdHeartStopDecreaseScale", "md_heart_stop_decrease_scale", reader),
        mdHeartLowDecreaseScale = mdHeartLowDecreaseScale ?: throw
            Util.missingProperty("mdHeartLowDecreaseScale", "md_heart_low_decrease_scale", reader),
        mdHeartHighDecreaseScale = mdHeartHighDecreaseScale ?: throw
            Util.missingProperty("mdHeartHighDecreaseScale", "md_heart_high_decrease_scale", reader),
        mdBreathLowDecreaseScale = mdBreathLowDecreaseScale ?: throw
            Util.missingProperty("mdBreathLowDecreaseScale", "md_breath_low_decrease_scale", reader),
        mdBreathHighDecreaseScale = mdBreathHighDecreaseScale ?: throw
            Util.missingProperty("mdBreathHighDecreaseScale", "md_breath_high_decrease_scale",
            reader),
        mdPercEffectiveSleepDecreaseScale = mdPercEffectiveSleepDecreaseScale ?: throw
            Util.missingProperty("mdPercEffectiveSleepDecreaseScale",
            "md_perc_effective_sleep_decrease_scale", reader),
        snoreNumber = snoreNumber ?: throw Util.missingProperty("snoreNumber", "snore_number",
            reader),
        snoreDuration = snoreDuration ?: throw Util.missingProperty("snoreDuration", "snore_duration",
            reader),
        snoreHighProportion = snoreHighProportion ?: throw
            Util.missingProperty("snoreHighProportion", "snore_high_proportion", reader),
        snoreMidProportion = snoreMidProportion ?: throw
            Util.missingProperty("snoreMidProportion", "snore_mid_proportion", reader),
        snoreLowProportion = snoreLowProportion ?: throw
            Util.missingProperty("snoreLowProportion", "snore_low_proportion", reader),
        snoreNonProportion = snoreNonProportion ?: throw
            Util.missingProperty("snoreNonProportion", "snore_non_proportion", reader),
        snoreLevel = snoreLevel
      )
    } else {
      // Looks up the synthetic constructor that takes the 62 parameters in declaration order,
      // followed by two Int masks and a DEFAULT_CONSTRUCTOR_MARKER, and caches it in
      // constructorRef. The listed types must match the DTO's parameters exactly, with primitive
      // long for the Long properties and raw List for the lists. Otherwise getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<AnalysisMattressDto> = this.constructorRef ?:
          AnalysisMattressDto::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, List::class.java, List::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required values are checked exactly as in the direct path, before the constructor runs, so
      // a missing key still fails with missingProperty. The masks pass through unchanged, so
      // absent list keys take their defaults while present ones use the parsed value, even null.
      // The trailing null fills the marker parameter. Any exception thrown inside the constructor
      // arrives wrapped in InvocationTargetException.
      return localConstructor.newInstance(
        averageBreathRate ?: throw Util.missingProperty("averageBreathRate", "averageBreathRate",
            reader),
        averageHeartBeatRate ?: throw Util.missingProperty("averageHeartBeatRate",
            "averageHeartBeatRate", reader),
        fallAlseepAllTime ?: throw Util.missingProperty("fallAlseepAllTime", "fallAlseepAllTime",
            reader),
        wakeAndLeaveBedBeforeAllTime ?: throw Util.missingProperty("wakeAndLeaveBedBeforeAllTime",
            "wakeAndLeaveBedBeforeAllTime", reader),
        leaveBedTimes ?: throw Util.missingProperty("leaveBedTimes", "leaveBedTimes", reader),
        trunOverTimes ?: throw Util.missingProperty("trunOverTimes", "trunOverTimes", reader),
        bodyMovementTimes ?: throw Util.missingProperty("bodyMovementTimes", "bodyMovementTimes",
            reader),
        heartBeatPauseTimes ?: throw Util.missingProperty("heartBeatPauseTimes",
            "heartBeatPauseTimes", reader),
        breathPauseTimes ?: throw Util.missingProperty("breathPauseTimes", "breathPauseTimes",
            reader),
        deepSleepPerc ?: throw Util.missingProperty("deepSleepPerc", "deepSleepPerc", reader),
        inSleepPerc ?: throw Util.missingProperty("inSleepPerc", "inSleepPerc", reader),
        lightSleepPerc ?: throw Util.missingProperty("lightSleepPerc", "lightSleepPerc", reader),
        wakeSleepPerc ?: throw Util.missingProperty("wakeSleepPerc", "wakeSleepPerc", reader),
        duration ?: throw Util.missingProperty("duration", "duration", reader),
        wakeTimes ?: throw Util.missingProperty("wakeTimes", "wakeTimes", reader),
        lightSleepAllTime ?: throw Util.missingProperty("lightSleepAllTime", "lightSleepAllTime",
            reader),
        inSleepAllTime ?: throw Util.missingProperty("inSleepAllTime", "inSleepAllTime", reader),
        deepSleepAllTime ?: throw Util.missingProperty("deepSleepAllTime", "deepSleepAllTime",
            reader),
        wakeAllTime ?: throw Util.missingProperty("wakeAllTime", "wakeAllTime", reader),
        breathPauseAllTime ?: throw Util.missingProperty("breathPauseAllTime", "breathPauseAllTime",
            reader),
        heartBeatPauseAllTime ?: throw Util.missingProperty("heartBeatPauseAllTime",
            "heartBeatPauseAllTime", reader),
        leaveBedAllTime ?: throw Util.missingProperty("leaveBedAllTime", "leaveBedAllTime", reader),
        maxHeartBeatRate ?: throw Util.missingProperty("maxHeartBeatRate", "maxHeartBeatRate",
            reader),
        maxBreathRate ?: throw Util.missingProperty("maxBreathRate", "maxBreathRate", reader),
        minHeartBeatRate ?: throw Util.missingProperty("minHeartBeatRate", "minHeartBeatRate",
            reader),
        minBreathRate ?: throw Util.missingProperty("minBreathRate", "minBreathRate", reader),
        heartBeatRateFastAllTime ?: throw Util.missingProperty("heartBeatRateFastAllTime",
            "heartBeatRateFastAllTime", reader),
        heartBeatRateSlowAllTime ?: throw Util.missingProperty("heartBeatRateSlowAllTime",
            "heartBeatRateSlowAllTime", reader),
        breathRateFastAllTime ?: throw Util.missingProperty("breathRateFastAllTime",
            "breathRateFastAllTime", reader),
        breathRateSlowAllTime ?: throw Util.missingProperty("breathRateSlowAllTime",
            "breathRateSlowAllTime", reader),
        sleepScore ?: throw Util.missingProperty("sleepScore", "sleepScore", reader),
        sleepCurveArray,
        sleepCurveStatusArray,
        fallsleepTimeStamp ?: throw Util.missingProperty("fallsleepTimeStamp", "fallsleepTimeStamp",
            reader),
        wakeupTimeStamp ?: throw Util.missingProperty("wakeupTimeStamp", "wakeupTimeStamp", reader),
        reportFlag ?: throw Util.missingProperty("reportFlag", "reportFlag", reader),
        breathRateStatusAry,
        heartRateStatusAry,
        leftBedStatusAry ?: throw Util.missingProperty("leftBedStatusAry", "leftBedStatusAry",
            reader),
        turnOverStatusAry ?: throw Util.missingProperty("turnOverStatusAry", "turnOverStatusAry",
            reader),
        mdBodyMoveDecreaseScale ?: throw Util.missingProperty("mdBodyMoveDecreaseScale",
            "md_body_move_decrease_scale", reader),
        mdLeaveBedDecreaseScale ?: throw Util.missingProperty("mdLeaveBedDecreaseScale",
            "md_leave_bed_decrease_scale", reader),
        mdWakeCntDecreaseScale ?: throw Util.missingProperty("mdWakeCntDecreaseScale",
            "md_wake_cnt_decrease_scale", reader),
        mdStartTimeDecreaseScale ?: throw Util.missingProperty("mdStartTimeDecreaseScale",
            "md_start_time_decrease_scale", reader),
        mdFallAsleepTimeDecreaseScale ?: throw
            Util.missingProperty("mdFallAsleepTimeDecreaseScale",
            "md_fall_asleep_time_decrease_scale", reader),
        mdPercDeepDecreaseScale ?: throw Util.missingProperty("mdPercDeepDecreaseScale",
            "md_perc_deep_decrease_scale", reader),
        mdSleepTimeDecreaseScale ?: throw Util.missingProperty("mdSleepTimeDecreaseScale",
            "md_sleep_time_decrease_scale", reader),
        mdSleepTimeIncreaseScale ?: throw Util.missingProperty("mdSleepTimeIncreaseScale",
            "md_sleep_time_increase_scale", reader),
        mdBreathStopDecreaseScale ?: throw Util.missingProperty("mdBreathStopDecreaseScale",
            "md_breath_stop_decrease_scale", reader),
        mdHeartStopDecreaseScale ?: throw Util.missingProperty("mdHeartStopDecreaseScale",
            "md_heart_stop_decrease_scale", reader),
        mdHeartLowDecreaseScale ?: throw Util.missingProperty("mdHeartLowDecreaseScale",
            "md_heart_low_decrease_scale", reader),
        mdHeartHighDecreaseScale ?: throw Util.missingProperty("mdHeartHighDecreaseScale",
            "md_heart_high_decrease_scale", reader),
        mdBreathLowDecreaseScale ?: throw Util.missingProperty("mdBreathLowDecreaseScale",
            "md_breath_low_decrease_scale", reader),
        mdBreathHighDecreaseScale ?: throw Util.missingProperty("mdBreathHighDecreaseScale",
            "md_breath_high_decrease_scale", reader),
        mdPercEffectiveSleepDecreaseScale ?: throw
            Util.missingProperty("mdPercEffectiveSleepDecreaseScale",
            "md_perc_effective_sleep_decrease_scale", reader),
        snoreNumber ?: throw Util.missingProperty("snoreNumber", "snore_number", reader),
        snoreDuration ?: throw Util.missingProperty("snoreDuration", "snore_duration", reader),
        snoreHighProportion ?: throw Util.missingProperty("snoreHighProportion",
            "snore_high_proportion", reader),
        snoreMidProportion ?: throw Util.missingProperty("snoreMidProportion",
            "snore_mid_proportion", reader),
        snoreLowProportion ?: throw Util.missingProperty("snoreLowProportion",
            "snore_low_proportion", reader),
        snoreNonProportion ?: throw Util.missingProperty("snoreNonProportion",
            "snore_non_proportion", reader),
        snoreLevel,
        mask0,
        mask1,
        null
      )
    }
  }

  /**
   * Writes all 62 properties, including the nullable lists, under the same keys and in the same
   * order as options. Output produced here can therefore be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: AnalysisMattressDto?) {
    // Null DTOs are not written by this method. Wrapping the adapter with nullSafe() makes the
    // wrapper emit a JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name() call below must be followed by exactly one value write, which the delegate
    // adapter supplies.
    writer.beginObject()
    // The first 31 keys are required Longs, written through the shared longAdapter.
    writer.name("averageBreathRate")
    longAdapter.toJson(writer, value_.averageBreathRate)
    writer.name("averageHeartBeatRate")
    longAdapter.toJson(writer, value_.averageHeartBeatRate)
    writer.name("fallAlseepAllTime")
    longAdapter.toJson(writer, value_.fallAlseepAllTime)
    writer.name("wakeAndLeaveBedBeforeAllTime")
    longAdapter.toJson(writer, value_.wakeAndLeaveBedBeforeAllTime)
    writer.name("leaveBedTimes")
    longAdapter.toJson(writer, value_.leaveBedTimes)
    writer.name("trunOverTimes")
    longAdapter.toJson(writer, value_.trunOverTimes)
    writer.name("bodyMovementTimes")
    longAdapter.toJson(writer, value_.bodyMovementTimes)
    writer.name("heartBeatPauseTimes")
    longAdapter.toJson(writer, value_.heartBeatPauseTimes)
    writer.name("breathPauseTimes")
    longAdapter.toJson(writer, value_.breathPauseTimes)
    writer.name("deepSleepPerc")
    longAdapter.toJson(writer, value_.deepSleepPerc)
    writer.name("inSleepPerc")
    longAdapter.toJson(writer, value_.inSleepPerc)
    writer.name("lightSleepPerc")
    longAdapter.toJson(writer, value_.lightSleepPerc)
    writer.name("wakeSleepPerc")
    longAdapter.toJson(writer, value_.wakeSleepPerc)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("wakeTimes")
    longAdapter.toJson(writer, value_.wakeTimes)
    writer.name("lightSleepAllTime")
    longAdapter.toJson(writer, value_.lightSleepAllTime)
    writer.name("inSleepAllTime")
    longAdapter.toJson(writer, value_.inSleepAllTime)
    writer.name("deepSleepAllTime")
    longAdapter.toJson(writer, value_.deepSleepAllTime)
    writer.name("wakeAllTime")
    longAdapter.toJson(writer, value_.wakeAllTime)
    writer.name("breathPauseAllTime")
    longAdapter.toJson(writer, value_.breathPauseAllTime)
    writer.name("heartBeatPauseAllTime")
    longAdapter.toJson(writer, value_.heartBeatPauseAllTime)
    writer.name("leaveBedAllTime")
    longAdapter.toJson(writer, value_.leaveBedAllTime)
    writer.name("maxHeartBeatRate")
    longAdapter.toJson(writer, value_.maxHeartBeatRate)
    writer.name("maxBreathRate")
    longAdapter.toJson(writer, value_.maxBreathRate)
    writer.name("minHeartBeatRate")
    longAdapter.toJson(writer, value_.minHeartBeatRate)
    writer.name("minBreathRate")
    longAdapter.toJson(writer, value_.minBreathRate)
    writer.name("heartBeatRateFastAllTime")
    longAdapter.toJson(writer, value_.heartBeatRateFastAllTime)
    writer.name("heartBeatRateSlowAllTime")
    longAdapter.toJson(writer, value_.heartBeatRateSlowAllTime)
    writer.name("breathRateFastAllTime")
    longAdapter.toJson(writer, value_.breathRateFastAllTime)
    writer.name("breathRateSlowAllTime")
    longAdapter.toJson(writer, value_.breathRateSlowAllTime)
    writer.name("sleepScore")
    longAdapter.toJson(writer, value_.sleepScore)
    // For the nullable lists, the adapter receives the value as it is, null included. Whether a
    // null name/value pair appears in the output then depends on the writer's null-serialization
    // setting.
    writer.name("sleepCurveArray")
    nullableListOfFloatAdapter.toJson(writer, value_.sleepCurveArray)
    writer.name("sleepCurveStatusArray")
    nullableListOfLongAdapter.toJson(writer, value_.sleepCurveStatusArray)
    writer.name("fallsleepTimeStamp")
    longAdapter.toJson(writer, value_.fallsleepTimeStamp)
    writer.name("wakeupTimeStamp")
    longAdapter.toJson(writer, value_.wakeupTimeStamp)
    writer.name("reportFlag")
    longAdapter.toJson(writer, value_.reportFlag)
    // These two status lists are written like the other nullable lists even though fromJson gives
    // them no mask bit.
    writer.name("breathRateStatusAry")
    nullableListOfLongAdapter.toJson(writer, value_.breathRateStatusAry)
    writer.name("heartRateStatusAry")
    nullableListOfLongAdapter.toJson(writer, value_.heartRateStatusAry)
    writer.name("leftBedStatusAry")
    // Written with listOfLongAdapter, mirroring the non-null check fromJson applies to these two
    // keys on the way back in.
    listOfLongAdapter.toJson(writer, value_.leftBedStatusAry)
    writer.name("turnOverStatusAry")
    listOfLongAdapter.toJson(writer, value_.turnOverStatusAry)
    // From here on, the JSON names are snake_case while the properties are camelCase. Renaming a
    // property therefore does not change its key, but changing a key here requires the same change
    // in options.
    writer.name("md_body_move_decrease_scale")
    longAdapter.toJson(writer, value_.mdBodyMoveDecreaseScale)
    writer.name("md_leave_bed_decrease_scale")
    longAdapter.toJson(writer, value_.mdLeaveBedDecreaseScale)
    writer.name("md_wake_cnt_decrease_scale")
    longAdapter.toJson(writer, value_.mdWakeCntDecreaseScale)
    writer.name("md_start_time_decrease_scale")
    longAdapter.toJson(writer, value_.mdStartTimeDecreaseScale)
    writer.name("md_fall_asleep_time_decrease_scale")
    longAdapter.toJson(writer, value_.mdFallAsleepTimeDecreaseScale)
    writer.name("md_perc_deep_decrease_scale")
    longAdapter.toJson(writer, value_.mdPercDeepDecreaseScale)
    writer.name("md_sleep_time_decrease_scale")
    longAdapter.toJson(writer, value_.mdSleepTimeDecreaseScale)
    writer.name("md_sleep_time_increase_scale")
    longAdapter.toJson(writer, value_.mdSleepTimeIncreaseScale)
    writer.name("md_breath_stop_decrease_scale")
    longAdapter.toJson(writer, value_.mdBreathStopDecreaseScale)
    writer.name("md_heart_stop_decrease_scale")
    longAdapter.toJson(writer, value_.mdHeartStopDecreaseScale)
    writer.name("md_heart_low_decrease_scale")
    longAdapter.toJson(writer, value_.mdHeartLowDecreaseScale)
    writer.name("md_heart_high_decrease_scale")
    longAdapter.toJson(writer, value_.mdHeartHighDecreaseScale)
    writer.name("md_breath_low_decrease_scale")
    longAdapter.toJson(writer, value_.mdBreathLowDecreaseScale)
    writer.name("md_breath_high_decrease_scale")
    longAdapter.toJson(writer, value_.mdBreathHighDecreaseScale)
    writer.name("md_perc_effective_sleep_decrease_scale")
    longAdapter.toJson(writer, value_.mdPercEffectiveSleepDecreaseScale)
    writer.name("snore_number")
    longAdapter.toJson(writer, value_.snoreNumber)
    writer.name("snore_duration")
    longAdapter.toJson(writer, value_.snoreDuration)
    writer.name("snore_high_proportion")
    longAdapter.toJson(writer, value_.snoreHighProportion)
    writer.name("snore_mid_proportion")
    longAdapter.toJson(writer, value_.snoreMidProportion)
    writer.name("snore_low_proportion")
    longAdapter.toJson(writer, value_.snoreLowProportion)
    writer.name("snore_non_proportion")
    longAdapter.toJson(writer, value_.snoreNonProportion)
    // snore_level is the last key, matching index 61 in options and the final list parameter of
    // the constructor.
    writer.name("snore_level")
    nullableListOfLongAdapter.toJson(writer, value_.snoreLevel)
    // Closes the object opened above. The writer throws if a name was written without a following
    // value.
    writer.endObject()
  }
}
