/*
 * Stores and reads paired-device records and their per-kind settings in SQLite through Room,
 * mapping Kotlin entities to the `device`, `pillowConfig`, `sleepDotConfig`, `mattressConfig` and
 * `ergomotionConfig` tables. Writes go through one `EntityInsertAdapter` per table, built once in
 * `init`, and each write runs inside a blocking write transaction. Reads either run once on the
 * calling thread or return a `Flow` that re-runs the query when Room sees its table change. Types
 * such as `DeviceType`, `UUID` and `Time` are turned into text by the shared converter instances
 * on the way in and parsed back on the way out. `MattressSide` is handled by this class's own name
 * mapping, so each write and read path has to agree on those encodings for a row to round-trip.
 */
package ru.talvitix.android.data.device

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import ru.talvitix.android.data.core.converter.DeviceTypeConverter
import ru.talvitix.android.data.core.converter.TimeConverter
import ru.talvitix.android.data.core.converter.UuidConverter
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.time.Time

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  /**
   * The database handed in at construction. Every read, write, flow and transaction in this class
   * runs against it, through either `performBlocking` or `createFlow`.
   */
  private val db: RoomDatabase

  /**
   * Used in both directions: `toString` when a device row is written, and `fromString` when
   * `devices` and `observeDevices` read it back. The text it produces is also what `removeDevices`
   * has to match.
   */
  private val __deviceTypeConverter: DeviceTypeConverter

  /**
   * Turns `DeviceEntity.uuid` into text for column 5 on insert, and parses the `uuid` column back
   * into a `UUID` on every device read.
   */
  private val __uuidConverter: UuidConverter

  /**
   * Shared by the pillow, sleep-dot and mattress paths. Its `toString` result may be null and is
   * then stored as SQL NULL. Its `fromString` is called with null whenever the stored column is
   * NULL.
   */
  private val __timeConverter: TimeConverter

  /**
   * Writes one `DeviceEntity` per call using the SQL and binding defined in `init`. It is used
   * only by `insertDevice`.
   */
  private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity>

  /**
   * Writes a `PillowConfigEntity`. It is used only by `insertPillowConfig`.
   */
  private val __insertAdapterOfPillowConfigEntity: EntityInsertAdapter<PillowConfigEntity>

  /**
   * Writes a `SleepDotConfigEntity`. It is used only by `insertSleepDotConfig`.
   */
  private val __insertAdapterOfSleepDotConfigEntity: EntityInsertAdapter<SleepDotConfigEntity>

  /**
   * Writes a `MattressConfigEntity`, encoding its side with `__mattressSideToString`. It is used
   * only by `insertMattressConfig`.
   */
  private val __insertAdapterOfMattressConfigEntity: EntityInsertAdapter<MattressConfigEntity>

  /**
   * Writes an `ErgomotionConfigEntity`. It is used only by `insertErgomotionConfig`.
   */
  private val __insertAdapterOfErgomotionConfigEntity: EntityInsertAdapter<ErgomotionConfigEntity>

  /**
   * The adapters' `bind` bodies read the converter fields when a row is bound, not when the
   * adapter is built. The converters only need to be set before the first insert, and this block
   * guarantees that because it finishes during construction.
   */
  init {
    this.db = __db
    this.__deviceTypeConverter = DeviceTypeConverter()
    this.__uuidConverter = UuidConverter()
    this.__timeConverter = TimeConverter()
    this.__insertAdapterOfDeviceEntity = object : EntityInsertAdapter<DeviceEntity>() {
      // With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary key
      // deletes the old row and inserts this one, so calling it again for the same device
      // overwrites it instead of failing. The order of the column list fixes the `?` positions
      // used in `bind`.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `device` (`name`,`address`,`deviceId`,`deviceType`,`uuid`,`ergoType`) VALUES (?,?,?,?,?,?)"

      // SQLite parameters are numbered from 1, and each index here must line up with the position
      // of the same column in the query above. For example, index 4 is `deviceType`.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.address)
        statement.bindText(3, entity.deviceId)
        // The type is stored as the converter's text, not as an ordinal. Reads must use the same
        // converter for it to parse back.
        statement.bindText(4, __deviceTypeConverter.toString(entity.deviceType))
        statement.bindText(5, __uuidConverter.toString(entity.uuid))
        // `ergoType` is the only nullable column on this table. A null is bound explicitly as SQL
        // NULL, and `devices` maps NULL back to null.
        val _tmpErgoType: String? = entity.ergoType
        if (_tmpErgoType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpErgoType)
        }
      }
    }
    this.__insertAdapterOfPillowConfigEntity = object : EntityInsertAdapter<PillowConfigEntity>() {
      // Seven columns bound in this order: `deviceId`, start time, report sync time, battery,
      // version, manual start timestamp and the auto-monitoring flag.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pillowConfig` (`deviceId`,`monitoringStartTime`,`reportsSyncTimestamp`,`batteryLevel`,`deviceVersion`,`manualMonitoringStartTimestamp`,`autoMonitoringEnable`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PillowConfigEntity) {
        statement.bindText(1, entity.deviceId)
        // The converted time may be null, either because the entity field is null or because the
        // converter returns null. In both cases column 2 stores NULL.
        val _tmpMonitoringStartTime: String? = __timeConverter.toString(entity.monitoringStartTime)
        if (_tmpMonitoringStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMonitoringStartTime)
        }
        statement.bindLong(3, entity.reportsSyncTimestamp)
        // `batteryLevel` is an `Int` widened to `Long`, because SQLite integer binding takes a
        // `Long`. The readers narrow it back with `toInt()`.
        statement.bindLong(4, entity.batteryLevel.toLong())
        statement.bindText(5, entity.deviceVersion)
        val _tmpManualMonitoringStartTimestamp: Long? = entity.manualMonitoringStartTimestamp
        if (_tmpManualMonitoringStartTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpManualMonitoringStartTimestamp)
        }
        // A nullable `Boolean` has three stored states: true is stored as 1, false as 0, and null
        // as SQL NULL. For example, `autoMonitoringEnable = false` binds 0, not NULL.
        val _tmp: Int? = entity.autoMonitoringEnable?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp.toLong())
        }
      }
    }
    this.__insertAdapterOfSleepDotConfigEntity = object :
        EntityInsertAdapter<SleepDotConfigEntity>() {
      // Ten columns. Both monitoring times are nullable text, the two sync timestamps and the
      // three sensor or battery values are plain integers, and the flag is nullable 0 or 1.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sleepDotConfig` (`deviceId`,`monitoringStartTime`,`monitoringEndTime`,`reportsSyncTimestamp`,`configSyncTimestamp`,`temp`,`humid`,`batteryLevel`,`deviceVersion`,`autoMonitoringEnable`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SleepDotConfigEntity) {
        statement.bindText(1, entity.deviceId)
        // Start time and end time are converted and null-checked on their own, so a row can hold
        // one time and not the other.
        val _tmpMonitoringStartTime: String? = __timeConverter.toString(entity.monitoringStartTime)
        if (_tmpMonitoringStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMonitoringStartTime)
        }
        val _tmpMonitoringEndTime: String? = __timeConverter.toString(entity.monitoringEndTime)
        if (_tmpMonitoringEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMonitoringEndTime)
        }
        // Both timestamps are non-null `Long`s and are bound as they are, with no conversion.
        statement.bindLong(4, entity.reportsSyncTimestamp)
        statement.bindLong(5, entity.configSyncTimestamp)
        // `temp` and `humid` are `Int`s widened to `Long` for binding. The sleep-dot readers
        // narrow them back to `Int`.
        statement.bindLong(6, entity.temp.toLong())
        statement.bindLong(7, entity.humid.toLong())
        statement.bindLong(8, entity.batteryLevel.toLong())
        statement.bindText(9, entity.deviceVersion)
        // The same three-state encoding as the pillow flag: true becomes 1, false becomes 0, and
        // null becomes NULL.
        val _tmp: Int? = entity.autoMonitoringEnable?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
      }
    }
    this.__insertAdapterOfMattressConfigEntity = object :
        EntityInsertAdapter<MattressConfigEntity>() {
      // Columns 4 and 5 differ from the pillow table: a required double-side flag and the current
      // side stored as text.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `mattressConfig` (`deviceId`,`monitoringStartTime`,`deviceVersion`,`isDoubleSide`,`currentSide`,`manualMonitoringStartTimestamp`,`autoMonitoringEnable`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MattressConfigEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmpMonitoringStartTime: String? = __timeConverter.toString(entity.monitoringStartTime)
        if (_tmpMonitoringStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpMonitoringStartTime)
        }
        statement.bindText(3, entity.deviceVersion)
        // `isDoubleSide` is not nullable, so column 4 always gets 0 or 1 and never NULL.
        val _tmp: Int = if (entity.isDoubleSide) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // The side is stored by name through the private mapping further down, not through a
        // converter. For example, `MattressSide.RIGHT` is stored as "RIGHT".
        statement.bindText(5, __mattressSideToString(entity.currentSide))
        val _tmpManualMonitoringStartTimestamp: Long? = entity.manualMonitoringStartTimestamp
        if (_tmpManualMonitoringStartTimestamp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpManualMonitoringStartTimestamp)
        }
        // The optional auto-monitoring flag: 1, 0 or NULL, the same as on the other config tables.
        val _tmp_1: Int? = entity.autoMonitoringEnable?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
      }
    }
    this.__insertAdapterOfErgomotionConfigEntity = object :
        EntityInsertAdapter<ErgomotionConfigEntity>() {
      // Only two text columns. Neither is nullable on the entity, so there is no null branch.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ergomotionConfig` (`deviceId`,`softwareVersion`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ErgomotionConfigEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.softwareVersion)
      }
    }
  }

  /**
   * The three flags mean: not read-only, run in a transaction. The call blocks the current thread
   * until the row is written and the transaction commits.
   */
  public override fun insertDevice(device: DeviceEntity) {
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfDeviceEntity.insert(_connection, device)
    }
  }

  /**
   * Blocking, transactional upsert of one pillow config row.
   */
  public override fun insertPillowConfig(pillowConfigEntity: PillowConfigEntity) {
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfPillowConfigEntity.insert(_connection, pillowConfigEntity)
    }
  }

  /**
   * Blocking, transactional upsert of one sleep-dot config row.
   */
  public override fun insertSleepDotConfig(sleepDotConfigEntity: SleepDotConfigEntity) {
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfSleepDotConfigEntity.insert(_connection, sleepDotConfigEntity)
    }
  }

  /**
   * Blocking, transactional upsert of one mattress config row. It can throw only if
   * `__mattressSideToString` cannot map the side, which its exhaustive `when` rules out.
   */
  public override fun insertMattressConfig(mattressConfigEntity: MattressConfigEntity) {
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfMattressConfigEntity.insert(_connection, mattressConfigEntity)
    }
  }

  /**
   * Blocking, transactional upsert of one ergomotion config row.
   */
  public override fun insertErgomotionConfig(ergomotionConfigEntity: ErgomotionConfigEntity) {
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfErgomotionConfigEntity.insert(_connection, ergomotionConfigEntity)
    }
  }

  // Runs the interface's default insert inside a single transaction.
  public override fun insert(device: DeviceEntity) {
    // The connection is not used here, because the default body does its own work while this
    // transaction is open. If that body throws, `performBlocking` rolls the transaction back
    // instead of committing it.
    performBlocking(db, false, true) { _ ->
      super@DeviceDao_Impl.insert(device)
    }
  }

  /**
   * A one-shot read of every device row, running read-only and outside a transaction, on the
   * calling thread.
   */
  public override fun devices(): List<DeviceEntity> {
    val _sql: String = "SELECT * FROM device"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than by position. This keeps the mapping correct even
        // if `SELECT *` returns them in another order, and it throws if a column is missing.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfErgoType: Int = getColumnIndexOrThrow(_stmt, "ergoType")
        val _result: MutableList<DeviceEntity> = mutableListOf()
        // `step()` returns true once for each row. An empty table therefore returns an empty list,
        // never null.
        while (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceType: DeviceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDeviceType)
          // Parses the stored text back into a `DeviceType`. Any failure in the converter escapes
          // the call, and the statement is still closed by the `finally` block.
          _tmpDeviceType = __deviceTypeConverter.fromString(_tmp)
          val _tmpUuid: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfUuid)
          _tmpUuid = __uuidConverter.fromString(_tmp_1)
          // `ergoType` is the only nullable device column, so it is the only one checked for NULL
          // before reading.
          val _tmpErgoType: String?
          if (_stmt.isNull(_columnIndexOfErgoType)) {
            _tmpErgoType = null
          } else {
            _tmpErgoType = _stmt.getText(_columnIndexOfErgoType)
          }
          // The constructor arguments are positional, so their order must match the parameter
          // order of `DeviceEntity`.
          _result.add(DeviceEntity(_tmpName,_tmpAddress,_tmpDeviceId,_tmpDeviceType,_tmpUuid,_tmpErgoType))
        }
        _result
      } finally {
        // The prepared statement is released whether mapping finishes or throws partway through
        // the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as `devices`, but as a `Flow`. It emits the full list once it is
   * collected and emits it again after each change Room reports on the `device` table.
   */
  public override fun observeDevices(): Flow<List<DeviceEntity>> {
    val _sql: String = "SELECT * FROM device"
    // `false` means the query does not run inside a transaction. The array lists the only table
    // whose changes trigger a new emission.
    return createFlow(db, false, arrayOf("device")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfErgoType: Int = getColumnIndexOrThrow(_stmt, "ergoType")
        val _result: MutableList<DeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceType: DeviceType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDeviceType)
          _tmpDeviceType = __deviceTypeConverter.fromString(_tmp)
          val _tmpUuid: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfUuid)
          _tmpUuid = __uuidConverter.fromString(_tmp_1)
          val _tmpErgoType: String?
          if (_stmt.isNull(_columnIndexOfErgoType)) {
            _tmpErgoType = null
          } else {
            _tmpErgoType = _stmt.getText(_columnIndexOfErgoType)
          }
          _result.add(DeviceEntity(_tmpName,_tmpAddress,_tmpDeviceId,_tmpDeviceType,_tmpUuid,_tmpErgoType))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list even though it filters by one id, so callers get an empty list when the device
   * has no config row, and more than one row if several match.
   */
  public override fun pillowConfig(deviceId: String): List<PillowConfigEntity> {
    // `==` is equality in SQLite. The bound id is compared to the `deviceId` column of each row.
    val _sql: String = "SELECT * FROM pillowConfig WHERE ? == deviceId"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The one parameter is bound at index 1 before any rows are stepped.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfMonitoringStartTime: Int = getColumnIndexOrThrow(_stmt,
            "monitoringStartTime")
        val _columnIndexOfReportsSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "reportsSyncTimestamp")
        val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
        val _columnIndexOfDeviceVersion: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfManualMonitoringStartTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "manualMonitoringStartTimestamp")
        val _columnIndexOfAutoMonitoringEnable: Int = getColumnIndexOrThrow(_stmt,
            "autoMonitoringEnable")
        val _result: MutableList<PillowConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpMonitoringStartTime: Time?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMonitoringStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMonitoringStartTime)
          }
          // `fromString` receives null for a NULL column, so how a missing start time becomes a
          // `Time?` is up to the converter.
          _tmpMonitoringStartTime = __timeConverter.fromString(_tmp)
          val _tmpReportsSyncTimestamp: Long
          _tmpReportsSyncTimestamp = _stmt.getLong(_columnIndexOfReportsSyncTimestamp)
          val _tmpBatteryLevel: Int
          // Stored integers are read as `Long` and narrowed with `toInt()` to match the `Int`
          // field.
          _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
          val _tmpDeviceVersion: String
          _tmpDeviceVersion = _stmt.getText(_columnIndexOfDeviceVersion)
          val _tmpManualMonitoringStartTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfManualMonitoringStartTimestamp)) {
            _tmpManualMonitoringStartTimestamp = null
          } else {
            _tmpManualMonitoringStartTimestamp = _stmt.getLong(_columnIndexOfManualMonitoringStartTimestamp)
          }
          val _tmpAutoMonitoringEnable: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAutoMonitoringEnable)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAutoMonitoringEnable).toInt()
          }
          // Any nonzero stored value reads as true. For example, 1 and 2 both give true, 0 gives
          // false, and NULL stays null.
          _tmpAutoMonitoringEnable = _tmp_1?.let { it != 0 }
          // Arguments are in the declared order of `PillowConfigEntity`, matching the seven
          // columns written by its insert adapter.
          _result.add(PillowConfigEntity(_tmpDeviceId,_tmpMonitoringStartTime,_tmpReportsSyncTimestamp,_tmpBatteryLevel,_tmpDeviceVersion,_tmpManualMonitoringStartTimestamp,_tmpAutoMonitoringEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A reactive form of `pillowConfig`. It re-runs with the same bound id whenever `pillowConfig`
   * changes, including changes to rows for other devices.
   */
  public override fun observePillowConfig(deviceId: String): Flow<List<PillowConfigEntity>> {
    val _sql: String = "SELECT * FROM pillowConfig WHERE ? == deviceId"
    // Only `pillowConfig` is watched, so changes to other tables do not re-run this query.
    return createFlow(db, false, arrayOf("pillowConfig")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfMonitoringStartTime: Int = getColumnIndexOrThrow(_stmt,
            "monitoringStartTime")
        val _columnIndexOfReportsSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "reportsSyncTimestamp")
        val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
        val _columnIndexOfDeviceVersion: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfManualMonitoringStartTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "manualMonitoringStartTimestamp")
        val _columnIndexOfAutoMonitoringEnable: Int = getColumnIndexOrThrow(_stmt,
            "autoMonitoringEnable")
        val _result: MutableList<PillowConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpMonitoringStartTime: Time?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMonitoringStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMonitoringStartTime)
          }
          _tmpMonitoringStartTime = __timeConverter.fromString(_tmp)
          val _tmpReportsSyncTimestamp: Long
          _tmpReportsSyncTimestamp = _stmt.getLong(_columnIndexOfReportsSyncTimestamp)
          val _tmpBatteryLevel: Int
          _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
          val _tmpDeviceVersion: String
          _tmpDeviceVersion = _stmt.getText(_columnIndexOfDeviceVersion)
          val _tmpManualMonitoringStartTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfManualMonitoringStartTimestamp)) {
            _tmpManualMonitoringStartTimestamp = null
          } else {
            _tmpManualMonitoringStartTimestamp = _stmt.getLong(_columnIndexOfManualMonitoringStartTimestamp)
          }
          val _tmpAutoMonitoringEnable: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAutoMonitoringEnable)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAutoMonitoringEnable).toInt()
          }
          _tmpAutoMonitoringEnable = _tmp_1?.let { it != 0 }
          _result.add(PillowConfigEntity(_tmpDeviceId,_tmpMonitoringStartTime,_tmpReportsSyncTimestamp,_tmpBatteryLevel,_tmpDeviceVersion,_tmpManualMonitoringStartTimestamp,_tmpAutoMonitoringEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot, read-only lookup of the sleep-dot config rows whose `deviceId` equals the
   * argument.
   */
  public override fun sleepDotConfig(deviceId: String): List<SleepDotConfigEntity> {
    val _sql: String = "SELECT * FROM sleepDotConfig WHERE ? == deviceId"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfMonitoringStartTime: Int = getColumnIndexOrThrow(_stmt,
            "monitoringStartTime")
        val _columnIndexOfMonitoringEndTime: Int = getColumnIndexOrThrow(_stmt, "monitoringEndTime")
        val _columnIndexOfReportsSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "reportsSyncTimestamp")
        val _columnIndexOfConfigSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "configSyncTimestamp")
        val _columnIndexOfTemp: Int = getColumnIndexOrThrow(_stmt, "temp")
        val _columnIndexOfHumid: Int = getColumnIndexOrThrow(_stmt, "humid")
        val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
        val _columnIndexOfDeviceVersion: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfAutoMonitoringEnable: Int = getColumnIndexOrThrow(_stmt,
            "autoMonitoringEnable")
        val _result: MutableList<SleepDotConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpMonitoringStartTime: Time?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMonitoringStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMonitoringStartTime)
          }
          // The start time goes through the time converter, with null passed in for a NULL column.
          _tmpMonitoringStartTime = __timeConverter.fromString(_tmp)
          val _tmpMonitoringEndTime: Time?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfMonitoringEndTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMonitoringEndTime)
          }
          // The end time is decoded on its own in the same way, so it can be null while the start
          // time is set.
          _tmpMonitoringEndTime = __timeConverter.fromString(_tmp_1)
          val _tmpReportsSyncTimestamp: Long
          _tmpReportsSyncTimestamp = _stmt.getLong(_columnIndexOfReportsSyncTimestamp)
          val _tmpConfigSyncTimestamp: Long
          _tmpConfigSyncTimestamp = _stmt.getLong(_columnIndexOfConfigSyncTimestamp)
          val _tmpTemp: Int
          // `temp` and `humid` are required integer columns, narrowed to `Int`. The code does not
          // check them for NULL.
          _tmpTemp = _stmt.getLong(_columnIndexOfTemp).toInt()
          val _tmpHumid: Int
          _tmpHumid = _stmt.getLong(_columnIndexOfHumid).toInt()
          val _tmpBatteryLevel: Int
          _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
          val _tmpDeviceVersion: String
          _tmpDeviceVersion = _stmt.getText(_columnIndexOfDeviceVersion)
          val _tmpAutoMonitoringEnable: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAutoMonitoringEnable)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAutoMonitoringEnable).toInt()
          }
          // Nonzero reads as true, zero as false, and NULL as null.
          _tmpAutoMonitoringEnable = _tmp_2?.let { it != 0 }
          // The argument order must follow `SleepDotConfigEntity`'s constructor, which mirrors the
          // ten columns of its insert query.
          _result.add(SleepDotConfigEntity(_tmpDeviceId,_tmpMonitoringStartTime,_tmpMonitoringEndTime,_tmpReportsSyncTimestamp,_tmpConfigSyncTimestamp,_tmpTemp,_tmpHumid,_tmpBatteryLevel,_tmpDeviceVersion,_tmpAutoMonitoringEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the sleep-dot rows for this id and re-queries after any change to `sleepDotConfig`.
   */
  public override fun observeSleepDotConfig(deviceId: String): Flow<List<SleepDotConfigEntity>> {
    val _sql: String = "SELECT * FROM sleepDotConfig WHERE ? == deviceId"
    return createFlow(db, false, arrayOf("sleepDotConfig")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfMonitoringStartTime: Int = getColumnIndexOrThrow(_stmt,
            "monitoringStartTime")
        val _columnIndexOfMonitoringEndTime: Int = getColumnIndexOrThrow(_stmt, "monitoringEndTime")
        val _columnIndexOfReportsSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "reportsSyncTimestamp")
        val _columnIndexOfConfigSyncTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "configSyncTimestamp")
        val _columnIndexOfTemp: Int = getColumnIndexOrThrow(_stmt, "temp")
        val _columnIndexOfHumid: Int = getColumnIndexOrThrow(_stmt, "humid")
        val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(_stmt, "batteryLevel")
        val _columnIndexOfDeviceVersion: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfAutoMonitoringEnable: Int = getColumnIndexOrThrow(_stmt,
            "autoMonitoringEnable")
        val _result: MutableList<SleepDotConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpMonitoringStartTime: Time?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMonitoringStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMonitoringStartTime)
          }
          _tmpMonitoringStartTime = __timeConverter.fromString(_tmp)
          val _tmpMonitoringEndTime: Time?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfMonitoringEndTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMonitoringEndTime)
          }
          _tmpMonitoringEndTime = __timeConverter.fromString(_tmp_1)
          val _tmpReportsSyncTimestamp: Long
          _tmpReportsSyncTimestamp = _stmt.getLong(_columnIndexOfReportsSyncTimestamp)
          val _tmpConfigSyncTimestamp: Long
          _tmpConfigSyncTimestamp = _stmt.getLong(_columnIndexOfConfigSyncTimestamp)
          val _tmpTemp: Int
          _tmpTemp = _stmt.getLong(_columnIndexOfTemp).toInt()
          val _tmpHumid: Int
          _tmpHumid = _stmt.getLong(_columnIndexOfHumid).toInt()
          val _tmpBatteryLevel: Int
          _tmpBatteryLevel = _stmt.getLong(_columnIndexOfBatteryLevel).toInt()
          val _tmpDeviceVersion: String
          _tmpDeviceVersion = _stmt.getText(_columnIndexOfDeviceVersion)
          val _tmpAutoMonitoringEnable: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAutoMonitoringEnable)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAutoMonitoringEnable).toInt()
          }
          _tmpAutoMonitoringEnable = _tmp_2?.let { it != 0 }
          _result.add(SleepDotConfigEntity(_tmpDeviceId,_tmpMonitoringStartTime,_tmpMonitoringEndTime,_tmpReportsSyncTimestamp,_tmpConfigSyncTimestamp,_tmpTemp,_tmpHumid,_tmpBatteryLevel,_tmpDeviceVersion,_tmpAutoMonitoringEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot, read-only lookup. This class has no `Flow` variant for `mattressConfig`, so
   * callers must poll this method to see changes.
   */
  public override fun mattressConfig(deviceId: String): List<MattressConfigEntity> {
    val _sql: String = "SELECT * FROM mattressConfig WHERE ? == deviceId"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfMonitoringStartTime: Int = getColumnIndexOrThrow(_stmt,
            "monitoringStartTime")
        val _columnIndexOfDeviceVersion: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        // `isDoubleSide` and `currentSide` are read without NULL checks, because both are required
        // fields on the entity.
        val _columnIndexOfIsDoubleSide: Int = getColumnIndexOrThrow(_stmt, "isDoubleSide")
        val _columnIndexOfCurrentSide: Int = getColumnIndexOrThrow(_stmt, "currentSide")
        val _columnIndexOfManualMonitoringStartTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "manualMonitoringStartTimestamp")
        val _columnIndexOfAutoMonitoringEnable: Int = getColumnIndexOrThrow(_stmt,
            "autoMonitoringEnable")
        val _result: MutableList<MattressConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpMonitoringStartTime: Time?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMonitoringStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMonitoringStartTime)
          }
          _tmpMonitoringStartTime = __timeConverter.fromString(_tmp)
          val _tmpDeviceVersion: String
          _tmpDeviceVersion = _stmt.getText(_columnIndexOfDeviceVersion)
          val _tmpIsDoubleSide: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDoubleSide).toInt()
          // The double-side flag is not nullable: nonzero gives true and 0 gives false.
          _tmpIsDoubleSide = _tmp_1 != 0
          val _tmpCurrentSide: MattressSide
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCurrentSide)
          // It throws `IllegalArgumentException` if the stored text is not one of the three side
          // names. This aborts the whole read, not just this row.
          _tmpCurrentSide = __stringToMattressSide(_tmp_2)
          val _tmpManualMonitoringStartTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfManualMonitoringStartTimestamp)) {
            _tmpManualMonitoringStartTimestamp = null
          } else {
            _tmpManualMonitoringStartTimestamp = _stmt.getLong(_columnIndexOfManualMonitoringStartTimestamp)
          }
          val _tmpAutoMonitoringEnable: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfAutoMonitoringEnable)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfAutoMonitoringEnable).toInt()
          }
          _tmpAutoMonitoringEnable = _tmp_3?.let { it != 0 }
          // Arguments are in the declared order of `MattressConfigEntity`, matching the insert
          // adapter's seven columns.
          _result.add(MattressConfigEntity(_tmpDeviceId,_tmpMonitoringStartTime,_tmpDeviceVersion,_tmpIsDoubleSide,_tmpCurrentSide,_tmpManualMonitoringStartTimestamp,_tmpAutoMonitoringEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read of the ergomotion rows for one id. Both columns are read as non-null text.
   */
  public override fun ergomotionConfig(deviceId: String): List<ErgomotionConfigEntity> {
    val _sql: String = "SELECT * FROM ergomotionConfig WHERE ? == deviceId"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSoftwareVersion: Int = getColumnIndexOrThrow(_stmt, "softwareVersion")
        val _result: MutableList<ErgomotionConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSoftwareVersion: String
          _tmpSoftwareVersion = _stmt.getText(_columnIndexOfSoftwareVersion)
          _result.add(ErgomotionConfigEntity(_tmpDeviceId,_tmpSoftwareVersion))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A reactive form of `ergomotionConfig`, re-run after each change to `ergomotionConfig`.
   */
  public override fun observeErgomotionConfig(deviceId: String): Flow<List<ErgomotionConfigEntity>>
      {
    val _sql: String = "SELECT * FROM ergomotionConfig WHERE ? == deviceId"
    return createFlow(db, false, arrayOf("ergomotionConfig")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSoftwareVersion: Int = getColumnIndexOrThrow(_stmt, "softwareVersion")
        val _result: MutableList<ErgomotionConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSoftwareVersion: String
          _tmpSoftwareVersion = _stmt.getText(_columnIndexOfSoftwareVersion)
          _result.add(ErgomotionConfigEntity(_tmpDeviceId,_tmpSoftwareVersion))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The type is a raw `String` compared to the stored text, so it must equal what
   * `__deviceTypeConverter.toString` writes for that type, or no rows are deleted.
   */
  public override fun removeDevices(deviceType: String) {
    val _sql: String = "DELETE FROM device WHERE deviceType == ?"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceType)
        // A single `step()` runs the DELETE. Its result and the number of rows removed are not
        // reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statement deletes from the `device` table only. Config rows with the same id are removed
   * by their own methods.
   */
  public override fun removeDevice(deviceId: String) {
    val _sql: String = "DELETE FROM device WHERE deviceId == ?"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Runs the delete once. It returns normally even when no row matches.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every pillow config row for all devices, in a blocking write transaction.
   */
  public override fun clearPillowConfig() {
    val _sql: String = "DELETE FROM pillowConfig"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Runs the DELETE. An already empty table is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every sleep-dot config row, in a blocking write transaction.
   */
  public override fun clearSleepDotConfig() {
    val _sql: String = "DELETE FROM sleepDotConfig"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every mattress config row, in a blocking write transaction.
   */
  public override fun clearMattressConfig() {
    val _sql: String = "DELETE FROM mattressConfig"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the mattress config rows whose `deviceId` equals the argument.
   */
  public override fun removeMattressConfig(deviceId: String) {
    val _sql: String = "DELETE FROM mattressConfig WHERE deviceId == ?"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the pillow config rows for this id. It returns normally if there are none.
   */
  public override fun removePillowConfig(deviceId: String) {
    val _sql: String = "DELETE FROM pillowConfig WHERE deviceId == ?"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the sleep-dot config rows for this id.
   */
  public override fun removeSleepDotConfig(deviceId: String) {
    val _sql: String = "DELETE FROM sleepDotConfig WHERE deviceId == ?"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The `when` has no `else`, so it compiles only while these three entries are all of
   * `MattressSide`. A new entry has to be added here and in the reverse mapping below.
   */
  private fun __mattressSideToString(_value: MattressSide): String {
    return when (_value) {
      MattressSide.LEFT -> "LEFT"

      MattressSide.RIGHT -> "RIGHT"

      MattressSide.NONE -> "NONE"
    }
  }

  /**
   * The reverse of `__mattressSideToString`. Matching is exact and case-sensitive, so "RIGHT"
   * gives `RIGHT`, while "right" or an empty string throws.
   */
  private fun __stringToMattressSide(_value: String): MattressSide {
    return when (_value) {
      "LEFT" -> MattressSide.LEFT

      "RIGHT" -> MattressSide.RIGHT

      "NONE" -> MattressSide.NONE

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +_value)
    }
  }

  public companion object {
    /**
     * Returns an empty list, meaning no converter has to be supplied from outside. All three
     * converters this class uses are constructed in `init`.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
