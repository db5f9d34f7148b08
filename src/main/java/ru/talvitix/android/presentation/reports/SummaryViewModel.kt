/*
 * Backs the summary report screen, which has day, week, month and six-month tabs. The active tab
 * is held in currentTag. Its getter re-derives the tag from the screen link each time the link
 * differs from the last one it saw. Each update*State call is dropped unless currentTag matches
 * its tab, so only the matching view state gets built or patched. Clicks on sync, retry, tabs and
 * period arrows are not handled here: they are posted as events on eventSummaryLiveData for an
 * observer to act on.
 */
package ru.talvitix.android.presentation.reports

import javax.inject.Inject
import ru.talvitix.android.presentation.core.ClickCalendar
import ru.talvitix.android.presentation.core.ClickDay
import ru.talvitix.android.presentation.core.ClickMonth
import ru.talvitix.android.presentation.core.ClickNextMonth
import ru.talvitix.android.presentation.core.ClickNextWeek
import ru.talvitix.android.presentation.core.ClickPreMonth
import ru.talvitix.android.presentation.core.ClickPreWeek
import ru.talvitix.android.presentation.core.ClickSixMonth
import ru.talvitix.android.presentation.core.ClickSync
import ru.talvitix.android.presentation.core.ClickWeek
import ru.talvitix.android.presentation.core.OnNoInternetDialogCancelClicked
import ru.talvitix.android.presentation.core.RetryClicked
import ru.talvitix.android.presentation.core.navigation.ScreensLink
import ru.talvitix.android.presentation.monitoringdevicesinfo.DemoClose
import ru.talvitix.android.util.ConnectFailed
import timber.log.Timber

