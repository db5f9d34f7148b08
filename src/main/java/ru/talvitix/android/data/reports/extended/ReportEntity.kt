package ru.talvitix.android.data.reports.extended

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.talvitix.android.domain.reports.History

/**
 * id alone is the key, so ids must be unique across all devices.
 */
@Entity(tableName = "report")
data class ReportEntity(
    @PrimaryKey val id:Int,
    val deviceId: String,
    @ColumnInfo(name = "starttimestamp") val startTimestamp:Long,
    @ColumnInfo(name = "endtimestamp") val endTimestamp:Long,
    val history: History)
