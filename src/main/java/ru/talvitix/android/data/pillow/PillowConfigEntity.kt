package ru.talvitix.android.data.pillow

import ru.talvitix.android.domain.time.Time

/**
 * The nullable fields default to null, so callers may leave the monitoring settings out.
 */
data class PillowConfigEntity(
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val reportsSyncTimestamp: Long,
    val batteryLevel: Int,
    val deviceVersion: String,
    val manualMonitoringStartTimestamp: Long? = null,
    val autoMonitoringEnable: Boolean? = null
)
