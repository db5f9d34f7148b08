/*
 * Models the general screen as one of four parcelable states, and only Idle carries data.
 */
package ru.talvitix.android.presentation.sleepdotgeneral

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.State

sealed class GeneralState : State {
    @Parcelize
    object Initial : GeneralState()

    /**
     * Sync time, temperature and humidity default to 0, so an Idle state can be built before any
     * air readings arrive.
     */
    @Parcelize
    data class Idle(
        val startTime: Time,
        val endTime: Time,
        val lowBatteryLevel: Boolean,
        val lastAirStateSync: Long = 0,
        val temp: Int = 0,
        val humid: Int = 0,
    ) : GeneralState()

    @Parcelize
    object Connecting : GeneralState()

    @Parcelize
    object ConnectionFailed : GeneralState()
}
