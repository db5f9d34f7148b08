/*
 * Stores smart alarms through a Room DAO. Each row becomes a domain alarm by matching its melody
 * id against the default track list, and the default track is used when nothing matches. Each
 * write (save, delete, enable toggle) checks whether any alarm is active before and after the DAO
 * call. Analytics then hears whether that state flipped.
 */
package ru.talvitix.android.data.smartclock

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.talvitix.android.data.trackselection.TrackDefaultList
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics

class SmartClockRepositoryImpl @Inject constructor(
    private val smartClockDao: SmartClockDao,
    private val galvenorAnalytics: GalvenorAnalytics,
    private val yandexAnalytics: YandexAnalytics
) :
    SmartClockRepository {

    /**
     * Active-alarm state read just before the latest write. checkAlarmForAnalytics compares it
     * with the state after the write.
     */
    var hasEnabledAlarmInitial: Boolean = false

    /**
     * Built once per instance. Each DAO emission resolves the melodies and sorts the list again,
     * and that work runs on the IO dispatcher.
     */
    private val smartClocks: Flow<List<SmartClock>> = smartClockDao
        .getSmartClocks()
        .map { models ->
            models
                .map { model ->
                    model.toModel(
                        TrackDefaultList.getTracks().find { model.smartClockEntity.melodyId == it.id }
                            ?: TrackDefaultList.defaultTrack()
                    )
                }
                // Ordered by wake-up time: hours first, then minutes
                .sortedWith { c1, c2 ->
                    val hoursCompare = c1.wakeUpTime.hours - c2.wakeUpTime.hours

                    // Example: 7:30 against 7:05 gives equal hours and 30 - 5 = 25, so 7:05 comes
                    // first. 6:50 against 7:05 gives -1 from the hours alone. Equal times keep the
                    // DAO order, because sortedWith is stable.
                    when (hoursCompare == 0) {
                        true -> c1.wakeUpTime.minutes - c2.wakeUpTime.minutes
                        else -> hoursCompare
                    }
                }
        }
        .flowOn(Dispatchers.IO)

    override fun getSmartClocks() = smartClocks

    override suspend fun saveSmartClock(smartClock: SmartClock): Unit {
        // This must run before the insert. A read taken afterwards would already include the new
        // alarm, and the state change could not be detected.
        hasEnabledAlarmInitial = hasActiveAlarm()
        smartClockDao.insertSmartClock(smartClock)
        checkAlarmForAnalytics()
    }

    override suspend fun deleteSmartClock(id: String): Unit {
        hasEnabledAlarmInitial = hasActiveAlarm()
        smartClockDao.deleteSmartClock(id)
        checkAlarmForAnalytics()
    }

    override suspend fun getById(id: String): SmartClock? {
        return smartClockDao.getSmartClockById(id)
            ?.let { model ->
                val currentTrack =
                    TrackDefaultList.getTracks().find { model.smartClockEntity.melodyId == it.id }
                        ?: TrackDefaultList.defaultTrack()

                model.toModel(currentTrack)
            }
    }

    override suspend fun getSmartClockCount(): Int {
        return smartClockDao.getSmartClockCount()
    }

    override suspend fun setEnabledStatus(smartClockId: String, enabled: Boolean) {
        hasEnabledAlarmInitial = hasActiveAlarm()
        smartClockDao.setEnabledStatus(smartClockId, enabled)
        checkAlarmForAnalytics()
    }

    private fun hasActiveAlarm() = smartClockDao.getCountActiveSmartClock() > 0

    /**
     * The Yandex event is sent after every write. Galvenor is told only when the state flips: true
     * when the first alarm becomes active, false when the last active alarm is disabled or
     * deleted. If the state is unchanged, Galvenor gets nothing.
     */
    private fun checkAlarmForAnalytics() {
        val hasAlarm = hasActiveAlarm()
        yandexAnalytics.reportEvent("smart_alarm_ok1")

        when {
            hasEnabledAlarmInitial && !hasAlarm -> galvenorAnalytics.onSmartAlarmStateChanged(false)
            !hasEnabledAlarmInitial && hasAlarm -> galvenorAnalytics.onSmartAlarmStateChanged(true)
        }
    }
}
