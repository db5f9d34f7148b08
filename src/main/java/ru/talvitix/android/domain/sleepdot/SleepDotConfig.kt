/*
 * Holds parcelable settings and readings for one device.
 */
package ru.talvitix.android.domain.sleepdot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.time.Time

/**
 * Every field but deviceId has a default: null monitoring times and autoMonitoringEnable, zero
 * timestamps, and a battery level of 100.
 */
@Parcelize
data class SleepDotConfig(
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val monitoringEndTime: Time? = null,
    val reportsSyncTimestamp: Long = 0,
    val configSyncTimestamp: Long = 0,
    val temp: Int = 0,
    val humid: Int = 0,
    val batteryLevel: Int = 100,
    val deviceVersion: String = "",
    val autoMonitoringEnable: Boolean? = null
) : Parcelable
