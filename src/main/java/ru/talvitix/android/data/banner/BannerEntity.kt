/*
 * Defines the Room row for a banner and converts it field by field to and from the network
 * BannerDto. When a DTO is stored, its storage file is reduced to the file's id.
 */
package ru.talvitix.android.data.banner

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.data.network.mainfeture.BannerDto
import ru.talvitix.android.data.network.mainfeture.StorageFile

/**
 * Each row is keyed by id, and the Room insert adapter stores active as 1 or 0.
 */
@Entity(tableName = "banner")
data class BannerEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "createTime") val createTime: Long,
    @ColumnInfo(name = "active") val active: Boolean,
    @ColumnInfo(name = "link") val link: String,
    @ColumnInfo(name = "locale") val locale: String,
    @ColumnInfo(name = "priority") val priority: Int,
    @ColumnInfo(name = "storageId") val storageId: Long,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "updateTime") val updateTime: Long,
)

fun BannerEntity.toBannerDto(): BannerDto {
    return BannerDto(
        active = active,
        createTime = createTime,
        id = id,
        priority = priority,
        timestamp = timestamp,
        updateTime = updateTime,
        link = link,
        // Only the storage id is persisted, so the file path stays empty
        storageFile = StorageFile(id = storageId, filename = ""),
        locale = locale
    )
}

/**
 * Example: a DTO whose storageFile has id 7 becomes a row with storageId 7, and its filename is
 * not kept.
 */
fun BannerDto.toBannerEntity(): BannerEntity {
    return BannerEntity(
        active = active,
        createTime = createTime,
        id = id,
        priority = priority,
        timestamp = timestamp,
        updateTime = updateTime,
        link = link,
        storageId = storageFile.id,
        locale = locale
    )
}
