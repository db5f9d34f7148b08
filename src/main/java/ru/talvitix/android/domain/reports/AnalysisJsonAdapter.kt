/*
 * Converts Analysis sleep-report objects to and from JSON objects through Moshi. The constructor
 * asks the given Moshi instance for five delegate adapters, and fromJson and toJson share them.
 * The options table maps key names to the indices that fromJson's when-branches switch on.
 * fromJson gathers values into local variables while walking the object, then builds one Analysis
 * after the object closes. It rejects a null or absent duration, sleepCurveArray,
 * fallAsleepTimeStamp, wakeupTimeStamp or reportFlag. toJson writes the same 32 keys in the order
 * the options table lists them.
 */
package ru.talvitix.android.domain.reports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Analysis].
 */
class AnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<Analysis>() {

  /**
   * The position of a name here is the index that selectName returns, so "duration" at position 12
   * is read by branch 12 in fromJson. Inserting, removing or reordering a name shifts every later
   * index and must be mirrored in the when-branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "fallAsleepAllTime",
      "bodyMovementTimes",
      "deepSleepPerc",
      "inSleepPerc",
      "lightSleepPerc",
      "wakeSleepPerc",
      "inSleepAllTime",
      "lightSleepAllTime",
      "wakeUpAllTime",
      "deepSleepAllTime",
      "breathRateFastAllTime",
      "breathRateSlowAllTime",
      "duration",
      "sleepScore",
      "sleepCurveArray",
      "turnOverStatusArray",
      "fallAsleepTimeStamp",
      "wakeupTimeStamp",
      "reportFlag",
      "breathRateStatusArray",
      "heartRateStatusArray",
      "averageBreathRate",
      "averageHeartBeatRate",
      "scaArray",
      "maxHeartBeatRate",
      "minHeartBeatRate",
      "maxBreathRate",
      "minBreathRate",
      "breathPauseTimes",
      "heartBeatPauseTimes",
      "breathPauseAllTime",
      "heartBeatPauseAllTime"
  )

  /**
   * The nullable Int properties share this delegate, not only fallAsleepAllTime; the trailing
   * string is just the name passed with the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fallAsleepAllTime")

  /**
   * Used for the four required Int properties: duration, fallAsleepTimeStamp, wakeupTimeStamp and
   * reportFlag.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  /**
   * Serves only sleepCurveArray, which fromJson treats as required.
   */
  private val listOfFloatAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "sleepCurveArray")

  /**
   * Shared by turnOverStatusArray, breathRateStatusArray and heartRateStatusArray, all of which
   * may be null or absent.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "turnOverStatusArray")

  /**
   * Serves only scaArray, whose elements are read as Byte values.
   */
  private val nullableListOfByteAdapter: JsonAdapter<List<Byte>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Byte::class.javaObjectType),
      emptySet(), "scaArray")

  /**
   * Gives a readable label when the adapter is printed; 30 is only the initial builder capacity.
   */
  override fun toString(): String {
    return buildString(30) {
        append("GeneratedJsonAdapter(").append("Analysis").append(')') }
  }

  /**
   * Reads one JSON object into an Analysis. Each known key is read by its delegate, and unknown
   * keys are skipped. A repeated key overwrites the earlier value, so {"duration":5,"duration":7}
   * yields duration 7. Required values are checked twice: an explicit JSON null fails inside the
   * loop, and an absent key fails when the result is built.
   */
  override fun fromJson(reader: JsonReader): Analysis {
    // Every slot starts as null so that "key never seen" can be told apart after the loop;
    // optional slots pass through as null when absent.
    var fallAsleepAllTime: Int? = null
    var bodyMovementTimes: Int? = null
    var deepSleepPerc: Int? = null
    var inSleepPerc: Int? = null
    var lightSleepPerc: Int? = null
    var wakeSleepPerc: Int? = null
    var inSleepAllTime: Int? = null
    var lightSleepAllTime: Int? = null
    var wakeUpAllTime: Int? = null
    var deepSleepAllTime: Int? = null
    var breathRateFastAllTime: Int? = null
    var breathRateSlowAllTime: Int? = null
    var duration: Int? = null
    var sleepScore: Int? = null
    var sleepCurveArray: List<Float>? = null
    var turnOverStatusArray: List<Int>? = null
    var fallAsleepTimeStamp: Int? = null
    var wakeupTimeStamp: Int? = null
    var reportFlag: Int? = null
    var breathRateStatusArray: List<Int>? = null
    var heartRateStatusArray: List<Int>? = null
    var averageBreathRate: Int? = null
    var averageHeartBeatRate: Int? = null
    var scaArray: List<Byte>? = null
    var maxHeartBeatRate: Int? = null
    var minHeartBeatRate: Int? = null
    var maxBreathRate: Int? = null
    var minBreathRate: Int? = null
    var breathPauseTimes: Int? = null
    var heartBeatPauseTimes: Int? = null
    var breathPauseAllTime: Int? = null
    var heartBeatPauseAllTime: Int? = null
    // Requires the reader to be positioned at the start of an object; otherwise the reader raises
    // an error before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> fallAsleepAllTime = nullableIntAdapter.fromJson(reader)
        1 -> bodyMovementTimes = nullableIntAdapter.fromJson(reader)
        2 -> deepSleepPerc = nullableIntAdapter.fromJson(reader)
        3 -> inSleepPerc = nullableIntAdapter.fromJson(reader)
        4 -> lightSleepPerc = nullableIntAdapter.fromJson(reader)
        5 -> wakeSleepPerc = nullableIntAdapter.fromJson(reader)
        6 -> inSleepAllTime = nullableIntAdapter.fromJson(reader)
        7 -> lightSleepAllTime = nullableIntAdapter.fromJson(reader)
        8 -> wakeUpAllTime = nullableIntAdapter.fromJson(reader)
        9 -> deepSleepAllTime = nullableIntAdapter.fromJson(reader)
        10 -> breathRateFastAllTime = nullableIntAdapter.fromJson(reader)
        11 -> breathRateSlowAllTime = nullableIntAdapter.fromJson(reader)
        // The block runs only when the key is present, so this check catches an explicit null, not
        // a missing key.
        12 -> {
              duration = intAdapter.fromJson(reader)
              // A null here means the JSON held null for a required Int. unexpectedNull reports it
              // with the reader's path instead of letting the null reach the constructor.
              if (duration == null) {
                  throw Util.unexpectedNull("duration", "duration", reader)
              }
          }
        13 -> sleepScore = nullableIntAdapter.fromJson(reader)
        14 -> {
              sleepCurveArray = listOfFloatAdapter.fromJson(reader)
              // Same rule for the required float list: [] is accepted as an empty list, while null
              // is rejected.
              if (sleepCurveArray == null) {
                  throw Util.unexpectedNull("sleepCurveArray", "sleepCurveArray", reader)
              }
          }
        15 -> turnOverStatusArray = nullableListOfIntAdapter.fromJson(reader)
        16 -> {
              fallAsleepTimeStamp = intAdapter.fromJson(reader)
              // Same null rejection as for duration, applied to the required start timestamp.
              if (fallAsleepTimeStamp == null) {
                  throw Util.unexpectedNull("fallAsleepTimeStamp", "fallAsleepTimeStamp",
                      reader)
              }
          }
        17 -> {
              wakeupTimeStamp = intAdapter.fromJson(reader)
              // Same null rejection, applied to the required wake-up timestamp.
              if (wakeupTimeStamp == null) {
                  throw Util.unexpectedNull("wakeupTimeStamp", "wakeupTimeStamp", reader)
              }
          }
        18 -> {
              reportFlag = intAdapter.fromJson(reader)
              // Same null rejection, applied to reportFlag.
              if (reportFlag == null) {
                  throw Util.unexpectedNull("reportFlag", "reportFlag", reader)
              }
          }
        // An explicit null here is kept, leaving breathRateStatusArray null in the result.
        19 -> breathRateStatusArray = nullableListOfIntAdapter.fromJson(reader)
        20 -> heartRateStatusArray = nullableListOfIntAdapter.fromJson(reader)
        21 -> averageBreathRate = nullableIntAdapter.fromJson(reader)
        22 -> averageHeartBeatRate = nullableIntAdapter.fromJson(reader)
        // A null scaArray is kept as null rather than rejected.
        23 -> scaArray = nullableListOfByteAdapter.fromJson(reader)
        24 -> maxHeartBeatRate = nullableIntAdapter.fromJson(reader)
        25 -> minHeartBeatRate = nullableIntAdapter.fromJson(reader)
        26 -> maxBreathRate = nullableIntAdapter.fromJson(reader)
        27 -> minBreathRate = nullableIntAdapter.fromJson(reader)
        28 -> breathPauseTimes = nullableIntAdapter.fromJson(reader)
        29 -> heartBeatPauseTimes = nullableIntAdapter.fromJson(reader)
        30 -> breathPauseAllTime = nullableIntAdapter.fromJson(reader)
        31 -> heartBeatPauseAllTime = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, and the next selectName would then land
          // on it. Skipping both keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the result is built, so a missing-property error below is
    // reported after the whole object has been read.
    reader.endObject()
    // Each required value uses ?: to throw missingProperty when its key never appeared. For
    // example, {"sleepCurveArray":[],"fallAsleepTimeStamp":1,"wakeupTimeStamp":2,"reportFlag":0}
    // fails on duration.
    return Analysis(
        fallAsleepAllTime = fallAsleepAllTime,
        bodyMovementTimes = bodyMovementTimes,
        deepSleepPerc = deepSleepPerc,
        inSleepPerc = inSleepPerc,
        lightSleepPerc = lightSleepPerc,
        wakeSleepPerc = wakeSleepPerc,
        inSleepAllTime = inSleepAllTime,
        lightSleepAllTime = lightSleepAllTime,
        wakeUpAllTime = wakeUpAllTime,
        deepSleepAllTime = deepSleepAllTime,
        breathRateFastAllTime = breathRateFastAllTime,
        breathRateSlowAllTime = breathRateSlowAllTime,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        sleepScore = sleepScore,
        sleepCurveArray = sleepCurveArray ?: throw Util.missingProperty("sleepCurveArray",
            "sleepCurveArray", reader),
        turnOverStatusArray = turnOverStatusArray,
        fallAsleepTimeStamp = fallAsleepTimeStamp ?: throw
            Util.missingProperty("fallAsleepTimeStamp", "fallAsleepTimeStamp", reader),
        wakeupTimeStamp = wakeupTimeStamp ?: throw Util.missingProperty("wakeupTimeStamp",
            "wakeupTimeStamp", reader),
        reportFlag = reportFlag ?: throw Util.missingProperty("reportFlag", "reportFlag",
            reader),
        breathRateStatusArray = breathRateStatusArray,
        heartRateStatusArray = heartRateStatusArray,
        averageBreathRate = averageBreathRate,
        averageHeartBeatRate = averageHeartBeatRate,
        scaArray = scaArray,
        maxHeartBeatRate = maxHeartBeatRate,
        minHeartBeatRate = minHeartBeatRate,
        maxBreathRate = maxBreathRate,
        minBreathRate = minBreathRate,
        breathPauseTimes = breathPauseTimes,
        heartBeatPauseTimes = heartBeatPauseTimes,
        breathPauseAllTime = breathPauseAllTime,
        heartBeatPauseAllTime = heartBeatPauseAllTime
    )
  }

  /**
   * Writes value_ as one JSON object. A null value_ is refused here; callers that need null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Analysis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so output read back by fromJson
    // hits the branches in index order.
    writer.beginObject()
    writer.name("fallAsleepAllTime")
    // Optional properties are handed to the nullable delegates as they are. Whether a null becomes
    // a written null or is omitted depends on the writer's null-serialization setting.
    nullableIntAdapter.toJson(writer, value_.fallAsleepAllTime)
    writer.name("bodyMovementTimes")
    nullableIntAdapter.toJson(writer, value_.bodyMovementTimes)
    writer.name("deepSleepPerc")
    nullableIntAdapter.toJson(writer, value_.deepSleepPerc)
    writer.name("inSleepPerc")
    nullableIntAdapter.toJson(writer, value_.inSleepPerc)
    writer.name("lightSleepPerc")
    nullableIntAdapter.toJson(writer, value_.lightSleepPerc)
    writer.name("wakeSleepPerc")
    nullableIntAdapter.toJson(writer, value_.wakeSleepPerc)
    writer.name("inSleepAllTime")
    nullableIntAdapter.toJson(writer, value_.inSleepAllTime)
    writer.name("lightSleepAllTime")
    nullableIntAdapter.toJson(writer, value_.lightSleepAllTime)
    writer.name("wakeUpAllTime")
    nullableIntAdapter.toJson(writer, value_.wakeUpAllTime)
    writer.name("deepSleepAllTime")
    nullableIntAdapter.toJson(writer, value_.deepSleepAllTime)
    writer.name("breathRateFastAllTime")
    nullableIntAdapter.toJson(writer, value_.breathRateFastAllTime)
    writer.name("breathRateSlowAllTime")
    nullableIntAdapter.toJson(writer, value_.breathRateSlowAllTime)
    writer.name("duration")
    // duration is non-null on Analysis, so the non-null delegate is used; the same applies to the
    // two timestamps and reportFlag below.
    intAdapter.toJson(writer, value_.duration)
    writer.name("sleepScore")
    nullableIntAdapter.toJson(writer, value_.sleepScore)
    writer.name("sleepCurveArray")
    // sleepCurveArray is written with the non-null list delegate, matching the requirement that
    // fromJson enforces on input.
    listOfFloatAdapter.toJson(writer, value_.sleepCurveArray)
    writer.name("turnOverStatusArray")
    nullableListOfIntAdapter.toJson(writer, value_.turnOverStatusArray)
    writer.name("fallAsleepTimeStamp")
    intAdapter.toJson(writer, value_.fallAsleepTimeStamp)
    writer.name("wakeupTimeStamp")
    intAdapter.toJson(writer, value_.wakeupTimeStamp)
    writer.name("reportFlag")
    intAdapter.toJson(writer, value_.reportFlag)
    writer.name("breathRateStatusArray")
    nullableListOfIntAdapter.toJson(writer, value_.breathRateStatusArray)
    writer.name("heartRateStatusArray")
    nullableListOfIntAdapter.toJson(writer, value_.heartRateStatusArray)
    writer.name("averageBreathRate")
    nullableIntAdapter.toJson(writer, value_.averageBreathRate)
    writer.name("averageHeartBeatRate")
    nullableIntAdapter.toJson(writer, value_.averageHeartBeatRate)
    writer.name("scaArray")
    // scaArray goes through the Byte list delegate, so its elements are written as numbers.
    nullableListOfByteAdapter.toJson(writer, value_.scaArray)
    writer.name("maxHeartBeatRate")
    nullableIntAdapter.toJson(writer, value_.maxHeartBeatRate)
    writer.name("minHeartBeatRate")
    nullableIntAdapter.toJson(writer, value_.minHeartBeatRate)
    writer.name("maxBreathRate")
    nullableIntAdapter.toJson(writer, value_.maxBreathRate)
    writer.name("minBreathRate")
    nullableIntAdapter.toJson(writer, value_.minBreathRate)
    writer.name("breathPauseTimes")
    nullableIntAdapter.toJson(writer, value_.breathPauseTimes)
    writer.name("heartBeatPauseTimes")
    nullableIntAdapter.toJson(writer, value_.heartBeatPauseTimes)
    writer.name("breathPauseAllTime")
    nullableIntAdapter.toJson(writer, value_.breathPauseAllTime)
    writer.name("heartBeatPauseAllTime")
    nullableIntAdapter.toJson(writer, value_.heartBeatPauseAllTime)
    // Closes the object opened above; the writer must receive this before the enclosing document
    // can continue.
    writer.endObject()
  }
}
