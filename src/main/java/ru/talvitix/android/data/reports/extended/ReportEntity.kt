package ru.talvitix.android.data.reports.extended

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.talvitix.android.domain.reports.History

/**
 * deviceId and starttimestamp form the key, as the created table has it; id may repeat.
 */
@Entity(tableName = "report", primaryKeys = ["deviceId", "starttimestamp"])
data class ReportEntity(
    val id:Int,
    val deviceId: String,
    @ColumnInfo(name = "starttimestamp") val startTimestamp:Long,
    @ColumnInfo(name = "endtimestamp") val endTimestamp:Long,
    val history: History)
