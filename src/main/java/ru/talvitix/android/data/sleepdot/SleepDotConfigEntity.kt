/*
 * Defines the Room row of the sleepDotConfig table, keyed by deviceId. It holds the monitoring
 * window, two sync timestamps, temp and humid values, battery level, device version and the
 * auto-monitoring flag.
 */
package ru.talvitix.android.data.sleepdot

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.time.Time

@Entity(tableName = "sleepDotConfig")
data class SleepDotConfigEntity(
    @PrimaryKey
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val monitoringEndTime: Time? = null,
    val reportsSyncTimestamp: Long,
    val configSyncTimestamp: Long,
    val temp: Int,
    val humid: Int,
    val batteryLevel: Int,
    val deviceVersion: String,
    val autoMonitoringEnable: Boolean? = null,
)