class SummaryViewModel @Inject constructor(
    private val params: ReportsScreenParams,
) : SummaryAdsViewModel(SummaryState.Initial) {
    companion object {
        const val LOG_TAG = "SummaryViewModel"
    }

    /**
     * Last screen link the currentTag getter applied. A link is mapped to a tag only once, so
     * later calls to setSummaryTagInitial are not overwritten on every read.
     */
    private var link: ScreensLink? = null

    // Re-resolves the tag from the screen link whenever the link changes.
    var currentTag: SummaryTag = SummaryTag.DAY
        get() {
            Timber.tag(LOG_TAG).i("currentTag changed: screensLink=${params.screensLink}")
            // A tag written before the first read is replaced when a link is present. For example,
            // with screensLink=REPORT_WEEKLY, setSummaryTagInitial(MONTH) followed by the first
            // read returns WEEK. Later writes persist, because link then equals
            // params.screensLink.
            if (params.screensLink != null && link != params.screensLink) {
                when (params.screensLink) {
                    ScreensLink.REPORT_DAILY -> {
                        Timber.tag(LOG_TAG).i("currentTag changed: ScreensLink.REPORT_DAILY")
                        field = SummaryTag.DAY
                    }
                    ScreensLink.REPORT_WEEKLY -> {
                        Timber.tag(LOG_TAG).i("currentTag changed: ScreensLink.REPORT_WEEKLY")
                        field = SummaryTag.WEEK
                    }
                    ScreensLink.REPORT_MONTH -> {
                        Timber.tag(LOG_TAG).i("currentTag changed: ScreensLink.REPORT_MONTH")
                        field = SummaryTag.MONTH
                    }
                    ScreensLink.REPORT_SIX_MONTH -> {
                        Timber.tag(LOG_TAG).i("currentTag changed: ScreensLink.REPORT_SIX_MONTH")
                        field = SummaryTag.SIX_MONTH
                    }
                    else -> field = SummaryTag.DAY
                }
                link = params.screensLink
            }
            return field
        }

    override fun updateDayState(
        title: String?,
        subtitle: String?,
        isLoading: Boolean,
        isShowCalendar: Boolean,
        syncState: Boolean,
        isSynced: Boolean,
        isToday: Boolean,
        selectedReportIsEmpty: Boolean
    ) {
        Timber.tag(LOG_TAG).i("updateDayState called with title=$title, isLoading=$isLoading")
        // This gate goes through the currentTag getter, so a changed screen link can switch the
        // tag first and make this call return early.
        if (currentTag != SummaryTag.DAY) {
            Timber.tag(LOG_TAG).i("Skipping updateDayState: currentTag != DAY")
            return
        }
        updateState {
            val current = state
            if (current is SummaryState.Day) {
                Timber.tag(LOG_TAG).i("Updating existing Day state")
                // The arguments are passed by position, so every field is replaced, and a null
                // title or subtitle clears the old text. This differs from the week, month and
                // six-month updates, which keep the old text.
                current.copy(
                    title,
                    subtitle,
                    isLoading,
                    isShowCalendar,
                    syncState,
                    isSynced,
                    isToday,
                    selectedReportIsEmpty,
                )
            } else {
                Timber.tag(LOG_TAG).i("Creating new Day state")
                SummaryState.Day(title, subtitle, isLoading, isShowCalendar, syncState, isSynced, isToday, selectedReportIsEmpty)
            }
        }
    }

    override fun updateMonthState(title: String?, subtitle: String?, isLoading: Boolean, hasNext: Boolean?, hasPrevious: Boolean?) {
        Timber.tag(LOG_TAG).i("updateMonthState called with title=$title, isLoading=$isLoading")
        if (currentTag != SummaryTag.MONTH) {
            Timber.tag(LOG_TAG).i("Skipping updateDayState: currentTag != MONTH")
            return
        }
        updateState {
            val current = state
            if (current is SummaryState.Month) {
                Timber.tag(LOG_TAG).i("Updating existing Month state")
                current.copy(
                    title ?: current.title,
                    subtitle ?: current.subtitle,
                    hasNext,
                    hasPrevious,
                    isLoading,
                )
            } else {
                Timber.tag(LOG_TAG).i("Creating new Month state")
                // Arriving from another state type builds a fresh Month, with true passed as the
                // sixth argument.
                SummaryState.Month(title, subtitle, hasNext, hasPrevious, isLoading, true)
            }
        }
    }

    override fun updateSixMonthState(title: String?, subtitle: String?, isLoading: Boolean) {
        Timber.tag(LOG_TAG).i("updateSixMonthState called with title=$title, isLoading=$isLoading")
        if (currentTag != SummaryTag.SIX_MONTH) {
            Timber.tag(LOG_TAG).i("Skipping updateDayState: currentTag != SIX_MONTH")
            return
        }
        updateState {
            val current = state
            if (current is SummaryState.SixMonth) {
                Timber.tag(LOG_TAG).i("Updating existing SixMonth state")
                current.copy(
                    title ?: current.title,
                    subtitle ?: current.subtitle,
                    isLoading,
                )
            } else {
                Timber.tag(LOG_TAG).i("Creating new SixMonth state")
                // A fresh SixMonth gets false as its fourth argument, where the week and month
                // updates pass true.
                SummaryState.SixMonth(title, subtitle, isLoading, false)
            }
        }
    }

    override fun updateWeekState(title: String?, subtitle: String?, isLoading: Boolean, hasNext: Boolean?, hasPrevious: Boolean?) {
        Timber.tag(LOG_TAG).i("updateWeekState called with title=$title, isLoading=$isLoading")
        if (currentTag != SummaryTag.WEEK) {
            Timber.tag(LOG_TAG).i("Skipping updateDayState: currentTag != WEEK")
            return
        }
        updateState {
            val current = state
            if (current is SummaryState.Week) {
                Timber.tag(LOG_TAG).i("Updating existing Week state")
                // The copy is positional in the same order as the Month update: title, subtitle,
                // hasNext, hasPrevious, isLoading.
                current.copy(
                    title ?: current.title,
                    subtitle ?: current.subtitle,
                    hasNext,
                    hasPrevious,
                    isLoading,
                )
            } else {
                Timber.tag(LOG_TAG).i("Creating new Week state")
                SummaryState.Week(title, subtitle, hasNext, hasPrevious, isLoading, true)
            }
        }
    }

    /**
     * Writes the backing field through the default setter. Whether the value survives depends on
     * the link check in the getter.
     */
    override fun setSummaryTagInitial(tag: SummaryTag) {
        Timber.tag(LOG_TAG).i("setSummaryTagInitial called with tag=$tag")
        currentTag = tag
    }

    fun clickCalendar() {
        eventSummaryLiveData.postValue(ClickCalendar)
    }

    /**
     * This only affects a Day state. By the argument order used in updateDayState, it sets
     * isLoading=true, syncState=true and isSynced=false, and keeps the other fields. Any other
     * state is returned unchanged.
     */
    fun setLoadingState() {
        updateState {
            if (it is SummaryState.Day) {
                SummaryState.Day(it.title, it.subtitle, true, it.isShowCalendar, true, false, it.isToday, it.selectedReportIsEmpty)
            } else {
                it
            }
        }
    }

    /**
     * ConnectFailed is swallowed here, so the base handler never sees connection failures. Every
     * other throwable is passed up.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable is ConnectFailed) {
            return
        }
        super.handleException(throwable)
    }

    fun clickSync() {
        eventSummaryLiveData.postValue(ClickSync)
    }

    fun onNoInternetDialogCancelClicked() {
        eventSummaryLiveData.postValue(OnNoInternetDialogCancelClicked)
    }

    fun retryClicked() {
        eventSummaryLiveData.postValue(RetryClicked)
    }

    /**
     * A Week state posts ClickNextWeek and a Month state posts ClickNextMonth. Day, SixMonth and
     * any other state post nothing.
     */
    fun clickNext() {
        if (state !is SummaryState.Day) {
            if (state is SummaryState.Week) {
                eventSummaryLiveData.postValue(ClickNextWeek)
            }
            if (state is SummaryState.Month) {
                eventSummaryLiveData.postValue(ClickNextMonth)
            }
        }
    }

    fun onTabClicked(value: Int) {
        // The int is turned into a tag by SummaryTag.fromInt. Only a warning is logged for a
        // result outside the four known tags, and no event is posted.
        when (SummaryTag.fromInt(value)) {
            SummaryTag.WEEK -> {
                Timber.tag(LOG_TAG).i("Tab: WEEK")
                eventSummaryLiveData.postValue(ClickWeek)
            }
            SummaryTag.MONTH -> {
                Timber.tag(LOG_TAG).i("Tab: MONTH")
                eventSummaryLiveData.postValue(ClickMonth)
            }
            SummaryTag.SIX_MONTH -> {
                Timber.tag(LOG_TAG).i("Tab: SIX_MONTH")
                eventSummaryLiveData.postValue(ClickSixMonth)
            }
            SummaryTag.DAY -> {
                Timber.tag(LOG_TAG).i("Tab: DAY")
                eventSummaryLiveData.postValue(ClickDay)
            }
            else -> Timber.tag(LOG_TAG).w("Tab: UNKNOWN")
        }
    }

    /**
     * This mirrors clickNext for the previous period: only a Week or Month state produces an
     * event.
     */
    fun clickPre() {
        if (state !is SummaryState.Day) {
            if (state is SummaryState.Week) {
                eventSummaryLiveData.postValue(ClickPreWeek)
            }
            if (state is SummaryState.Month) {
                eventSummaryLiveData.postValue(ClickPreMonth)
            }
        }
    }

    /**
     * Closing is delegated to DemoClose with the navigator from the base class and the close mode
     * from the screen params.
     */
    fun closeDemoClicked() {
        DemoClose.close(modo, params.demoCloseMode)
    }
}
