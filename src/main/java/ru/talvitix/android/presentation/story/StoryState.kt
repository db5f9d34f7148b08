/*
 * Holds the list of stories shown on the story screen and parcels it by hand. writeToParcel writes
 * the story count and then each story, and CREATOR reads the count back and rebuilds that many
 * stories with the parcelize creator for Story, so the two sides must keep the same order.
 */
package ru.talvitix.android.presentation.story

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.talvitix.android.domain.story.Story
import ru.talvitix.android.presentation.core.State

data class StoryState(val listStory: List<Story>) : State, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryState> = object : Parcelable.Creator<StoryState> {
            override fun createFromParcel(parcel: Parcel): StoryState {
                // Size first, then each story written by its own writeToParcel
                val size = parcel.readInt()
                // The list is presized to the count read from the parcel, so it does not grow
                // while the stories are added.
                val list = ArrayList<Story>(size)
                for (i in 0 until size) {
                    // parcelableCreator needs Story to be parcelable. Each call reads exactly the
                    // bytes that Story.writeToParcel wrote for one story.
                    list.add(parcelableCreator<Story>().createFromParcel(parcel))
                }
                return StoryState(list)
            }

            override fun newArray(size: Int): Array<StoryState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror createFromParcel. A field added here but not read back there, or written in
     * another order, would make every later story read shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listStory.size)
        for (story in listStory) {
            story.writeToParcel(parcel, flags)
        }
    }
}
