/*
 * Pairs a stored clock row with its repeat-day row and turns both into the domain SmartClock.
 * Neither row holds the melody, so the caller must pass the Track in.
 */
package ru.talvitix.android.data.smartclock

import androidx.room.Embedded
import androidx.room.Relation
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.domain.time.Time

/**
 * The clock row is embedded; its repeat days come from repeat_days through smartClockId.
 */
data class SmartClockWithRepeatMode(
    @Embedded
    val smartClockEntity: SmartClockEntity,

    @Relation(parentColumn = "id", entityColumn = "smartClockId")
    val repeatDaysEntity: RepeatDaysEntity,
) {
    /**
     * Copies the remaining fields across in constructor order. Time is built from the separate
     * hours and minutes columns, and the repeat days come from the related row's own toModel.
     */
    fun toModel(melody: Track): SmartClock{
        return SmartClock(
            smartClockEntity.id,
            smartClockEntity.extraId,
            smartClockEntity.enabled,
            Time(smartClockEntity.hours, smartClockEntity.minutes),
            repeatDaysEntity.toModel(),
            smartClockEntity.wakeUpPeriod,
            melody,
            smartClockEntity.melodyVolume,
            smartClockEntity.captcha,
            smartClockEntity.nextAlarmTime
        )
    }
}
