/*
 * Models the app's selectable languages as a closed set of eight singleton objects, each holding a
 * lowercase two-letter code in language. The codes live as private constants in the companion,
 * where fromString maps an incoming string back to its object. Every object is Parcelable. Because
 * each one is a singleton, unparcelling returns the existing instance rather than a copy, so
 * equality checks and when branches still work after a round trip.
 */
package ru.talvitix.android.domain.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * language holds one of the companion constants, for example "en" for English. fromString accepts
 * these same values, so fromString(x.language) returns x for each of the eight objects.
 */
sealed class Language(
    val language: String
) : Parcelable {

    object English : Language(EN) {

        override fun describeContents() = 0

        /**
         * The object has no state to save. The single int written here is read back by
         * createFromParcel, and the two must stay in step or any later values in the same parcel
         * are read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<English> = object : Parcelable.Creator<English> {
            override fun createFromParcel(source: Parcel): English {
                // Consumes the int written by writeToParcel, then returns the existing singleton
                // instead of constructing a new object.
                source.readInt()
                return English
            }

            // The Creator contract expects a null-filled array of the requested size.
            override fun newArray(size: Int): Array<English?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same parcel layout as English: one int written, one int read, and the singleton
     * returned.
     */
    object German : Language(DE) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<German> = object : Parcelable.Creator<German> {
            override fun createFromParcel(source: Parcel): German {
                source.readInt()
                return German
            }

            override fun newArray(size: Int): Array<German?> = arrayOfNulls(size)
        }
    }

    object Greek : Language(EL) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Greek> = object : Parcelable.Creator<Greek> {
            override fun createFromParcel(source: Parcel): Greek {
                source.readInt()
                return Greek
            }

            override fun newArray(size: Int): Array<Greek?> = arrayOfNulls(size)
        }
    }

    object Latvian : Language(LV) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Latvian> = object : Parcelable.Creator<Latvian> {
            override fun createFromParcel(source: Parcel): Latvian {
                source.readInt()
                return Latvian
            }

            override fun newArray(size: Int): Array<Latvian?> = arrayOfNulls(size)
        }
    }

    object Portuguese : Language(PT) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Portuguese> = object : Parcelable.Creator<Portuguese> {
            override fun createFromParcel(source: Parcel): Portuguese {
                source.readInt()
                return Portuguese
            }

            override fun newArray(size: Int): Array<Portuguese?> = arrayOfNulls(size)
        }
    }

    object Romanian : Language(RO) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Romanian> = object : Parcelable.Creator<Romanian> {
            override fun createFromParcel(source: Parcel): Romanian {
                source.readInt()
                return Romanian
            }

            override fun newArray(size: Int): Array<Romanian?> = arrayOfNulls(size)
        }
    }

    /**
     * Russian is also what fromString returns for any code it does not recognise.
     */
    object Russian : Language(RU) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Russian> = object : Parcelable.Creator<Russian> {
            override fun createFromParcel(source: Parcel): Russian {
                source.readInt()
                return Russian
            }

            override fun newArray(size: Int): Array<Russian?> = arrayOfNulls(size)
        }
    }

    object Spanish : Language(ES) {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Spanish> = object : Parcelable.Creator<Spanish> {
            override fun createFromParcel(source: Parcel): Spanish {
                source.readInt()
                return Spanish
            }

            override fun newArray(size: Int): Array<Spanish?> = arrayOfNulls(size)
        }
    }

    /**
     * The constants are private, so outside code can get a code only through an object's language
     * property.
     */
    companion object {
        private const val EN: String = "en"
        private const val DE: String = "de"
        private const val EL: String = "el"
        private const val LV: String = "lv"
        private const val PT: String = "pt"
        private const val RO: String = "ro"
        private const val RU: String = "ru"
        private const val ES: String = "es"

        /**
         * Lowercases the input before matching, so "EN" or "De" still resolve. Anything without an
         * exact code match, such as "fr" or a region-tagged "en-US", falls to the else branch and
         * yields Russian rather than an error.
         */
        fun fromString(locale: String): Language = when(locale.lowercase()) {
            EN -> English
            DE -> German
            EL -> Greek
            LV -> Latvian
            PT -> Portuguese
            RO -> Romanian
            RU -> Russian
            ES -> Spanish
            else -> Russian
        }
    }
}
