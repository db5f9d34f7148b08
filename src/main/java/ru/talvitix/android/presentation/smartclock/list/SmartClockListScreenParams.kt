/*
 * Parcels a list of smart clock items by hand as a count followed by each item's own parcel data,
 * and reads them back in the same order. For two items the parcel holds 2, then item one, then
 * item two. createFromParcel reads that count and calls SmartClockItem's creator that many times.
 */
package ru.talvitix.android.presentation.smartclock.list

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

data class SmartClockListScreenParams(
    val smartClockItems: List<SmartClockItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(smartClockItems.size)
        smartClockItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SmartClockListScreenParams> {
        override fun createFromParcel(parcel: Parcel) = SmartClockListScreenParams(buildList {
            repeat(parcel.readInt()) {
                add(parcelableCreator<SmartClockItem>().createFromParcel(parcel))
            }
        })

        override fun newArray(size: Int) = arrayOfNulls<SmartClockListScreenParams>(size)
    }
}
