/*
 * Lists the messengers the profile screen can offer. Each has a string resource for its label and
 * an optional link, and the only entry, Telegram, has no link. Its parceling writes one marker int
 * and reads it back, always yielding the same object.
 */
package ru.talvitix.android.presentation.profile.main

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import ru.talvitix.android.R

sealed class MessengerType(@StringRes val name: Int, val link: String? = null) : Parcelable {
    object Telegram : MessengerType(R.string.chat_telegram) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Telegram> = Creator()

        class Creator : Parcelable.Creator<Telegram> {
            override fun createFromParcel(parcel: Parcel): Telegram {
                parcel.readInt()
                return Telegram
            }

            override fun newArray(size: Int): Array<Telegram?> = arrayOfNulls(size)
        }
    }
}
