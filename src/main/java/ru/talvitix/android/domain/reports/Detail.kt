/*
 * Holds four series of integer readings (breath rate, heart rate, humidity and temperature), any
 * of which may be absent, and derives summary figures from them. The min, max and average helpers
 * each read one list. The quality methods map an average onto HealthQuality using the thresholds
 * declared in DetailKt. Parcelling writes the four lists in a fixed order, each with a presence
 * flag and a count, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package ru.talvitix.android.domain.reports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.talvitix.android.domain.reports.HealthQuality.ABOVE_NORMAL
import ru.talvitix.android.domain.reports.HealthQuality.BELOW_NORMAL
import ru.talvitix.android.domain.reports.HealthQuality.NORMAL

@JsonClass(generateAdapter = true)
data class Detail(
    @Json(name = "breathRate") val breathRate: List<Int>?,
    @Json(name = "heartRate") val heartRate: List<Int>?,
    @Json(name = "humidity") val humidity: List<Int>?,
    @Json(name = "temp") val temp: List<Int>?
) : Parcelable {
    /**
     * Averages are truncated, not rounded: [70, 71] averages 70.5 and yields 70. An empty list
     * averages to NaN, which toInt turns into 0.
     */
    fun avgHeartRate(): Int? {
        return heartRate?.let { it.average().toInt() }
    }

    /**
     * Null when the list is null or empty.
     */
    fun minHeartRate(): Int? {
        return heartRate?.minOrNull()
    }

    fun maxHeartRate(): Int? {
        return heartRate?.maxOrNull()
    }

    fun minBreathRate(): Int? {
        return breathRate?.minOrNull()
    }

    fun maxBreathRate(): Int? {
        return breathRate?.maxOrNull()
    }

    fun avgBreathRate(): Int? {
        return breathRate?.let { it.average().toInt() }
    }

    fun avgTemp(): Int? {
        return temp?.let { it.average().toInt() }
    }

    fun avgHumid(): Int? {
        return humidity?.let { it.average().toInt() }
    }

    /**
     * A missing heart-rate list counts as BELOW_NORMAL rather than null, unlike temperature and
     * humidity. For example, [38, 44] averages 41, which is inside 40..120, so the result is
     * NORMAL. An empty list averages to 0 and so gives BELOW_NORMAL.
     */
    fun heartQuality(): HealthQuality {
        val rate = avgHeartRate()
        return when {
            rate == null -> BELOW_NORMAL
            rate < HEART_RATE_LOW_THRESHOLD -> BELOW_NORMAL
            rate in HEART_RATE_LOW_THRESHOLD..HEART_RATE_HIGH_THRESHOLD -> NORMAL
            else -> ABOVE_NORMAL
        }
    }

    /**
     * Follows the same scheme as heartQuality on the 10..20 band: [18, 24] averages 21 and yields
     * ABOVE_NORMAL.
     */
    fun breathQuality(): HealthQuality {
        val rate = avgBreathRate()
        return when {
            rate == null -> BELOW_NORMAL
            rate < BREATH_RATE_LOW_THRESHOLD -> BELOW_NORMAL
            rate in BREATH_RATE_LOW_THRESHOLD..BREATH_RATE_HIGH_THRESHOLD -> NORMAL
            else -> ABOVE_NORMAL
        }
    }

    fun tempQuality(): HealthQuality? {
        val rate = avgTemp()
        return when {
            rate == null -> null
            // An average equal to TEMP_LOW_THRESHOLD is not caught here; the range check below
            // treats it as NORMAL.
            rate < TEMP_LOW_THRESHOLD -> BELOW_NORMAL
            rate in TEMP_LOW_THRESHOLD..TEMP_HIGH_THRESHOLD -> NORMAL
            else -> ABOVE_NORMAL
        }
    }

    /**
     * Returns null when humidity is absent; otherwise an average from 40 through 60 inclusive is
     * NORMAL.
     */
    fun humidQuality(): HealthQuality? {
        val rate = avgHumid()
        return when {
            rate == null -> null
            rate < HUMIDITY_LOW_THRESHOLD -> BELOW_NORMAL
            rate in HUMIDITY_LOW_THRESHOLD..HUMIDITY_HIGH_THRESHOLD -> NORMAL
            else -> ABOVE_NORMAL
        }
    }

    /**
     * Each list is written as a 1/0 presence flag, followed by its size and elements when present.
     * For example, heartRate [60, 70] becomes 1, 2, 60, 70, and a null list becomes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (breathRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(breathRate.count())
            breathRate.forEach {
                parcel.writeInt(it)
            }
        }

        if (heartRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heartRate.count())
            heartRate.forEach {
                parcel.writeInt(it)
            }
        }

        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humidity.count())
            humidity.forEach {
                parcel.writeInt(it)
            }
        }

        if (temp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(temp.count())
            temp.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints averages instead of the full lists, so log output stays short however many samples a
     * report holds.
     */
    override fun toString(): String {
        return "Detail(breathRate avg=${breathRate?.average()}," +
                " heartRate avg=${heartRate?.average()}," +
                " humidity avg=${humidity?.average()}," +
                " temp avg=${temp?.average()})"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                // Reads mirror writeToParcel field by field, and the flag decides whether a size
                // and that many ints follow. Any reordering on one side misaligns every later
                // read.
                val breathRate = if(parcel.readInt() != 0){
                    List(parcel.readInt()) { parcel.readInt() }
                } else {
                    null
                }
                val heartRate = if(parcel.readInt() != 0){
                    List(parcel.readInt()) { parcel.readInt() }
                } else {
                    null
                }
                val humidity = if(parcel.readInt() != 0){
                    List(parcel.readInt()) { parcel.readInt() }
                } else {
                    null
                }
                val temp = if(parcel.readInt() != 0){
                    List(parcel.readInt()) { parcel.readInt() }
                } else {
                    null
                }
                return Detail(breathRate, heartRate, humidity, temp)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
