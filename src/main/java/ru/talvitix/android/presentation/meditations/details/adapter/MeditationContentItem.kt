/*
 * Turns meditation album content into a list item that can pass through an Android Parcel.
 * fromContent builds items from domain content, and writeToParcel and Creator.createFromParcel
 * must use one field order, with the type carried as its enum name.
 */
package ru.talvitix.android.presentation.meditations.details.adapter

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.domain.meditation.MeditationAlbumContent
import ru.talvitix.android.domain.meditation.MeditationContentType

data class MeditationContentItem(
    val id: Long,
    val text: String,
    val priority: Int,
    val type: MeditationContentType
) : Parcelable {

    /**
     * The write order (id, text, priority, type name) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(text)
            writeInt(priority)
            writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeditationContentItem> {

        /**
         * A type name that matches no MeditationContentType constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): MeditationContentItem {
            return MeditationContentItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                type = MeditationContentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MeditationContentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeditationContentItem> = Creator()

        /**
         * The text is trimmed, so "  Breathe \n" becomes "Breathe".
         */
        fun fromContent(meditationAlbumContent: MeditationAlbumContent) =
            MeditationContentItem(
                meditationAlbumContent.id,
                meditationAlbumContent.text.trim(),
                meditationAlbumContent.priority,
                meditationAlbumContent.type
            )
    }
}
