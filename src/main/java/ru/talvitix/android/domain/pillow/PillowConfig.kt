/*
 * Holds per-device pillow settings and sync state, keyed by deviceId, with defaults so that a
 * config can be built from the id alone.
 */
package ru.talvitix.android.domain.pillow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.time.Time

/**
 * Nullable fields default to null, so an unset value stays distinct from a chosen one.
 */
@Parcelize
data class PillowConfig(
        val deviceId: String,
        val monitoringStartTime: Time? = null,
        val reportsSyncTimestamp: Long = 0,
        val batteryLevel: Int = 100,
        val deviceVersion: String = "",
        val manualMonitoringStartTimestamp: Long? = null,
        val autoMonitoringEnable: Boolean? = null
) : Parcelable
