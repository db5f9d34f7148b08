/*
 * Holds the smart clock screen state as one of two variants that can be saved to and restored from
 * a Parcel. Initial carries only the clock item, and Idle also carries the current language. Each
 * variant's writeToParcel and its CREATOR must read fields in the same order they were written.
 */
package ru.talvitix.android.presentation.smartclock.clock

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

sealed class SmartClockState : State {

    data class Initial(val smartClock: SmartClockItem) : SmartClockState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the item's fields inline rather than as a nested parcelable, so
            // createFromParcel reads them back with the item's own creator instead of
            // readParcelable.
            smartClock.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial {
                val smartClockViewModel = parcelableCreator<SmartClockItem>().createFromParcel(parcel)
                return Initial(smartClockViewModel)
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Idle(
        val smartClock: SmartClockItem,
        val currentLanguage: Language
    ) : SmartClockState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            smartClock.writeToParcel(parcel, flags)
            // Written after the item, so createFromParcel must read the item first and the
            // language second.
            parcel.writeParcelable(currentLanguage, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                val smartClockViewModel = parcelableCreator<SmartClockItem>().createFromParcel(parcel)
                val currentLanguage = parcel.readParcelable<Language>(Idle::class.java.classLoader)
                // The non-null assertion throws if readParcelable returned null for the language.
                return Idle(smartClockViewModel, currentLanguage!!)
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
