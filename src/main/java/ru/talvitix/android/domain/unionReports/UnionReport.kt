/*
 * Carries one combined sleep report, made of nineteen whole-number totals, averages and min/max
 * bounds plus six lists of chart points and sleep records, between Android components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel
 * rebuilds them by reading back in exactly that order. Each list travels as its size followed by
 * its elements, so reading and writing stay in step only while both sides agree on field order and
 * element encoding.
 */
package ru.talvitix.android.domain.unionReports

import android.os.Parcel
import android.os.Parcelable

/**
 * The nineteen Int fields come first in the parcel, in constructor order, so reordering or
 * inserting a field means changing both writeToParcel and createFromParcel the same way.
 */
data class UnionReport(
    val sumLightSleepAllTime: Int,
    val sumInSleepAllTime: Int,
    val sumDeepSleepAllTime: Int,
    val sumWakeUpAllTime: Int,
    val averageSleepScore: Int,
    val averageDuration: Int,
    val averageHeartBeatRate: Int,
    val averageBreathRate: Int,
    val averageBodyMovement: Int,
    val minSleepScore: Int,
    val maxSleepScore: Int,
    val minDuration: Int,
    val maxDuration: Int,
    val minHeartBeatRate: Int,
    val maxHeartBeatRate: Int,
    val minBreathRate: Int,
    val maxBreathRate: Int,
    val minBodyMovement: Int,
    val maxBodyMovement: Int,
    val sleepScoreArray: List<ChartArray>,
    val heartBeatRateArray: List<ChartArray>,
    val breathRateArray: List<ChartArray>,
    val durationArray: List<ChartArray>,
    val bodyMovementTimesArray: List<ChartArray>,
    val sleepInfo: List<SleepInfo>
) : Parcelable {

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when unparcelling a UnionReport.
     */
    companion object CREATOR : Parcelable.Creator<UnionReport> {
        /**
         * Positional arguments pull values off the parcel one after another, so each readInt lines
         * up with the matching writeInt in writeToParcel, and the lists follow in the same
         * sequence.
         */
        override fun createFromParcel(parcel: Parcel): UnionReport = UnionReport(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            mutableListOf<ChartArray>().apply {
                // The size prefix is read first; (0 until n).count() gives n for positive n and 0
                // for zero or negative n, e.g. 3 gives range 0..2 with count 3, so a non-positive
                // prefix yields an empty list.
                repeat((0 until parcel.readInt()).count()) {
                    this.add(ChartArray.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<ChartArray>().apply {
                repeat((0 until parcel.readInt()).count()) {
                    this.add(ChartArray.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<ChartArray>().apply {
                repeat((0 until parcel.readInt()).count()) {
                    this.add(ChartArray.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<ChartArray>().apply {
                repeat((0 until parcel.readInt()).count()) {
                    this.add(ChartArray.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<ChartArray>().apply {
                repeat((0 until parcel.readInt()).count()) {
                    this.add(ChartArray.CREATOR.createFromParcel(parcel))
                }
            },
            mutableListOf<SleepInfo>().apply {
                // Read last because writeToParcel writes sleepInfo last; each element's CREATOR
                // must consume exactly what its writeToParcel produced, or every later read
                // misaligns.
                repeat((0 until parcel.readInt()).count()) {
                    this.add(SleepInfo.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Supplies a typed array of nulls for the framework to fill when unparcelling arrays of
         * reports.
         */
        override fun newArray(size: Int): Array<UnionReport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns no content-description bits, declaring that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The incoming flags are passed to every nested element write unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sumLightSleepAllTime)
        dest.writeInt(sumInSleepAllTime)
        dest.writeInt(sumDeepSleepAllTime)
        dest.writeInt(sumWakeUpAllTime)
        dest.writeInt(averageSleepScore)
        dest.writeInt(averageDuration)
        dest.writeInt(averageHeartBeatRate)
        dest.writeInt(averageBreathRate)
        dest.writeInt(averageBodyMovement)
        dest.writeInt(minSleepScore)
        dest.writeInt(maxSleepScore)
        dest.writeInt(minDuration)
        dest.writeInt(maxDuration)
        dest.writeInt(minHeartBeatRate)
        dest.writeInt(maxHeartBeatRate)
        dest.writeInt(minBreathRate)
        dest.writeInt(maxBreathRate)
        dest.writeInt(minBodyMovement)
        dest.writeInt(maxBodyMovement)
        // Each list is prefixed with its size so createFromParcel knows how many elements to read
        // before moving to the next list.
        dest.writeInt(sleepScoreArray.size)
        sleepScoreArray.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(heartBeatRateArray.size)
        heartBeatRateArray.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(breathRateArray.size)
        breathRateArray.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(durationArray.size)
        durationArray.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(bodyMovementTimesArray.size)
        bodyMovementTimesArray.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(sleepInfo.size)
        sleepInfo.forEach { it.writeToParcel(dest, flags) }
    }
}
