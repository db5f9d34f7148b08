/*
 * Maps a smart alarm to a Room row in the smart_clock table. The wake-up time is stored as
 * separate hours and minutes columns, and the melody is stored only as its id. fromModel builds a
 * row from a domain SmartClock.
 */
package ru.talvitix.android.data.smartclock

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.smartclock.SmartClock

@Entity(tableName = "smart_clock")
data class SmartClockEntity(
    @PrimaryKey
    val id: String,
    val extraId: Int,
    val enabled: Boolean,
    val hours: Int,
    val minutes: Int,
    val wakeUpPeriod: Int,
    val melodyId: Long,
    val melodyVolume: Int,
    val captcha: Boolean,
    val nextAlarmTime: Long,
) {

    companion object {

        /**
         * Copies each field one to one except two. wakeUpTime is split into hours and minutes.
         * melody is reduced to melody.id, so turning a row back into a model needs a lookup by
         * melodyId.
         */
        fun fromModel(smartClock: SmartClock) =
            with(smartClock) {
                SmartClockEntity(
                    id = id,
                    extraId = extraId,
                    hours = wakeUpTime.hours,
                    minutes = wakeUpTime.minutes,
                    enabled = enabled,
                    wakeUpPeriod = wakeUpPeriod,
                    melodyId = melody.id,
                    melodyVolume = melodyVolume,
                    captcha = captcha,
                    nextAlarmTime = nextAlarmTime,
                )
            }
    }
}
