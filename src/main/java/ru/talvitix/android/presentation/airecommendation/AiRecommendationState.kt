/*
 * Defines the four states of the recommendation screen, each written by hand as Parcelable so it
 * can be written to and rebuilt from an Android Parcel. In every state, writeToParcel and its
 * CREATOR's createFromParcel must handle the same fields in the same order. The two object states
 * write and read one filler int and rebuild to the same singleton instance.
 */
package ru.talvitix.android.presentation.airecommendation

import ru.talvitix.android.presentation.airecommendation.recyclerModels.AiRecommendationContent
import ru.talvitix.android.presentation.core.State

sealed class AiRecommendationState : State {
    /**
     * Loading carries only the step index, stored as a single int.
     */
    data class Loading(val index: Int) : AiRecommendationState(), android.os.Parcelable {
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<Loading> = object : android.os.Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: android.os.Parcel) = Loading(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeInt(index) }
    }

    /**
     * The data list may be null, and the parcel tells null apart from empty with a leading flag.
     */
    data class ContentDream(
        val data: List<AiRecommendationContent>? = null
    ) : AiRecommendationState(), android.os.Parcelable {
        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<ContentDream> = object : android.os.Parcelable.Creator<ContentDream> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: android.os.Parcel): ContentDream {
                    // Layout read here: a flag int (nonzero means a list follows), then the size,
                    // then that many parcelable items. For the list [Header, ContentContainer]
                    // that is 1, 2, item, item.
                    val hasData = parcel.readInt() != 0
                    val list = if (hasData) {
                        val size = parcel.readInt()
                        // readParcelable returns a nullable value, so the list is built with
                        // nullable elements and then cast to the non-null type below without a
                        // check.
                        val arrayList = ArrayList<AiRecommendationContent?>(size)
                        for (i in 0 until size) {
                            arrayList.add(parcel.readParcelable(ContentDream::class.java.classLoader))
                        }
                        arrayList
                    } else {
                        null
                    }
                    return ContentDream(list as List<AiRecommendationContent>?)
                }
                override fun newArray(size: Int) = arrayOfNulls<ContentDream>(size)
            }
        }
        override fun describeContents() = 0
        /**
         * Writes in the exact order createFromParcel reads. An empty list writes 1 then 0 and
         * reads back as an empty list, not null.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            if (data != null) {
                dest.writeInt(1)
                dest.writeInt(data.size)
                for (item in data) {
                    dest.writeParcelable(item, flags)
                }
            } else {
                dest.writeInt(0)
            }
        }
    }

    /**
     * Error holds no data. It writes a filler 1 that createFromParcel reads and discards so the
     * parcel position stays in step, then returns the singleton.
     */
    object Error : AiRecommendationState(), android.os.Parcelable {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Error> = object : android.os.Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: android.os.Parcel): Error {
                parcel.readInt()
                return Error
            }
            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeInt(1) }
    }

    /**
     * Same layout as Error: one discarded int, rebuilt as the singleton.
     */
    object NetworkError : AiRecommendationState(), android.os.Parcelable {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<NetworkError> = object : android.os.Parcelable.Creator<NetworkError> {
            override fun createFromParcel(parcel: android.os.Parcel): NetworkError {
                parcel.readInt()
                return NetworkError
            }
            override fun newArray(size: Int) = arrayOfNulls<NetworkError>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeInt(1) }
    }
}
