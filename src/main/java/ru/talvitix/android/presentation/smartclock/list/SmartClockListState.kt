/*
 * Screen states for the smart-clock list: Initial before any data, Empty with no clocks, and Idle
 * with items and an add-button flag.
 */
package ru.talvitix.android.presentation.smartclock.list

import kotlinx.parcelize.Parcelize
import ru.talvitix.android.presentation.core.State
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

sealed class SmartClockListState : State {
    @Parcelize
    data class Idle(val smartClockList: List<SmartClockItem>, val addButtonEnabled: Boolean) :
        SmartClockListState()

    @Parcelize
    object Empty : SmartClockListState()

    @Parcelize
    object Initial : SmartClockListState()
}
