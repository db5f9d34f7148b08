/*
 * Tracks which wake-up period chip is checked and, on save, turns that chip into a period in
 * minutes sent as a submit event. The first state comes from the screen params. Each chip click
 * replaces the state with one holding only that chip id, which savePressed later reads.
 */
package ru.talvitix.android.presentation.smartclock.wakeperiod

import androidx.annotation.IdRes

import javax.inject.Inject

import ru.talvitix.android.R
import ru.talvitix.android.presentation.core.BaseViewModel

class WakeUpPeriodViewModel @Inject constructor(
    screenParams: WakeUpPeriodScreenParams
) : BaseViewModel<WakeUpPeriodState>(initialState = WakeUpPeriodState.fromScreenParams(screenParams)) {

    fun onChipClicked(@IdRes chipId: Int) = updateState { WakeUpPeriodState(chipId) }

    fun savePressed() {
        // Any id not listed, including no selection, gives 0. For example, ten_chip gives 10, and
        // one_chip gives 1.
        val periodMin = when (state.checkedPeriodId) {
            R.id.five_chip -> 5
            R.id.ten_chip -> 10
            R.id.fifteen_chip -> 15
            R.id.twenty_chip -> 20
            R.id.twenty_five_chip -> 25
            R.id.thirty_chip -> 30
            R.id.thirty_five_chip -> 35
            R.id.forty_chip -> 40
            R.id.forty_five_chip -> 45
            R.id.one_chip -> 1
            else -> 0
        }
        eventLiveData.postValue(WakeUpPeriodSubmitEvent(period = periodMin))
    }
}
