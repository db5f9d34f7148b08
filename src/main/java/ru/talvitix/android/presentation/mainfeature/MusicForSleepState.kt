/*
 * Holds the two states of the music-for-sleep section and makes each one Parcelable by hand:
 * Loading carries placeholder shimmer items and Idle carries real album items. Each state writes
 * an item count and then the items, and its CREATOR reads the count back and rebuilds that many
 * items in the same order. Write and read must change together. Loading writes items without a
 * class header, while Idle writes them with one.
 */
package ru.talvitix.android.presentation.mainfeature

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.presentation.audioplayer.audioalbums.AlbumItem
import ru.talvitix.android.presentation.audioplayer.audioalbums.ShimmerAlbumItem

sealed interface MusicForSleepState : Parcelable {

    class Loading(val shimmerItems: List<ShimmerAlbumItem>) : MusicForSleepState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(shimmerItems.size)
            shimmerItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    // The count comes first, then each item is read straight through the
                    // ShimmerAlbumItem creator. writeToParcel stored the items with no class name,
                    // so no class loader lookup happens here.
                    val i = parcel.readInt()
                    return Loading(ArrayList<ShimmerAlbumItem>(i).also { list ->
                        repeat(i) {
                            list.add(parcelableCreator<ShimmerAlbumItem>().createFromParcel(parcel))
                        }
                    })
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Builds a Loading state with shimmersCount new placeholders; for example, create(3)
             * yields three ShimmerAlbumItem objects and create(0) an empty list. A negative count
             * makes the ArrayList constructor throw.
             */
            fun create(shimmersCount: Int) = Loading(
                ArrayList<ShimmerAlbumItem>(shimmersCount).also {
                    for (i in 0 until shimmersCount) {
                        it.add(ShimmerAlbumItem())
                    }
                }
            )
        }
    }

    data class Idle(val items: List<AlbumItem>) : MusicForSleepState {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            items.forEach {
                // writeParcelable stores the item's class name before its data, and readParcelable
                // below needs that name to find the creator.
                dest.writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Idle> {
                override fun createFromParcel(parcel: Parcel): Idle {
                    val count = parcel.readInt()
                    // readParcelable returns a nullable value, so the list is filled as AlbumItem?
                    // and then cast to List<AlbumItem> without any check of its elements.
                    @Suppress("UNCHECKED_CAST")
                    return Idle(
                        ArrayList<AlbumItem?>(count).also {
                            for (i in 0 until count) {
                                it.add(parcel.readParcelable<AlbumItem>(Idle::class.java.classLoader))
                            }
                        } as List<AlbumItem>
                    )
                }
                override fun newArray(size: Int): Array<Idle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
