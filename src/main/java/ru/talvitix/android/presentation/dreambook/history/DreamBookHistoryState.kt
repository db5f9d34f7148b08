/*
 * Models the states of a dream book history screen as a closed set: four payload-free singletons
 * for empty, network failure, other failure and loading, plus Idle carrying the loaded history
 * list. The singletons implement Parcelable by hand, each writing and reading one marker int,
 * while Idle gets generated parcel code from Parcelize. A restored singleton is the same object
 * instance, so equality checks and when branches keep matching after restore.
 */
package ru.talvitix.android.presentation.dreambook.history

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.dreambook.model.DreamBookHistoryModel
import ru.talvitix.android.presentation.core.State

sealed class DreamBookHistoryState : State {

    data object Empty : DreamBookHistoryState(), Parcelable {
        /**
         * Android looks up a Parcelable's creator through a static CREATOR field, and JvmField on
         * an object property emits it as a static field rather than a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Empty?> = object : Parcelable.Creator<Empty?> {
            override fun createFromParcel(dest: Parcel): Empty {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned for any data after it; the value is ignored and the singleton is
                // returned.
                dest.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * NetworkError, SomethingError and Loading repeat Empty's one-int scheme, so a change to the
     * marker layout must be made in both the write and read methods.
     */
    data object NetworkError : DreamBookHistoryState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkError?> =
            object : Parcelable.Creator<NetworkError?> {
                override fun createFromParcel(dest: Parcel): NetworkError {
                    dest.readInt()
                    return NetworkError
                }

                override fun newArray(size: Int): Array<NetworkError?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object SomethingError : DreamBookHistoryState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<SomethingError?> =
            object : Parcelable.Creator<SomethingError?> {
                override fun createFromParcel(dest: Parcel): SomethingError {
                    dest.readInt()
                    return SomethingError
                }

                override fun newArray(size: Int): Array<SomethingError?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Loading : DreamBookHistoryState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = object : Parcelable.Creator<Loading?> {
            override fun createFromParcel(dest: Parcel): Loading {
                dest.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The default empty list lets Idle be built before any history has been loaded.
     */
    @Parcelize
    data class Idle(
        val historyList: List<DreamBookHistoryModel> = emptyList()
    ) : DreamBookHistoryState()
}
