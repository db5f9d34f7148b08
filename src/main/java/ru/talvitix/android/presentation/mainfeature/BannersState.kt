/*
 * Models banner loading as either Loading or Idle with a banner list, and both cases are
 * parcelable. Loading writes one marker int, which its creator reads and discards before returning
 * the singleton. Idle writes the count and then each banner. Its creator reads the count and
 * builds that many banners in order.
 */
package ru.talvitix.android.presentation.mainfeature

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.banners.Banner

sealed interface BannersState : Parcelable {
    object Loading : BannersState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(source: Parcel): Loading {
                source.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Idle(
        val banners: List<Banner>
    ) : BannersState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(banners.size)
            banners.forEach { it.writeToParcel(this, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            /**
             * An empty list writes only 0 and reads back as an empty list without any banner
             * reads.
             */
            override fun createFromParcel(parcel: Parcel) = Idle(
                banners = List(parcel.readInt()) { _ -> Banner.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(bytes: Int): Array<Idle?> = arrayOfNulls(bytes)
        }
    }
}
