/*
 * Holds which period chip is checked, as a view id, and builds the initial state from the screen
 * params.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod

import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.State

@Parcelize
data class WakeUpPeriodState(
    @IdRes val checkedPeriodId: Int
) : State {
    companion object {
        /**
         * Periods from 10 to 40 in steps of 5 map to their own chip, and any other value falls to
         * forty_five_chip: 25 gives twenty_five_chip, while 12 or 0 also give forty_five_chip.
         */
        fun fromScreenParams(screenParams: WakeUpPeriodScreenParams): WakeUpPeriodState =
            WakeUpPeriodState(
                when (screenParams.period.toInt()) {
                    10 -> R.id.ten_chip
                    15 -> R.id.fifteen_chip
                    20 -> R.id.twenty_chip
                    25 -> R.id.twenty_five_chip
                    30 -> R.id.thirty_chip
                    35 -> R.id.thirty_five_chip
                    40 -> R.id.forty_chip
                    else -> R.id.forty_five_chip
                }
            )
    }
}
