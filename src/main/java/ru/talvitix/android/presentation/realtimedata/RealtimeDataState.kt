/*
 * Bundles the realtime screen's data state and audio player state into one State. It saves them as
 * two nested parcelables, dataState first and audioPlayer second, and reads them back in that
 * order.
 */
package ru.talvitix.android.presentation.realtimedata

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.audioplayer.PlayerState
import ru.talvitix.android.presentation.core.State

data class RealtimeDataState(
    val dataState: DataState,
    val audioPlayer: PlayerState
) : State {

    companion object CREATOR : Parcelable.Creator<RealtimeDataState> {
        override fun createFromParcel(parcel: Parcel) = RealtimeDataState(
            parcel.readParcelable(RealtimeDataState::class.java.classLoader)!!,
            parcel.readParcelable(RealtimeDataState::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<RealtimeDataState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(dataState, flags)
        parcel.writeParcelable(audioPlayer, flags)
    }
}
