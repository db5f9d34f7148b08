/*
 * Defines the fixed set of eight selectable languages as singleton objects, each carrying two
 * string resource ids. Every object is Parcelable on its own: writeToParcel writes one int, and
 * its CREATOR reads that int and returns the same singleton. A locale restored from a parcel is
 * therefore the identical instance. None of these objects overrides equals, so equality is by
 * reference, and that reference equality still matches the language after a state restore.
 */
package ru.talvitix.android.presentation.changelanguage

import android.os.Parcel
import android.os.Parcelable
import ru.talvitix.android.R

/**
 * name and nativeName are string resource ids rather than text, so callers resolve them through
 * resources before showing them.
 */
sealed class LanguageLocale(val name: Int, val nativeName: Int) : Parcelable {
    object Russian : LanguageLocale(R.string.russian, R.string.native_russian) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int carries no data and is read back and dropped in createFromParcel. The two
            // must stay paired so that a reader such as LanguageItem finds its chosen flag right
            // after.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Russian> = object : Parcelable.Creator<Russian> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Russian }

            override fun newArray(size: Int) = arrayOfNulls<Russian?>(size)
        }
    }

    /**
     * English and each object below repeat the Russian pattern exactly: one int out, the same
     * singleton back in.
     */
    object English : LanguageLocale(R.string.english, R.string.native_english) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<English> = object : Parcelable.Creator<English> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { English }

            override fun newArray(size: Int) = arrayOfNulls<English?>(size)
        }
    }

    object Latvian : LanguageLocale(R.string.latvian, R.string.native_latvian) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Latvian> = object : Parcelable.Creator<Latvian> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Latvian }

            override fun newArray(size: Int) = arrayOfNulls<Latvian?>(size)
        }
    }

    /**
     * Adding a language means copying all three members, its own CREATOR included, because the
     * lookup is per concrete class and the sealed parent has none.
     */
    object German : LanguageLocale(R.string.german, R.string.native_german) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<German> = object : Parcelable.Creator<German> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { German }

            override fun newArray(size: Int) = arrayOfNulls<German?>(size)
        }
    }

    object Greek : LanguageLocale(R.string.greek, R.string.native_greek) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Greek> = object : Parcelable.Creator<Greek> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Greek }

            override fun newArray(size: Int) = arrayOfNulls<Greek?>(size)
        }
    }

    object Spanish : LanguageLocale(R.string.spanish, R.string.native_spanish) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Spanish> = object : Parcelable.Creator<Spanish> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Spanish }

            override fun newArray(size: Int) = arrayOfNulls<Spanish?>(size)
        }
    }

    object Portuguese : LanguageLocale(R.string.portuguese, R.string.native_portuguese) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Portuguese> = object : Parcelable.Creator<Portuguese> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Portuguese }

            override fun newArray(size: Int) = arrayOfNulls<Portuguese?>(size)
        }
    }

    /**
     * Romanian closes the sealed set of eight; an exhaustive when over LanguageLocale needs a
     * branch for each of them.
     */
    object Romanian : LanguageLocale(R.string.romanian, R.string.native_romanian) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Romanian> = object : Parcelable.Creator<Romanian> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Romanian }

            override fun newArray(size: Int) = arrayOfNulls<Romanian?>(size)
        }
    }
}
