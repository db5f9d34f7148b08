/*
 * Loads sleep report scores for the user's default device and publishes them to the calendar
 * screen as state. Loading starts as soon as the view model is created. It asks the device
 * interactor for the default device and picks the interactor that matches the device type. The
 * fetched scores go to collectReports, which sorts them and switches the state to Idle.
 */
package ru.talvitix.android.presentation.calendar

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressInteractor
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowInteractor
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.domain.sleepdot.SleepDot
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor
import ru.talvitix.android.presentation.core.BaseViewModel

class CalendarViewModel @Inject constructor(
    private val deviceInteractor: DeviceInteractor,
    private val pillowInteractor: PillowInteractor,
    private val mattressInteractor: MattressInteractor,
    private val sleepDotInteractor: SleepDotInteractor
) : BaseViewModel<CalendarState>(CalendarState.Loading) {

    init {
        fetchCalendar()
    }

    fun fetchCalendar() {
        vmScopeErrorHandled.launch(Dispatchers.Default) {
            // Reset to Loading first, so a repeated fetch shows progress again before new data
            // arrives.
            updateState { CalendarState.Loading }

            val device = deviceInteractor.defaultDeviceOrNull()

            // If there is no default device, or it is none of these three types, no branch runs
            // and the state stays Loading.
            if (device is Pillow) {
                collectReports(pillowInteractor.getPillowReportsScore())
            } else if (device is Mattress) {
                collectReports(mattressInteractor.getMattressReportsScore())
            } else if (device is SleepDot) {
                collectReports(sleepDotInteractor.getSleepDotReportsScore())
            }
        }
    }

    private fun collectReports(items: List<ReportScore>) {
        // Ascending by endTime, so the earliest-ending report comes first in Idle.
        val data = items.sortedBy { it.endTime }
        updateState {
            CalendarState.Idle(data)
        }
    }

    fun setErrorState() = updateState { CalendarState.Error }
}
