/*
 * Drives the smart-clock list screen by collecting the repository's flow of clocks, keeping the
 * latest list for conflict checks and publishing Empty or Idle state. Item callbacks from the
 * adapter listener open the clock editor, or toggle, delete and re-save clocks through the
 * repository on the IO dispatcher. Turning a clock on first runs a battery check, a
 * notification-check request and a conflict check against the stored clocks. A conflict is posted
 * to its own LiveData. Adding a clock opens the editor with a default track, or posts a
 * notification once the limit is reached.
 */
package ru.talvitix.android.presentation.smartclock.list

import androidx.lifecycle.MutableLiveData
import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.pillow.PillowManager
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.NotificationEvent
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.smartclock.adapter.SmartClockItemListener
import ru.talvitix.android.presentation.smartclock.clock.SmartClockScreenParams
import ru.talvitix.android.presentation.smartclock.logic.ClockIntervals
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem

/**
 * Idle keeps adding enabled only below this count: 9 clocks leaves the button enabled, while 10
 * disables it.
 */
private const val SMART_CLOCK_LIMIT = 10

class SmartClockListViewModel @Inject constructor(
    private val smartClockRepository: SmartClockRepository,
    private val pillowManager: PillowManager,
    private val yandexAnalytics: YandexAnalytics
) : BaseViewModel<SmartClockListState>(SmartClockListState.Initial), SmartClockItemListener {
    /**
     * Replaced on each flow emission and read by checkAlarmCorrectness, so it stays empty until
     * the first emission arrives.
     */
    private var alarmList: List<SmartClockItem> = mutableListOf()
    /**
     * Holds the conflict pair returned by ClockIntervals.checkTwoClock; it starts as null.
     */
    val wrongAlarmMutableLiveData = MutableLiveData<Pair<String, String>?>(null)

    init {
        // The analytics event is sent once per view model; the collection then rebuilds state on
        // every emission for the scope's lifetime.
        vmScopeErrorHandled.launch {
            yandexAnalytics.reportEvent("smart_alarm_ok")
            smartClockRepository.getSmartClocks().collect { list ->
                alarmList = list.map { SmartClockItem.fromSmartClock(it) }
                updateState {
                    if (list.isEmpty()) {
                        SmartClockListState.Empty
                    } else {
                        val smartClockList = list.map { SmartClockItem.fromSmartClock(it) }
                        SmartClockListState.Idle(
                            smartClockList, smartClockList.size < SMART_CLOCK_LIMIT
                        )
                    }
                }
            }
        }
    }

    override fun clickListener(item: SmartClockItem) {
        modo forward Screens.SmartClock(
            smartClockScreenParams = SmartClockScreenParams(item)
        )
    }

    /**
     * A not-yet-enabled item runs the checks and returns false only on a conflict, storing the
     * clock as disabled. An enabled item is stored as disabled and true is returned.
     */
    override fun switchListener(item: SmartClockItem): Boolean {
        if (!item.enabled) {
            checkBatteryLevel()
            checkNotificationsEnabled()
            checkAlarmCorrectness(item)?.let {
                wrongAlarmMutableLiveData.postValue(it)
                saveAlarmClock(item, false)
                return false
            } ?: let {
                return true
            }
        } else {
            saveAlarmClock(item, false)
            return true
        }
    }

    private fun saveAlarmClock(item: SmartClockItem, isEnabled: Boolean) {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            smartClockRepository.setEnabledStatus(item.id, isEnabled)
        }
    }

    /**
     * Returns the first non-null checkTwoClock result over alarmList in order, or null when
     * nothing conflicts or the list is empty.
     */
    private fun checkAlarmCorrectness(alarmItem: SmartClockItem): Pair<String, String>? {
        for (alarm in alarmList) {
            ClockIntervals.checkTwoClock(alarmItem, alarm)?.let {
                return it
            }
        }
        return null
    }

    override fun deleteListener(item: SmartClockItem) {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            smartClockRepository.deleteSmartClock(item.id)
        }
    }

    override fun saveAlarmNextTime(item: SmartClockItem) {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            smartClockRepository.saveSmartClock(item.toModel())
        }
    }

    fun addAlarmClicked() {
        val clock = Screens.SmartClock(
            smartClockScreenParams = SmartClockScreenParams.defaultSmartClockItem(TrackDefaultList.defaultTrack())
        )
        // Initial means no emission has arrived yet, so a click does nothing.
        when (state) {
            is SmartClockListState.Idle -> {
                if ((state as SmartClockListState.Idle).addButtonEnabled) {
                    modo forward clock
                } else {
                    eventLiveData.postValue(
                        NotificationEvent(
                            R.string.smart_alarm_max_alert, 0,
                            R.string.smart_clock_attention, R.string.ok,
                            iconResId = R.drawable.ic_attention_alert
                        )
                    )
                }
            }
            SmartClockListState.Empty -> modo forward clock
            SmartClockListState.Initial -> return
        }

    }

    private fun checkBatteryLevel() {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val battery = pillowManager.battery()
            // A quantity of 4 posts the event; 5 does not.
            if (battery.quantity < 5) {
                eventLiveData.postValue(ShowLowBatteryEvent)
            }
        }
    }

    private fun checkNotificationsEnabled() {
        // setValue dispatches synchronously and must run on the main thread, unlike the postValue
        // calls made from IO coroutines.
        eventLiveData.setValue(NotificationsCheckRequestEvent)
    }
}
