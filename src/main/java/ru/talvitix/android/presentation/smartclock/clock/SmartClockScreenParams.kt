/*
 * Carries one SmartClockItem as the fragment's Parcelable arguments. defaultSmartClockItem builds
 * a fresh enabled alarm around a given track for the create case. The hand-written CREATOR and
 * writeToParcel hold no data of their own: writing and reading both go straight to
 * SmartClockItem's parcel format, so the two sides stay symmetric.
 */
package ru.talvitix.android.presentation.smartclock.clock

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.UUID
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

data class SmartClockScreenParams(val smartClock: SmartClockItem) : Parcelable {
    companion object {
        /**
         * Each call makes new random ids for the item and its RepeatDays, with a 07:00 wake time,
         * volume 50, a 30-minute period and a next alarm time of 0.
         */
        fun defaultSmartClockItem(
            track: Track
        ): SmartClockScreenParams {
            return SmartClockScreenParams(
                smartClock = SmartClockItem(
                    id = UUID.randomUUID().toString(),
                    extraId = 0,
                    enabled = true,
                    wakeUpTime = Time(7, 0),
                    repeatDays = RepeatDays(UUID.randomUUID().toString(), 0),
                    melody = track,
                    melodyVolume = 50,
                    period = 30,
                    nextAlarmTime = 0
                )
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartClockScreenParams> =
            object : Parcelable.Creator<SmartClockScreenParams> {
                override fun createFromParcel(parcel: Parcel): SmartClockScreenParams {
                    // Reads exactly what writeToParcel wrote, the item alone and with no wrapper
                    // header.
                    return SmartClockScreenParams(smartClock= parcelableCreator<SmartClockItem>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SmartClockScreenParams?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        smartClock.writeToParcel(dest, flags)
    }

}
