/*
 * Room row holding one mattress configuration, keyed by deviceId, so each device has at most one
 * row. Only deviceId and deviceVersion must be given, and every other column has a default.
 */
package ru.talvitix.android.data.mattress

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.time.Time

@Entity(tableName = "mattressConfig")
data class MattressConfigEntity(
    @PrimaryKey
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val deviceVersion: String,
    val isDoubleSide: Boolean = false,
    val currentSide: MattressSide = MattressSide.NONE,
    val manualMonitoringStartTimestamp: Long? = null,
    val autoMonitoringEnable: Boolean? = null,
)
