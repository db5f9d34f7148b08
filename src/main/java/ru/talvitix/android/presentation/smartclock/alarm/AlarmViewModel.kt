/*
 * Runs the alarm screen's two countdowns. The first is a 5000 ms hold timer. Its ticks write a
 * 0–100 progress into state, and its end posts Stop. The second is a one-minute snooze timer. When
 * it finishes, or when stopSnoozingTimer is called directly, the clock whose id was stored by
 * startSnoozingTimer is loaded. That clock is either moved four minutes ahead or, if missing or
 * disabled, the alarm is stopped.
 */
package ru.talvitix.android.presentation.smartclock.alarm

import android.os.CountDownTimer
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import timber.log.Timber

/**
 * Full length of the hold countdown in ms, and also the divisor when turning the time left into a
 * percent.
 */
private const val STOP_ALARM_TIMER_DURATION = 5000L

/**
 * Tick spacing in ms, so progress refreshes roughly 62 times a second.
 */
private const val STOP_ALARM_TIMER_INTERVAL = 16L

class AlarmViewModel @Inject constructor(
    private val smartClockRepository: SmartClockRepository
) : BaseViewModel<AlarmState>(AlarmState()) {

    /**
     * If this is still null when stopSnoozingTimer runs, the lookup yields null and the alarm is
     * stopped instead of snoozed.
     */
    private var smartClockItemStringId: String? = null

    private val stopTimer = object :
        CountDownTimer(STOP_ALARM_TIMER_DURATION, STOP_ALARM_TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            updateState {
                it.copy(progress = progressForTimeUntilFinished(millisUntilFinished))
            }
        }

        override fun onFinish() {
            eventLiveData.postValue(AlarmEvent.Stop)
        }
    }

    private val snoozeTimer = object : CountDownTimer(60000L, 1) {
        override fun onFinish() {
            stopSnoozingTimer()
        }

        override fun onTick(millisUntilFinished: Long) {
            // not doing anything yet (e.g update UI)
        }
    }

    /**
     * Elapsed share as a whole percent, truncated by integer division: with 2000 ms left, (5000 -
     * 2000) * 100 / 5000 = 60.
     */
    private fun progressForTimeUntilFinished(millisUntilFinished: Long): Int {
        return ((STOP_ALARM_TIMER_DURATION - millisUntilFinished) * 100 / STOP_ALARM_TIMER_DURATION).toInt()
    }

    fun startSnoozingTimer(smartClockId: String) {
        this@AlarmViewModel.smartClockItemStringId = smartClockId
        snoozeTimer.start()
    }

    fun startTimer() {
        stopTimer.start()
    }

    /**
     * Cancelling before the end means onFinish never posts Stop, and progress goes back to 0 for
     * the next hold.
     */
    fun stopTimer() {
        stopTimer.cancel()
        updateState {
            it.copy(progress = 0)
        }
    }

    fun stopSnoozingTimer() {
        snoozeTimer.cancel()
        // Repository calls run on the IO dispatcher, so events are sent with postValue.
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val smartClock = smartClockItemStringId?.let { smartClockRepository.getById(it) }
            Timber.d("SmartAlarm snoozeAlarm $smartClock")

            // A missing or disabled clock ends the alarm instead of being rescheduled.
            if (smartClock == null || !smartClock.enabled) {
                eventLiveData.postValue(AlarmEvent.Stop)
                return@launch
            }

            val c: Calendar = Calendar.getInstance()
            // The snoozed alarm time is four minutes from now, and the event carries that same
            // time.
            c.add(Calendar.MINUTE, 4)

            val updatedAlarm = smartClock.copy(nextAlarmTime = c.timeInMillis)
            smartClockRepository.saveSmartClock(updatedAlarm)
            eventLiveData.postValue(
                AlarmEvent.SnoozingStop(
                    SmartClockItem.fromSmartClock(smartClock),
                    c.timeInMillis
                )
            )
        }
    }
}
