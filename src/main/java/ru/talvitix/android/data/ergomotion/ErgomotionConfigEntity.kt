/*
 * Room row for ergomotionConfig: one software version string per device id key.
 */
package ru.talvitix.android.data.ergomotion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ergomotionConfig")
data class ErgomotionConfigEntity(
    @PrimaryKey
    val deviceId: String,
    val softwareVersion: String
)
