/*
 * The view model resumes from a restored DayState when one is given and otherwise starts in
 * Loading. ConnectFailed errors stop here, and every other error goes on to the base handler.
 */
package ru.talvitix.android.presentation.reports.summaryperiod.fragments.day

import javax.inject.Inject
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.util.ConnectFailed

class DayViewModel @Inject constructor(
    restoredState: DayState?
): BaseViewModel<DayState>(restoredState ?: DayState.Loading) {

    override fun handleException(throwable: Throwable) {
        // Connection failures are not passed on to the base handler
        if (throwable is ConnectFailed) return
        super.handleException(throwable)
    }
}
