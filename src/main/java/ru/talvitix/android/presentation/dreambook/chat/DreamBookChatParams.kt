/*
 * Carries the arguments for opening the dream book chat screen and flattens them into a Parcel by
 * hand so they can travel between components. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep: type name, archive flag, presence marker, then the history item's own fields.
 */
package ru.talvitix.android.presentation.dreambook.chat

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import ru.talvitix.android.domain.dreambook.DreamBookType
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel

data class DreamBookChatParams(
    val type: DreamBookType,
    val isArchiveMode: Boolean = false,
    val historyItemModel: DreamBookHistoryModel? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Stored by enum name, so renaming a DreamBookType constant makes valueOf throw when an
        // older parcel is read.
        writeString(type.name)
        writeInt(if (isArchiveMode) 1 else 0)
        // A leading 0/1 marks whether the history item follows
        if (historyItemModel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Written inline with no class name, which matches the reader calling the history
            // model's creator directly.
            historyItemModel.writeToParcel(this, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamBookChatParams> {

        override fun createFromParcel(parcel: Parcel): DreamBookChatParams = with(parcel) {

            // Reads fields in the exact order written; readString()!! throws if the type string is
            // null.
            DreamBookChatParams(
                type = DreamBookType.valueOf(readString()!!),
                isArchiveMode = readInt() != 0,
                historyItemModel = if (readInt() == 0) null else parcelableCreator<DreamBookHistoryModel>().createFromParcel(
                    this
                )
            )
        }

        override fun newArray(size: Int): Array<DreamBookChatParams?> {
            return arrayOfNulls(size)
        }
    }
}
