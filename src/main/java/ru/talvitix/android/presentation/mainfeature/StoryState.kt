/*
 * Models the stories section as Loading, Idle with a story list, or Error, each Parcelable by
 * hand. The two singleton states write one int marker and read it back only to keep the parcel
 * position aligned. Idle writes a count followed by each Story in order and rebuilds them with the
 * Story creator.
 */
package ru.talvitix.android.presentation.mainfeature

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.domain.story.Story

sealed interface StoryState : Parcelable {
    object Loading : StoryState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A fixed marker value; createFromParcel reads and ignores it, so the amount written
            // and read stays equal.
            dest.writeInt(1)
        }
        @JvmField val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                // Returns the same singleton instance, so a restored state still compares equal by
                // identity.
                return Loading
            }
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Idle(val stories: List<Story>) : StoryState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(stories.size)
            stories.forEach { it.writeToParcel(dest, flags) }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Idle> {
                override fun createFromParcel(parcel: Parcel): Idle {
                    val i = parcel.readInt()
                    // Reads the count, then that many stories through the Story creator, matching
                    // the write order above.
                    return Idle(ArrayList<Story>(i).also { list -> repeat(i) { list.add(parcelableCreator<Story>().createFromParcel(parcel)) } })
                }
                override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
            }
        }
    }

    object Error : StoryState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }
            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
