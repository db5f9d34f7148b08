/*
 * Models the loading of analysis services as either Loading or Idle with a list, and both cases
 * are parcelable. Loading is a singleton written as one marker int. Idle writes a count followed
 * by each service, and its creator rebuilds the list by reading that many services in order.
 */
package ru.talvitix.android.presentation.mainfeature

import android.os.Parcel
import android.os.Parcelable

import ru.talvitix.android.domain.analyze.AnalyzeService

sealed interface AnalyzeServiceState : Parcelable {
    object Loading : AnalyzeServiceState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(source: Parcel): Loading {
                // Reads back the marker so the next reader starts just past it.
                source.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    data class Idle(
        val analyzeServices: List<AnalyzeService>
    ) : AnalyzeServiceState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(analyzeServices.size)
            analyzeServices.forEach { it.writeToParcel(this, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            /**
             * List(n) calls the lambda n times in order, so each call reads the next service from
             * the parcel; a stored count of 2 gives two createFromParcel reads, and 0 gives an
             * empty list with no reads.
             */
            override fun createFromParcel(parcel: Parcel) = Idle(
                analyzeServices = List(parcel.readInt()) { _ ->
                    AnalyzeService.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(bytes: Int): Array<Idle?> = arrayOfNulls(bytes)
        }
    }
}
