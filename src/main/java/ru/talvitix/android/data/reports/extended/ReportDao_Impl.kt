/*
 * Implements the report DAO on a RoomDatabase with SQL statements. Writes run through
 * performBlocking inside a transaction, one-shot reads run through performSuspending as read-only
 * work, and the live read runs through createFlow, which watches the report table. Each read
 * prepares a statement, binds the device id and any range bounds, and finds the column indexes by
 * name. It then walks the rows and builds a ReportEntity from each one. The history column is
 * stored as text and is mapped to and from History by a converter that this instance holds. Every
 * statement is closed in a finally block.
 */
package ru.talvitix.android.data.reports.extended

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.core.converter.HistoryConverter
import ru.talvitix.android.domain.reports.History

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ReportDao_Impl(
  __db: RoomDatabase,
) : ReportDao {
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR REPLACE statement for insertReports. The converter field is
   * declared before init, so it is already set when this adapter is created.
   */
  private val __insertAdapterOfReportEntity: EntityInsertAdapter<ReportEntity>

  /**
   * One converter per DAO instance, shared by the insert adapter and all three read paths.
   */
  private val __historyConverter: HistoryConverter = HistoryConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfReportEntity = object : EntityInsertAdapter<ReportEntity>() {
      // The column order here fixes the bind indexes 1 to 5 used in bind. REPLACE makes a row with
      // the same deviceId and starttimestamp overwrite the stored one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `report` (`id`,`deviceId`,`starttimestamp`,`endtimestamp`,`history`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReportEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.deviceId)
        statement.bindLong(3, entity.startTimestamp)
        statement.bindLong(4, entity.endTimestamp)
        // History is written in its string form, and the read paths turn it back with fromString.
        val _tmp: String = __historyConverter.toString(entity.history)
        statement.bindText(5, _tmp)
      }
    }
  }

  /**
   * Blocks the caller until the whole list is written. Because the write runs in one transaction,
   * a failure partway through leaves none of the list applied.
   */
  public override fun insertReports(reports: List<ReportEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfReportEntity.insert(_connection, reports)
  }

  public override fun observeReports(deviceId: String): Flow<List<ReportEntity>> {
    val _sql: String = "SELECT * FROM report WHERE deviceId == ? ORDER BY endtimestamp"
    // The table list makes Room re-run this block and emit a new list whenever the report table
    // changes, so an insert or delete for any device triggers a re-query.
    return createFlow(__db, false, arrayOf("report")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Indexes are looked up by name once, before the loop, so the column order of SELECT *
        // does not matter. A missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "starttimestamp")
        val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "endtimestamp")
        val _columnIndexOfHistory: Int = getColumnIndexOrThrow(_stmt, "history")
        val _result: MutableList<ReportEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReportEntity
          val _tmpId: Int
          // id is read as a 64-bit value and narrowed to Int to match the entity field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartTimestamp: Long
          _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
          val _tmpEndTimestamp: Long
          _tmpEndTimestamp = _stmt.getLong(_columnIndexOfEndTimestamp)
          val _tmpHistory: History
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfHistory)
          // If the converter returns null for any row, the exception below aborts the whole read,
          // not just that row. In the Flow, the collector receives that exception as an error.
          val _tmp_1: History? = __historyConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'ru.talvitix.android.domain.reports.History', but it was NULL.")
          } else {
            _tmpHistory = _tmp_1
          }
          _item = ReportEntity(_tmpId,_tmpDeviceId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpHistory)
          _result.add(_item)
        }
        // The query already returns rows sorted by endtimestamp, and the list keeps that order.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectReports(deviceId: String): List<ReportEntity> {
    val _sql: String = "SELECT * FROM report WHERE deviceId == ? ORDER BY endtimestamp"
    // Runs read-only, outside a transaction, and suspends instead of blocking. The row mapping
    // matches observeReports, but the result is a single snapshot.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "starttimestamp")
        val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "endtimestamp")
        val _columnIndexOfHistory: Int = getColumnIndexOrThrow(_stmt, "history")
        val _result: MutableList<ReportEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReportEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartTimestamp: Long
          _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
          val _tmpEndTimestamp: Long
          _tmpEndTimestamp = _stmt.getLong(_columnIndexOfEndTimestamp)
          val _tmpHistory: History
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfHistory)
          val _tmp_1: History? = __historyConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'ru.talvitix.android.domain.reports.History', but it was NULL.")
          } else {
            _tmpHistory = _tmp_1
          }
          _item = ReportEntity(_tmpId,_tmpDeviceId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpHistory)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectReportsByRange(
    deviceId: String,
    startTimestamp: Long,
    endTimestamp: Long,
  ): List<ReportEntity> {
    // BETWEEN includes both ends. With bounds 100 and 200, rows ending at 100, 150 or 200 are
    // returned, and a row ending at 201 is not. If the start bound is greater than the end bound,
    // nothing matches.
    val _sql: String = "SELECT * FROM report WHERE deviceId = ? AND endtimestamp BETWEEN ? AND ? ORDER BY endtimestamp"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1: device id at 1, start bound at 2, end bound at 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, startTimestamp)
        _argIndex = 3
        _stmt.bindLong(_argIndex, endTimestamp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "starttimestamp")
        val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "endtimestamp")
        val _columnIndexOfHistory: Int = getColumnIndexOrThrow(_stmt, "history")
        val _result: MutableList<ReportEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReportEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartTimestamp: Long
          _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
          val _tmpEndTimestamp: Long
          _tmpEndTimestamp = _stmt.getLong(_columnIndexOfEndTimestamp)
          val _tmpHistory: History
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfHistory)
          val _tmp_1: History? = __historyConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'ru.talvitix.android.domain.reports.History', but it was NULL.")
          } else {
            _tmpHistory = _tmp_1
          }
          _item = ReportEntity(_tmpId,_tmpDeviceId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpHistory)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every report of one device inside a transaction, blocking the caller.
   */
  public override fun deleteReports(deviceId: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM report WHERE deviceId == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, deviceId)
      // A DELETE yields no rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteAllReports(): Unit = performBlocking(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM report"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Compares the passed value with endtimestamp and includes that value. Passing 1000 deletes the
   * device's rows ending at 1000 or earlier and keeps those ending at 1001 or later.
   */
  public override fun deleteOldReports(deviceId: String, startTimestamp: Long): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM report WHERE deviceId == ? AND endtimestamp <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, deviceId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, startTimestamp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because the history converter is created in this class instead of being supplied by
     * the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
