/*
 * Contract for storing smart alarms: a Flow of all alarms, plus suspend calls to save, delete,
 * fetch by id, count, and switch the enabled flag.
 */
package ru.talvitix.android.data.smartclock

import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.smartclock.SmartClock

interface SmartClockRepository {

    fun getSmartClocks(): Flow<List<SmartClock>>

    suspend fun saveSmartClock(smartClock: SmartClock)

    suspend fun deleteSmartClock(id: String)

    suspend fun getById(id: String): SmartClock?

    suspend fun getSmartClockCount(): Int

    suspend fun setEnabledStatus(smartClockId: String, enabled: Boolean)
}
