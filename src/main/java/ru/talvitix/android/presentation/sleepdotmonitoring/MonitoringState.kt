/*
 * Models the monitoring part of the screen as either Initial, before any data exists, or Idle,
 * which carries the battery flag and device config to render.
 */
package ru.talvitix.android.presentation.sleepdotmonitoring

import kotlinx.parcelize.Parcelize

import ru.talvitix.android.domain.sleepdot.SleepDotConfig
import ru.talvitix.android.presentation.core.State

sealed class MonitoringState : State {

    @Parcelize
    object Initial : MonitoringState()

    @Parcelize
    data class Idle(
        val lowBatteryLevel: Boolean,
        val sleepDotConfig: SleepDotConfig
    ) : MonitoringState()
}
