/*
 * Pairs a LanguageLocale with a chosen flag and makes the pair Parcelable for saved state, writing
 * the locale and then the flag as 1 or 0.
 */
package ru.talvitix.android.presentation.changelanguage

import android.os.Parcel
import android.os.Parcelable

open class LanguageItem(val languageItem: LanguageLocale, val chosen: Boolean = false) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(languageItem, flags)
        dest.writeInt(if (chosen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LanguageItem> {
        /**
         * Reads in the same order as writeToParcel; the !! throws if no locale was stored.
         */
        override fun createFromParcel(parcel: Parcel) = LanguageItem(parcel.readParcelable<LanguageLocale>(LanguageItem::class.java.classLoader)!!, parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<LanguageItem?>(size)
    }
}
