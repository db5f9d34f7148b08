/*
 * Room entity for one row of the device table, keyed by deviceId; re-saving the same deviceId
 * replaces the row. The deviceType and uuid columns need the DeviceType and UUID type converters
 * to be stored as text, and ergoType is nullable and defaults to null.
 */
package ru.talvitix.android.data.device

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.core.DeviceType
import java.util.UUID

@Entity(tableName = "device")
data class DeviceEntity(
    val name: String,
    val address: String,
    @PrimaryKey
    val deviceId: String,
    val deviceType: DeviceType,
    val uuid: UUID,
    val ergoType: String? = null
)
