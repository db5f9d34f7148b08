package ru.talvitix.android.data.reports.reportscore

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReportScoreDao_Impl(
    __db: RoomDatabase,
) : ReportScoreDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfReportScoreEntity: EntityInsertAdapter<ReportScoreEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfReportScoreEntity = object : EntityInsertAdapter<ReportScoreEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `report_score` (`deviceId`,`endTime`,`sleepScore`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReportScoreEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindLong(2, entity.endTime)
        val _tmpSleepScore: Int? = entity.sleepScore
        if (_tmpSleepScore == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSleepScore.toLong())
        }
      }
    }
  }

  public override suspend fun insertOrUpdateReports(reports: List<ReportScoreEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReportScoreEntity.insert(_connection, reports)
  }

  public override fun getAllReports(deviceId: String): List<ReportScoreEntity> {
    val _sql: String = "SELECT * FROM report_score WHERE deviceId = ? ORDER BY endTime DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _result: MutableList<ReportScoreEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReportScoreEntity
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpSleepScore: Int?
          if (_stmt.isNull(_columnIndexOfSleepScore)) {
            _tmpSleepScore = null
          } else {
            _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          }
          _item = ReportScoreEntity(_tmpDeviceId,_tmpEndTime,_tmpSleepScore)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldReports(deviceId: String, cutoffTime: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM report_score WHERE deviceId = ? AND endTime < ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, deviceId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, cutoffTime)
      _stmt.step()
    }
  }

  public override suspend fun clearAllReports(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM report_score"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
