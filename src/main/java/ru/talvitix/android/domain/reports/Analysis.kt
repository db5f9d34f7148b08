/*
 * Holds one sleep report decoded from JSON by a Moshi-generated adapter, rates single metrics as
 * HealthQuality values by fixed ranges, and travels between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must visit the fields in the same order with the same
 * encoding. Nullable ints and lists carry a leading 0/1 presence flag, lists also carry a size
 * before their elements, and non-null ints are written bare. The file-level threshold constants
 * sit beside the class, and the rating methods use their own literal bounds.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Analysis(
        @Json(name = "fallAsleepAllTime") val fallAsleepAllTime: Int?,
        @Json(name = "bodyMovementTimes") val bodyMovementTimes: Int?,
        @Json(name = "deepSleepPerc") val deepSleepPerc: Int?,
        @Json(name = "inSleepPerc") val inSleepPerc: Int?,
        @Json(name = "lightSleepPerc") val lightSleepPerc: Int?,
        @Json(name = "wakeSleepPerc") val wakeSleepPerc: Int?,
        @Json(name = "inSleepAllTime") val inSleepAllTime: Int?,
        @Json(name = "lightSleepAllTime") val lightSleepAllTime: Int?,
        @Json(name = "wakeUpAllTime") val wakeUpAllTime: Int?,
        @Json(name = "deepSleepAllTime") val deepSleepAllTime: Int?,
        @Json(name = "breathRateFastAllTime") val breathRateFastAllTime: Int?,
        @Json(name = "breathRateSlowAllTime") val breathRateSlowAllTime: Int?,
        @Json(name = "duration") val duration: Int,
        @Json(name = "sleepScore") val sleepScore: Int?,
        @Json(name = "sleepCurveArray") val sleepCurveArray: List<Float>,
        @Json(name = "turnOverStatusArray") val turnOverStatusArray: List<Int>?,
        @Json(name = "fallAsleepTimeStamp") val fallAsleepTimeStamp: Int,
        @Json(name = "wakeupTimeStamp") val wakeupTimeStamp: Int,
        @Json(name = "reportFlag") val reportFlag: Int,
        @Json(name = "breathRateStatusArray") val breathRateStatusArray: List<Int>?,
        @Json(name = "heartRateStatusArray") val heartRateStatusArray: List<Int>?,
        @Json(name = "averageBreathRate") val averageBreathRate: Int?,
        @Json(name = "averageHeartBeatRate") val averageHeartBeatRate: Int?,
        @Json(name = "scaArray") val scaArray: List<Byte>?,
        @Json(name = "maxHeartBeatRate") val maxHeartBeatRate: Int?,
        @Json(name = "minHeartBeatRate") val minHeartBeatRate: Int?,
        @Json(name = "maxBreathRate") val maxBreathRate: Int?,
        @Json(name = "minBreathRate") val minBreathRate: Int?,
        @Json(name = "breathPauseTimes") val breathPauseTimes: Int?,
        @Json(name = "heartBeatPauseTimes") val heartBeatPauseTimes: Int?,
        @Json(name = "breathPauseAllTime") val breathPauseAllTime: Int?,
        @Json(name = "heartBeatPauseAllTime") val heartBeatPauseAllTime: Int?
) : Parcelable {

    // True only when reportFlag is exactly 1; any other value, 0 or 2 alike, reads as a short
    // report.
    val isLongReport: Boolean
        get() = reportFlag == 1

    // Null both when the list is null and when it is empty, since minOrNull returns null for no
    // elements; maxTurnOverRate behaves the same way.
    fun minTurnOverRate() = turnOverStatusArray?.minOrNull()

    fun maxTurnOverRate() = turnOverStatusArray?.maxOrNull()

    // The first branch takes 360 itself, so NORMAL covers 361 through 540; for example 540 gives
    // NORMAL and 541 gives ABOVE_NORMAL.
    fun sleepSessionQuality(): HealthQuality = when {
        duration <= 360 -> HealthQuality.BELOW_NORMAL
        duration in 360 until 541 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // A missing average rates the same as a slow one; both ends of 40..120 are inclusive, so 120
    // is NORMAL and 121 is ABOVE_NORMAL.
    fun heartQuality(): HealthQuality = when {
        averageHeartBeatRate == null -> HealthQuality.BELOW_NORMAL
        averageHeartBeatRate < 40 -> HealthQuality.BELOW_NORMAL
        averageHeartBeatRate in 40..120 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // Null and values under 10 give BELOW_NORMAL; 20 is still NORMAL, 21 is ABOVE_NORMAL.
    fun breathQuality(): HealthQuality = when {
        averageBreathRate == null -> HealthQuality.BELOW_NORMAL
        averageBreathRate < 10 -> HealthQuality.BELOW_NORMAL
        averageBreathRate in 10..20 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // 0 and 1 give BELOW_NORMAL, 2 through 5 give NORMAL, and 6 or more give ABOVE_NORMAL.
    fun phaseAwakePercentQuality(): HealthQuality = when {
        wakeSleepPerc == null -> HealthQuality.BELOW_NORMAL
        wakeSleepPerc <= 1 -> HealthQuality.BELOW_NORMAL
        wakeSleepPerc in 2..5 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // 19 is the last BELOW_NORMAL value and 26 the first ABOVE_NORMAL one.
    fun phaseLightPercentQuality(): HealthQuality = when {
        lightSleepPerc == null -> HealthQuality.BELOW_NORMAL
        lightSleepPerc <= 19 -> HealthQuality.BELOW_NORMAL
        lightSleepPerc in 20..25 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // The NORMAL band is 45 through 63 inclusive; 64 already rates ABOVE_NORMAL.
    fun phaseInSleepPercentQuality(): HealthQuality = when {
        inSleepPerc == null -> HealthQuality.BELOW_NORMAL
        inSleepPerc <= 44 -> HealthQuality.BELOW_NORMAL
        inSleepPerc in 45..63 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // 14 gives BELOW_NORMAL, 15 through 25 give NORMAL, and 26 gives ABOVE_NORMAL.
    fun phaseDeepSleepPercentQuality(): HealthQuality = when {
        deepSleepPerc == null -> HealthQuality.BELOW_NORMAL
        deepSleepPerc <= 14 -> HealthQuality.BELOW_NORMAL
        deepSleepPerc in 15..25 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // For a present value only two outcomes exist: anything under 41, including 0, is NORMAL and
    // 41 or more is ABOVE_NORMAL; BELOW_NORMAL arises only from null.
    fun fallAsleepDurationQuality(): HealthQuality = when {
        fallAsleepAllTime == null -> HealthQuality.BELOW_NORMAL
        fallAsleepAllTime < 41 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // As with fall-asleep time, BELOW_NORMAL comes only from null; 50 movements is NORMAL and 51
    // is ABOVE_NORMAL.
    fun bodyMovementsQuality(): HealthQuality = when {
        bodyMovementTimes == null -> HealthQuality.BELOW_NORMAL
        bodyMovementTimes <= 50 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // A missing score counts as 0 and so rates BELOW_NORMAL; 59 is BELOW_NORMAL, 60 through 79
    // NORMAL, and 80 or more ABOVE_NORMAL.
    fun sleepQuality(): HealthQuality = when (sleepScore ?: 0) {
        in Int.MIN_VALUE..59 -> HealthQuality.BELOW_NORMAL
        in 60..79 -> HealthQuality.NORMAL
        else -> HealthQuality.ABOVE_NORMAL
    }

    // Replaces the data-class toString with a shorter form: it prints the scalar phase values,
    // score, timestamps and flag, and leaves out every list and the heart and breath figures.
    override fun toString(): String {
        return "Analysis(fallAsleepAllTime=$fallAsleepAllTime, bodyMovementTimes=$bodyMovementTimes" +
                ", lightSleepAllTime=$lightSleepAllTime, inSleepAllTime=$inSleepAllTime, deepSleepPerc=$deepSleepPerc" +
                ", inSleepPerc=$inSleepPerc, lightSleepPerc=$lightSleepPerc, wakeSleepPerc=$wakeSleepPerc" +
                ", deepSleepAllTime=$deepSleepAllTime, breathRateFastAllTime=$breathRateFastAllTime" +
                ", breathRateSlowAllTime=$breathRateSlowAllTime, sleepScore=$sleepScore" +
                ", fallAsleepTimeStamp=$fallAsleepTimeStamp, wakeupTimeStamp=$wakeupTimeStamp, reportFlag=$reportFlag)"
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the constructor parameter order that Creator reads back; a field
    // added to the class needs a write here and a read in Creator at the same position, or every
    // later value is misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag: 0 for null, 1 followed by the value
        fun writeNullableInt(value: Int?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        // For example [3, 5] is written as 1, 2, 3, 5, and null as a single 0.
        fun writeNullableIntList(values: List<Int>?) {
            if (values == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(values.size)
                for (value in values) {
                    dest.writeInt(value)
                }
            }
        }

        writeNullableInt(fallAsleepAllTime)
        writeNullableInt(bodyMovementTimes)
        writeNullableInt(deepSleepPerc)
        writeNullableInt(inSleepPerc)
        writeNullableInt(lightSleepPerc)
        writeNullableInt(wakeSleepPerc)
        writeNullableInt(inSleepAllTime)
        writeNullableInt(lightSleepAllTime)
        writeNullableInt(wakeUpAllTime)
        writeNullableInt(deepSleepAllTime)
        writeNullableInt(breathRateFastAllTime)
        writeNullableInt(breathRateSlowAllTime)
        // duration is non-null, so it has no presence flag and Creator reads it with a plain
        // readInt.
        dest.writeInt(duration)
        writeNullableInt(sleepScore)
        // sleepCurveArray is non-null, so only its size precedes the floats, with no presence
        // flag.
        dest.writeInt(sleepCurveArray.size)
        for (value in sleepCurveArray) {
            dest.writeFloat(value)
        }
        writeNullableIntList(turnOverStatusArray)
        dest.writeInt(fallAsleepTimeStamp)
        dest.writeInt(wakeupTimeStamp)
        dest.writeInt(reportFlag)
        writeNullableIntList(breathRateStatusArray)
        writeNullableIntList(heartRateStatusArray)
        writeNullableInt(averageBreathRate)
        writeNullableInt(averageHeartBeatRate)
        // Same flag-then-size layout as the int lists, but each element is written as a single
        // byte, so the int-list helper does not fit.
        if (scaArray == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scaArray.size)
            for (value in scaArray) {
                dest.writeByte(value)
            }
        }
        writeNullableInt(maxHeartBeatRate)
        writeNullableInt(minHeartBeatRate)

        writeNullableInt(maxBreathRate)
        writeNullableInt(minBreathRate)
        writeNullableInt(breathPauseTimes)
        writeNullableInt(heartBeatPauseTimes)
        writeNullableInt(breathPauseAllTime)
        writeNullableInt(heartBeatPauseAllTime)
    }

    // Kotlin evaluates constructor arguments left to right, so the reads below consume the parcel
    // in exactly the order writeToParcel filled it.
    class Creator : Parcelable.Creator<Analysis> {
        override fun createFromParcel(source: Parcel): Analysis {
            // Reads the flag first and the value only when the flag is non-zero, so a null
            // consumes one int and a present value two.
            fun readNullableInt(): Int? = if (source.readInt() == 0) null else source.readInt()

            // List(n) runs its lambda n times in index order, reading n consecutive ints after the
            // flag and the size.
            fun readNullableIntList(): List<Int>? =
                    if (source.readInt() == 0) null else List(source.readInt()) { source.readInt() }

            return Analysis(
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    source.readInt(),
                    readNullableInt(),
                    List(source.readInt()) { source.readFloat() },
                    readNullableIntList(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    readNullableIntList(),
                    readNullableIntList(),
                    readNullableInt(),
                    readNullableInt(),
                    if (source.readInt() == 0) null else List(source.readInt()) { source.readByte() },
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt(),
                    readNullableInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Analysis?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Analysis> = Creator()

        const val MIN_SLEEP_STATUS = 0f
        const val MAX_SLEEP_STATUS = 3f
    }
}

/**
 * File-level constants, reachable without an Analysis instance; none of the rating methods in this
 * file refers to them.
 */
const val PHASE_IN_SLEEP_HIGH_THRESHOLD = 60
const val PHASE_IN_SLEEP_LOW_THRESHOLD = 40

const val PHASE_LIGHT_HIGH_THRESHOLD = 60
const val PHASE_LIGHT_LOW_THRESHOLD = 40

const val PHASE_DEEP_HIGH_THRESHOLD = 30
const val PHASE_DEEP_LOW_THRESHOLD = 10

const val PHASE_WAKE_HIGH_THRESHOLD = 30
const val PHASE_WAKE_LOW_THRESHOLD = 10

/**
 * 9 * 60 is 540 and 6 * 60 is 360, the same numbers that bound sleepSessionQuality's bands.
 */
const val SLEEP_SESSION_HIGH_THRESHOLD = 9 * 60
const val SLEEP_SESSION_LOW_THRESHOLD = 6 * 60
