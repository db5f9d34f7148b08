/*
 * Room keeps one pillowConfig row per deviceId, because that is the primary key. The three
 * nullable fields default to null, so a row can be built without them.
 */
package ru.talvitix.android.data.pillow

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.time.Time

@Entity(tableName = "pillowConfig")
data class PillowConfigEntity(
    @PrimaryKey
    val deviceId: String,
    val monitoringStartTime: Time? = null,
    val reportsSyncTimestamp: Long,
    val batteryLevel: Int,
    val deviceVersion: String,
    val manualMonitoringStartTimestamp: Long? = null,
    val autoMonitoringEnable: Boolean? = null
)
