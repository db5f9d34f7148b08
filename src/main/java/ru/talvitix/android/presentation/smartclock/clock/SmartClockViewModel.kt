/*
 * Backs the alarm edit screen by keeping the alarm being edited inside SmartClockState, which
 * starts as Initial and becomes Idle once the language is loaded. Every handler that edits,
 * checks, saves or sends the alarm acts only while the state is Idle and otherwise does nothing. A
 * repository collector keeps a copy of all saved alarms so the edited alarm can be checked against
 * them through ClockIntervals. A new alarm, marked by extraId 0, first gets a free extra id. User
 * actions either copy one field into the Idle alarm, post an event to eventLiveData, or navigate
 * through modo.
 */
package ru.talvitix.android.presentation.smartclock.clock

import com.github.terrakok.modo.forward
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.talvitix.android.R
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.presentation.core.BaseViewModel
import ru.talvitix.android.presentation.core.navigation.Screens
import ru.talvitix.android.presentation.smartclock.logic.ClockIntervals
import ru.talvitix.android.presentation.smartclock.model.SmartClockItem
import ru.talvitix.android.presentation.smartclock.model.TrackItem
import ru.talvitix.android.presentation.smartclock.trackSelection.TrackSelectionScreenParams
import timber.log.Timber

class SmartClockViewModel @Inject constructor(
    smartClockScreenParams: SmartClockScreenParams,
    settingsInteractor: SettingsInteractor,
    private val smartClockRepository: SmartClockRepository
) : BaseViewModel<SmartClockState>(
    SmartClockState.Initial(smartClockScreenParams.smartClock)
) {
    /**
     * Filled by the collector started in init and replaced on each emission, so it stays empty
     * until the repository first emits and checks made before then find no conflict.
     */
    private var alarmList: List<SmartClockItem> = mutableListOf()

    init {
        vmScopeErrorHandled.launch(Dispatchers.IO) {
            val language = settingsInteractor.currentLanguage()
            updateState {
                // Keeps an Idle state that is already set, so this coroutine cannot overwrite an
                // extra id or an edit made first by the id coroutine below, which also runs on IO
                // in no fixed order.
                it as? SmartClockState.Idle ?: SmartClockState.Idle(
                    smartClockScreenParams.smartClock,
                    language
                )
            }
        }
        vmScopeErrorHandled.launch {
            smartClockRepository.getSmartClocks().collect {
                alarmList = it.map {
                    SmartClockItem.fromSmartClock(it)
                }
            }
        }
        if (smartClockScreenParams.smartClock.extraId == 0) {
            // A new alarm gets the smallest extra id not used by the saved alarms
            vmScopeErrorHandled.launch(Dispatchers.IO) {
                var i = 1
                // first() reads one snapshot of the saved alarms, so alarms saved later do not
                // change the id chosen here.
                val alreadyUsedIds = smartClockRepository.getSmartClocks().first().map {
                    it.extraId
                }
                // For used ids 1, 2 and 4 the loop stops at 3, and with no saved alarms it keeps
                // 1.
                while (alreadyUsedIds.contains(i)) {
                    i += 1
                }
                Timber.d("New value $i")
                val smartClock = smartClockScreenParams.smartClock
                val language = settingsInteractor.currentLanguage()
                // Builds Idle from the current alarm when the state is already Idle, else from
                // the screen params.
                updateState { current ->
                    val base = (current as? SmartClockState.Idle)?.smartClock ?: smartClock
                    // The alarm and its repeatDays both get the same new id, so the two always
                    // carry matching extra ids.
                    SmartClockState.Idle(
                        base.copy(
                            extraId = i,
                            repeatDays = base.repeatDays.copy(extraId = i)
                        ),
                        language
                    )
                }
            }
        }
    }

    /**
     * Returns the pair from the first saved alarm that checkTwoClock reports against the edited
     * one, or null when nothing is reported or the state is not Idle.
     */
    fun checkAlarmCorrectness(): Pair<String, String>? {
        val smartClock = (state as? SmartClockState.Idle)?.smartClock ?: return null
        for (item in alarmList) {
            ClockIntervals.checkTwoClock(smartClock, item)?.let { return it }
        }
        return null
    }

    fun setPeriod(period: Int) {
        updateState {
            (it as? SmartClockState.Idle)?.let {
                it.copy(smartClock = it.smartClock.copy(period = period))
            } ?: it
        }
    }

    fun onChipChecked(chipId: Int, checked: Boolean) {
        Timber.d("$chipId $checked")
        // Monday to Sunday map to 1 to 7, and an unknown chip id gives 0, which is still passed to
        // copyByDayNumber.
        val day = when (chipId) {
            R.id.monday_chip -> 1
            R.id.tuesday_chip -> 2
            R.id.wednesday_chip -> 3
            R.id.thursday_chip -> 4
            R.id.friday_chip -> 5
            R.id.saturday_chip -> 6
            R.id.sunday_chip -> 7
            else -> 0
        }
        updateState {
            (it as? SmartClockState.Idle)?.let {
                it.copy(
                    smartClock = it.smartClock.copy(
                        repeatDays = it.smartClock.repeatDays.copyByDayNumber(
                            day,
                            checked
                        )
                    )
                )
            } ?: it
        }
    }

    fun navigateToMelody() {
        val smartClock = (state as? SmartClockState.Idle) ?: return
        modo.forward(
            Screens.TrackSelection(
                TrackSelectionScreenParams(
                    smartClock.smartClock.melody,
                    TrackDefaultList.getTracks().map {
                        // Only the track whose id equals the current melody's id is marked, so the
                        // selection screen opens with that track already chosen.
                        TrackItem(it, it.id == smartClock.smartClock.melody.id)
                    },
                    smartClock.smartClock.melodyVolume
                )
            )
        )
    }

    fun onWakeUpPeriodClick() {
        val smartClock = (state as? SmartClockState.Idle) ?: return
        // The event carries the current period, so the handling dialog can start from the existing
        // value.
        eventLiveData.postValue(SmartClockEvent.WakeUpPeriodEvent(smartClock.smartClock.period))
    }

    fun onSaveButtonClick() {
        val smartClock = (state as? SmartClockState.Idle) ?: return
        eventLiveData.postValue(SmartClockEvent.SaveSmartClockEvent(smartClock.smartClock))
    }

    fun onInfoButtonClick() {
        eventLiveData.postValue(SmartClockEvent.InfoButtonEvent)
    }

    fun setTime(time: Time) {
        updateState {
            (it as? SmartClockState.Idle)?.let {
                it.copy(smartClock = it.smartClock.copy(wakeUpTime = time))
            } ?: it
        }
    }

    fun saveSmartClock(nextAlarmTime: Long) {
        (state as? SmartClockState.Idle)?.smartClock?.let { smartClock ->
            vmScopeErrorHandled.launch(Dispatchers.IO) {
                smartClockRepository.saveSmartClock(
                    smartClock
                        .toModel()
                        .copy(
                            enabled = true,
                            nextAlarmTime = nextAlarmTime
                        )
                )
            }
            // Runs as soon as the save is launched, so the screen closes without waiting for the
            // write to finish.
            backPressed()
        }
    }

    fun setTrackIdAndVolume(id: Long, volume: Int) {
        Timber.d(
            "track: $id $volume\n${
                TrackDefaultList.getTrackByIdOrDefault(id)
            }"
        )
        // Melody and volume are set together in a single state update, so observers never see one
        // changed without the other.
        updateState {
            (it as? SmartClockState.Idle)?.let {
                it.copy(
                    smartClock = it.smartClock.copy(
                        melody = TrackDefaultList.getTrackByIdOrDefault(id),
                        melodyVolume = volume
                    )
                )
            } ?: it
        }
    }
}
