/*
 * Models the recommendations screen as one of three states: Idle, which holds an optional response
 * and a start-loading flag, and the stateless singletons Loading and Error. Every state implements
 * Parcelable by hand, and each writer produces exactly what its own CREATOR consumes.
 */
package ru.talvitix.android.presentation.recommendations

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.recommendation.RecommendationsResponse
import ru.talvitix.android.presentation.core.State

sealed class RecommendationsState  : State {
    data class Idle(val recommendations : RecommendationsResponse?,
                    val isLoadingStart: Boolean = false
    ) : RecommendationsState(), Parcelable {

        override fun describeContents() = 0

        /**
         * Writes a presence int, then the response only when it is non-null, then isLoadingStart
         * as 0 or 1. For example, a parcel holding 1, the response, then 0 reads back as
         * Idle(response, false).
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (recommendations == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                recommendations.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isLoadingStart) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                return Idle(
                        if (parcel.readInt() == 0) null else RecommendationsResponse.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Loading : RecommendationsState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = Creator()

        class Creator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Consumes the marker int written by writeToParcel so later reads stay aligned,
                // and returns the existing singleton instead of a new instance.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The value is never checked. It only gives createFromParcel one int to consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    /**
     * Uses the same parcel layout as Loading: one unchecked int is written and read, and the
     * singleton is returned.
     */
    object Error : RecommendationsState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()

        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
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
}
