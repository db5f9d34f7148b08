/*
 * Models the states of loading meditations: in progress, failed with a Throwable, or done with a
 * list of meditations. Each state is parcelable, so it can be passed through a Parcel.
 */
package ru.talvitix.android.domain.meditation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MeditationResult: Parcelable {

    data object Loading: MeditationResult() {
        override fun describeContents(): Int {
            return 0
        }

        // The singleton has no state; a placeholder int is written and read back
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object: Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<out Loading?> {
                return arrayOfNulls(size)
            }

        }
    }

    @Parcelize
    data class Error(val t: Throwable): MeditationResult(), Parcelable

    @Parcelize
    data class Content(val content: List<Meditation>) : MeditationResult(), Parcelable
}
