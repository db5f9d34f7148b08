/*
 * Holds one sleep report entry (time range, id, history, device type and display flags) and
 * converts it to and from an Android Parcel. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order, because a Parcel is read back in sequence with no field names.
 */
package ru.talvitix.android.presentation.reports

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.reports.History

data class SleepReportItem(
    override val startTime: Long,
    override val endTime: Long,
    val id: Int,
    val history: History,
    val deviceType: DeviceType,
    val isHeartGone: Boolean = true,
    val isMovementsGone: Boolean = true,
    val isBreathGone: Boolean = true,
    val isReportGone: Boolean = true,
    val isShowBadgeRecommendation: Boolean = false
) : ReportItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(id)
        // History writes itself into the same parcel, so History.CREATOR must consume exactly
        // those bytes before deviceType is read.
        history.writeToParcel(dest, flags)
        // The device type is stored by its enum constant name, so renaming a DeviceType constant
        // breaks parcels written before the rename.
        dest.writeString(deviceType.name)
        // Each boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isHeartGone) 1 else 0)
        dest.writeInt(if (isMovementsGone) 1 else 0)
        dest.writeInt(if (isBreathGone) 1 else 0)
        dest.writeInt(if (isReportGone) 1 else 0)
        dest.writeInt(if (isShowBadgeRecommendation) 1 else 0)
    }

    /**
     * Android looks up the companion by the name CREATOR when rebuilding this item from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SleepReportItem> {
        override fun createFromParcel(parcel: Parcel): SleepReportItem {
            val startTime = parcel.readLong()
            val endTime = parcel.readLong()
            val id = parcel.readInt()
            val history = History.CREATOR.createFromParcel(parcel)
            // valueOf throws if the stored name matches no DeviceType constant, and !! throws if
            // the string is null.
            val deviceType = DeviceType.valueOf(parcel.readString()!!)
            val isHeartGone = parcel.readInt() != 0
            val isMovementsGone = parcel.readInt() != 0
            val isBreathGone = parcel.readInt() != 0
            val isReportGone = parcel.readInt() != 0
            val isShowBadgeRecommendation = parcel.readInt() != 0

            return SleepReportItem(
                startTime,
                endTime,
                id,
                history,
                deviceType,
                isHeartGone,
                isMovementsGone,
                isBreathGone,
                isReportGone,
                isShowBadgeRecommendation
            )
        }

        override fun newArray(size: Int): Array<SleepReportItem?> {
            return arrayOfNulls(size)
        }

    }
}
