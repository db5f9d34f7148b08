/*
 * Room row for customPreset: the preset is the primary key, so it is stored once with a creation
 * time.
 */
package ru.talvitix.android.data.ergomotion

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.ergomotion.CustomPreset

@Entity(tableName = "customPreset")
data class CustomPresetEntity(
    @PrimaryKey
    val preset: CustomPreset,
    val createdAt: Long
)
