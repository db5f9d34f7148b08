/*
 * Models the dream book chat screen as one of three states: Idle, Blocked and Archive, each
 * hand-written as Parcelable so it can be saved and restored. Every variant writes its message
 * count followed by each message's own fields. Its CREATOR rebuilds the list by calling the
 * message creator that many times, then reads any trailing fields in the same order they were
 * written.
 */
package ru.talvitix.android.presentation.dreambook.chat

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.dreambook.chat.adapter.MessageItemModel

sealed class DreamBookChatState: State {
    data class Idle(
        val messageList: List<MessageItemModel> = emptyList(),
        val isSendEnabled: Boolean = false,
        val userMessageText: String = "",
        val isEditable: Boolean = true,
        val isDreamTextLenghtWarning : Boolean = false
    ) : DreamBookChatState(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The count goes first so the reader knows how many messages to pull before the flags;
            // for example, two messages with send enabled and text "hi" lay out as 2, message,
            // message, 1, "hi", 1, 0.
            writeInt(messageList.size)
            messageList.forEach { messageItem ->
                messageItem.writeToParcel(parcel, flags)
            }
            // Booleans are stored as ints, and the reader treats any non-zero value as true.
            writeInt(if (isSendEnabled) 1 else 0)
            writeString(userMessageText)
            writeInt(if (isEditable) 1 else 0)
            writeInt(if (isDreamTextLenghtWarning) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle = with(parcel) {
                // An empty list was written as count 0, so the loop is skipped and reading
                // continues straight to the flags.
                val size = readInt()
                val messageList: MutableList<MessageItemModel> = mutableListOf()
                for (i in 0 until size) {
                    // Each message is written with no class name or length marker, so a message
                    // that reads too few or too many fields shifts every value after it.
                    messageList.add(parcelableCreator<MessageItemModel>().createFromParcel(this))
                }
                // Arguments are positional, so they must match both the constructor order and the
                // write order; swapping two Boolean parameters would still compile and silently
                // exchange their values.
                Idle(
                    messageList,
                    readInt() != 0,
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Blocked(
        val messageList: List<MessageItemModel> = emptyList(),
        val isAuth: Boolean = false
    ) : DreamBookChatState(),  Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(messageList.size)
            messageList.forEach { messageItem ->
                messageItem.writeToParcel(parcel, flags)
            }
            // Blocked's layout is count, messages, then this single 0/1 int for isAuth.
            writeInt(if (isAuth) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Blocked> {
            override fun createFromParcel(parcel: Parcel): Blocked = with(parcel) {
                val size = readInt()
                val messageList: MutableList<MessageItemModel> = mutableListOf()
                for (i in 0 until size) {
                    messageList.add(parcelableCreator<MessageItemModel>().createFromParcel(this))
                }
                // isAuth is the only value after the messages, so it is read last.
                Blocked(
                    messageList,
                    readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Blocked?> {
                return arrayOfNulls(size)
            }
        }
    }



    data class Archive(
        val messageList: List<MessageItemModel> = emptyList(),
    ) : DreamBookChatState(),  Parcelable  {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Archive writes only the list, so its parcel ends right after the last message.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(messageList.size)
            messageList.forEach { messageItem ->
                messageItem.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Archive> {
            override fun createFromParcel(parcel: Parcel): Archive = with(parcel) {
                val size = readInt()
                val messageList: MutableList<MessageItemModel> = mutableListOf()
                for (i in 0 until size) {
                    messageList.add(parcelableCreator<MessageItemModel>().createFromParcel(this))
                }
                Archive(messageList)
            }

            override fun newArray(size: Int): Array<Archive?> {
                return arrayOfNulls(size)
            }
        }
    }

}
