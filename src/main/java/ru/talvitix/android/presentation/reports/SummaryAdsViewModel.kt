/*
 * Declares an abstract view model over SummaryState that leaves state updates for each summary
 * period to its subclasses. It also carries an event stream that callers can observe.
 */
package ru.talvitix.android.presentation.reports

import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.Event
import ru.talvitix.android.presentation.core.lifecycle.LiveEvent

abstract class SummaryAdsViewModel(initialState: SummaryState) : BaseViewModel<SummaryState>(initialState) {

    /**
     * Stream of Event values that observers of this view model can subscribe to.
     */
    val eventSummaryLiveData = LiveEvent<Event>()


    abstract fun setSummaryTagInitial(tag: SummaryTag)
    /**
     * isSynced is the only parameter here without a default, so every caller must pass it
     * explicitly.
     */
    abstract fun updateDayState(
            title: String? = null
            , subtitle: String? = null
            , isLoading: Boolean = false
            , isShowCalendar: Boolean = false
            , syncState: Boolean = false
            , isSynced: Boolean
            , isToday: Boolean = false
            , selectedReportIsEmpty: Boolean = false
    )
    /**
     * hasNext and hasPrevious default to null rather than false, and only the week and month
     * updates take them.
     */
    abstract fun updateWeekState(title: String? = null
                        , subtitle: String? = null
                        , isLoading: Boolean = false
                        , hasNext: Boolean? = null
                        , hasPrevious: Boolean? = null)
    abstract fun updateMonthState(title: String? = null
                         , subtitle: String? = null
                         , isLoading: Boolean = false
                         , hasNext: Boolean? = null
                         , hasPrevious: Boolean? = null)
    abstract fun updateSixMonthState(title: String? = null
                            , subtitle: String? = null
                            , isLoading: Boolean = false)

}
