/*
 * Holds the settings for one mattress, keyed by deviceId, as a Parcelable so it can be passed
 * between Android components. Every field except deviceId has a default.
 */
package ru.talvitix.android.domain.mattress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talvitix.android.domain.time.Time

@Parcelize
data class MattressConfig(
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val deviceVersion: String = "",
    val reportsSyncTimestamp: Long = 0L,
    val manualMonitoringStartTimestamp: Long? = null,
    val isDoubleSide: Boolean = false,
    val currentSide: MattressSide = MattressSide.LEFT,
    val autoMonitoringEnable: Boolean? = null /*null - выкл, true - вкл авто-мониторинг,
     false - возможность для автовключения*/
) : Parcelable
