/*
 * Monitoring screen state: Connecting carries no data, while Monitoring holds the latest Realtime
 * reading and a low-battery flag, false unless set.
 */
package ru.talvitix.android.presentation.realtimedata

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.pillow.data.Realtime
import ru.talvitix.android.presentation.core.State

sealed class DataState : State {

    @Parcelize
    object Connecting : DataState()

    @Parcelize
    data class Monitoring(val realtime: Realtime, val lowBatteryLevel: Boolean = false) :
        DataState()
}
