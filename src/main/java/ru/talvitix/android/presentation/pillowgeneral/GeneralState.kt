/*
 * Models the general screen's connection status as a closed set: one case for each of startup,
 * connecting and failure, plus Idle.
 */
package ru.talvitix.android.presentation.pillowgeneral

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.State

sealed class GeneralState : State {

    @Parcelize
    object Initial : GeneralState()

    @Parcelize
    object Connecting : GeneralState()

    @Parcelize
    object ConnectionFailed : GeneralState()

    /**
     * Idle allows a null time, and its defaults mean battery is not low and auto-monitoring is on.
     */
    @Parcelize
    data class Idle(
        val time: Time?,
        val lowBatteryLevel: Boolean = false,
        val isAutoMonitoringEnable: Boolean = true
    ) : GeneralState()
}
