/*
 * Parcelable presentation form of a SmartClock, so it can be put in a Bundle or Intent; toModel
 * and fromSmartClock convert each way, with period holding the model's wakeUpPeriod.
 */
package ru.talvitix.android.presentation.smartclock.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.domain.time.Time

@Parcelize
data class SmartClockItem(
	val id: String,
	val extraId: Int,

	val enabled: Boolean,
	val wakeUpTime: Time,
	val repeatDays: RepeatDays,
	val melody: Track,
	val melodyVolume: Int,
	val period: Int,
	val nextAlarmTime: Long
) : Parcelable {

	/**
	 * Arguments are positional: period goes before melody, and a fixed false fills the slot after
	 * melodyVolume.
	 */
	fun toModel() = SmartClock(
		id,
		extraId,
		enabled,
		wakeUpTime,
		repeatDays,
		period,
		melody,
		melodyVolume,
		false,
		nextAlarmTime
	)

	companion object {

		// Reads the model by property name, so the argument order follows this class, not
		// SmartClock.
		fun fromSmartClock(smartClock: SmartClock) = SmartClockItem(
			smartClock.id,
			smartClock.extraId,
			smartClock.enabled,
			smartClock.wakeUpTime,
			smartClock.repeatDays,
			smartClock.melody,
			smartClock.melodyVolume,
			smartClock.wakeUpPeriod,
			smartClock.nextAlarmTime
		)
	}
}
