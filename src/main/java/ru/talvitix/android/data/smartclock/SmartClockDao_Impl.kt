/*
 * Stores and reads alarm-clock rows from the `smart_clock` table, each paired with exactly one row
 * from the `repeat_days` table whose `smartClockId` equals the clock's `id`. Writes go through two
 * insert adapters that replace conflicting rows. Reads run `SELECT * FROM smart_clock` twice over
 * the same statement: the first pass collects clock ids as keys of an `ArrayMap`,
 * `fetchRepeatDaysEntity` fills that map with one `IN (...)` query, and the second pass builds
 * `SmartClockWithRepeatMode` objects from it. `getSmartClocks` streams results as a `Flow`, the
 * counts and single lookup block the caller, and writes suspend.
 */
package ru.talvitix.android.data.smartclock

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.domain.smartclock.SmartClock

@Suppress("ktlint")
public class SmartClockDao_Impl(
    private val __db: RoomDatabase,
) : SmartClockDao {
  /**
   * Writes one `SmartClockEntity` with `INSERT OR REPLACE`, so a row that conflicts on a unique
   * key is overwritten rather than raising a constraint error.
   */
  private val __insertAdapterOfSmartClockEntity: EntityInsertAdapter<SmartClockEntity> =
      object : EntityInsertAdapter<SmartClockEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `smart_clock` (`id`,`extraId`,`enabled`,`hours`,`minutes`,`wakeUpPeriod`,`melodyId`,`melodyVolume`,`captcha`,`nextAlarmTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column list in `createQuery`, so reordering
        // either side without the other silently stores values in the wrong columns. Booleans
        // become 0 or 1, so `enabled = true` binds 1 at index 3.
        protected override fun bind(statement: SQLiteStatement, entity: SmartClockEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.extraId.toLong())
          val _tmp: Int = if (entity.enabled) 1 else 0
          statement.bindLong(3, _tmp.toLong())
          statement.bindLong(4, entity.hours.toLong())
          statement.bindLong(5, entity.minutes.toLong())
          statement.bindLong(6, entity.wakeUpPeriod.toLong())
          // `melodyId` and `nextAlarmTime` are already `Long`, so they are bound without
          // conversion; the other numbers are `Int` widened with `toLong()`.
          statement.bindLong(7, entity.melodyId)
          statement.bindLong(8, entity.melodyVolume.toLong())
          val _tmp_1: Int = if (entity.captcha) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
          statement.bindLong(10, entity.nextAlarmTime)
        }
      }

  /**
   * Same replace-on-conflict insert for `RepeatDaysEntity`; its `smartClockId` column is the key
   * that `fetchRepeatDaysEntity` later matches against clock ids.
   */
  private val __insertAdapterOfRepeatDaysEntity: EntityInsertAdapter<RepeatDaysEntity> =
      object : EntityInsertAdapter<RepeatDaysEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `repeat_days` (`id`,`extraId`,`smartClockId`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        // The seven day flags fill slots 4 to 10 from Monday to Sunday as 0 or 1, so a
        // weekday-only schedule binds 1,1,1,1,1,0,0.
        protected override fun bind(statement: SQLiteStatement, entity: RepeatDaysEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.extraId.toLong())
          statement.bindText(3, entity.smartClockId)
          val _tmp: Int = if (entity.monday) 1 else 0
          statement.bindLong(4, _tmp.toLong())
          val _tmp_1: Int = if (entity.tuesday) 1 else 0
          statement.bindLong(5, _tmp_1.toLong())
          val _tmp_2: Int = if (entity.wednesday) 1 else 0
          statement.bindLong(6, _tmp_2.toLong())
          val _tmp_3: Int = if (entity.thursday) 1 else 0
          statement.bindLong(7, _tmp_3.toLong())
          val _tmp_4: Int = if (entity.friday) 1 else 0
          statement.bindLong(8, _tmp_4.toLong())
          val _tmp_5: Int = if (entity.saturday) 1 else 0
          statement.bindLong(9, _tmp_5.toLong())
          val _tmp_6: Int = if (entity.sunday) 1 else 0
          statement.bindLong(10, _tmp_6.toLong())
        }
      }

  /**
   * Runs on a writable connection (`isReadOnly = false`) inside a transaction.
   */
  public override suspend fun insertSmartClockEntity(smartClock: SmartClockEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSmartClockEntity.insert(_connection, smartClock)
  }

  public override suspend fun insertRepeatDaysEntity(repeatDays: RepeatDaysEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRepeatDaysEntity.insert(_connection, repeatDays)
  }

  /**
   * Runs the `SmartClockDao` interface's own `insertSmartClock` body inside one transaction, so
   * all the writes it makes commit or roll back together.
   */
  public override suspend fun insertSmartClock(smartClock: SmartClock): Unit = performInTransactionSuspending(__db, {
    super@SmartClockDao_Impl.insertSmartClock(smartClock)
  })

  /**
   * Blocks the calling thread; it uses a read-only connection inside a transaction, so the clock
   * row and its repeat-days row come from one consistent state of the database.
   */
  public override fun getSmartClockById(id: String): SmartClockWithRepeatMode? {
    val _sql: String = "SELECT * FROM smart_clock WHERE id=? "
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are resolved by name because `SELECT *` does not fix their order; a missing
        // column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExtraId: Int = getColumnIndexOrThrow(_stmt, "extraId")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hours")
        val _columnIndexOfMinutes: Int = getColumnIndexOrThrow(_stmt, "minutes")
        val _columnIndexOfWakeUpPeriod: Int = getColumnIndexOrThrow(_stmt, "wakeUpPeriod")
        val _columnIndexOfMelodyId: Int = getColumnIndexOrThrow(_stmt, "melodyId")
        val _columnIndexOfMelodyVolume: Int = getColumnIndexOrThrow(_stmt, "melodyVolume")
        val _columnIndexOfCaptcha: Int = getColumnIndexOrThrow(_stmt, "captcha")
        val _columnIndexOfNextAlarmTime: Int = getColumnIndexOrThrow(_stmt, "nextAlarmTime")
        // Values start as null and are filled by `fetchRepeatDaysEntity`; an entry left null later
        // makes the mapping step fail.
        val _collectionRepeatDaysEntity: ArrayMap<String, RepeatDaysEntity?> = ArrayMap<String, RepeatDaysEntity?>()
        // First pass: only the ids are read, to learn which repeat-days rows to load.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          _collectionRepeatDaysEntity.put(_key, null)
        }
        // Rewinds the statement so the second pass starts again at the first row; the bound `id`
        // argument stays in place.
        _stmt.reset()
        fetchRepeatDaysEntity(_connection, _collectionRepeatDaysEntity)
        // Only the first matching row is mapped; if the id matches nothing, the method returns
        // null instead of throwing.
        val _result: SmartClockWithRepeatMode? = if (_stmt.step()) {
          val _tmpRepeatDaysEntity: RepeatDaysEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExtraId: Int
          _tmpExtraId = _stmt.getLong(_columnIndexOfExtraId).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true, so 0 gives false and both 1 and 2 give true.
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpHours: Int
          _tmpHours = _stmt.getLong(_columnIndexOfHours).toInt()
          val _tmpMinutes: Int
          _tmpMinutes = _stmt.getLong(_columnIndexOfMinutes).toInt()
          val _tmpWakeUpPeriod: Int
          _tmpWakeUpPeriod = _stmt.getLong(_columnIndexOfWakeUpPeriod).toInt()
          val _tmpMelodyId: Long
          _tmpMelodyId = _stmt.getLong(_columnIndexOfMelodyId)
          val _tmpMelodyVolume: Int
          _tmpMelodyVolume = _stmt.getLong(_columnIndexOfMelodyVolume).toInt()
          val _tmpCaptcha: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCaptcha).toInt()
          _tmpCaptcha = _tmp_1 != 0
          val _tmpNextAlarmTime: Long
          _tmpNextAlarmTime = _stmt.getLong(_columnIndexOfNextAlarmTime)
          val _tmpSmartClockEntity: SmartClockEntity
          _tmpSmartClockEntity = SmartClockEntity(_tmpId,_tmpExtraId,_tmpEnabled,_tmpHours,_tmpMinutes,_tmpWakeUpPeriod,_tmpMelodyId,_tmpMelodyVolume,_tmpCaptcha,_tmpNextAlarmTime)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          val _tmp_2: RepeatDaysEntity? = _collectionRepeatDaysEntity.get(_tmpKey_1)
          // A clock with no matching `repeat_days` row throws `IllegalStateException` via `error`,
          // so every stored clock must have its repeat-days row written as well.
          if (_tmp_2 == null) {
            error("Relationship item 'repeatDaysEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'smartClockId'.")
          }
          _tmpRepeatDaysEntity = _tmp_2
          SmartClockWithRepeatMode(_tmpSmartClockEntity,_tmpRepeatDaysEntity)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * `isEnabled` is bound as 0 or 1, so this counts clocks whose `enabled` equals exactly that
   * value; a row storing 2 matches neither call.
   */
  public override fun getCountActiveSmartClock(isEnabled: Boolean): Int {
    val _sql: String = "SELECT COUNT(id) FROM smart_clock WHERE enabled=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isEnabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int
        // `COUNT` returns one row even over an empty table, so an empty table yields 0 from the
        // query itself; the else branch is only a fallback.
        if (_stmt.step()) {
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(0).toInt()
          _result = _tmp_1
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSmartClocks(): Flow<List<SmartClockWithRepeatMode>> {
    val _sql: String = "SELECT * FROM smart_clock"
    // Re-runs the whole query inside a transaction and emits a fresh list each time either
    // `repeat_days` or `smart_clock` changes, so edits to repeat days alone also trigger a new
    // emission.
    return createFlow(__db, true, arrayOf("repeat_days", "smart_clock")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExtraId: Int = getColumnIndexOrThrow(_stmt, "extraId")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "hours")
        val _columnIndexOfMinutes: Int = getColumnIndexOrThrow(_stmt, "minutes")
        val _columnIndexOfWakeUpPeriod: Int = getColumnIndexOrThrow(_stmt, "wakeUpPeriod")
        val _columnIndexOfMelodyId: Int = getColumnIndexOrThrow(_stmt, "melodyId")
        val _columnIndexOfMelodyVolume: Int = getColumnIndexOrThrow(_stmt, "melodyVolume")
        val _columnIndexOfCaptcha: Int = getColumnIndexOrThrow(_stmt, "captcha")
        val _columnIndexOfNextAlarmTime: Int = getColumnIndexOrThrow(_stmt, "nextAlarmTime")
        val _collectionRepeatDaysEntity: ArrayMap<String, RepeatDaysEntity?> = ArrayMap<String, RepeatDaysEntity?>()
        // Same two-pass scheme as `getSmartClockById`: collect ids, rewind, load repeat days in
        // one batch, then map every row.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfId)
          _collectionRepeatDaysEntity.put(_key, null)
        }
        _stmt.reset()
        fetchRepeatDaysEntity(_connection, _collectionRepeatDaysEntity)
        val _result: MutableList<SmartClockWithRepeatMode> = mutableListOf<SmartClockWithRepeatMode>()
        // Every row is mapped in table order; an empty table emits an empty list, and a single
        // clock without repeat days makes the whole emission throw.
        while (_stmt.step()) {
          val _item: SmartClockWithRepeatMode
          val _tmpRepeatDaysEntity: RepeatDaysEntity?
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExtraId: Int
          _tmpExtraId = _stmt.getLong(_columnIndexOfExtraId).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpHours: Int
          _tmpHours = _stmt.getLong(_columnIndexOfHours).toInt()
          val _tmpMinutes: Int
          _tmpMinutes = _stmt.getLong(_columnIndexOfMinutes).toInt()
          val _tmpWakeUpPeriod: Int
          _tmpWakeUpPeriod = _stmt.getLong(_columnIndexOfWakeUpPeriod).toInt()
          val _tmpMelodyId: Long
          _tmpMelodyId = _stmt.getLong(_columnIndexOfMelodyId)
          val _tmpMelodyVolume: Int
          _tmpMelodyVolume = _stmt.getLong(_columnIndexOfMelodyVolume).toInt()
          val _tmpCaptcha: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCaptcha).toInt()
          _tmpCaptcha = _tmp_1 != 0
          val _tmpNextAlarmTime: Long
          _tmpNextAlarmTime = _stmt.getLong(_columnIndexOfNextAlarmTime)
          val _tmpSmartClockEntity: SmartClockEntity
          _tmpSmartClockEntity = SmartClockEntity(_tmpId,_tmpExtraId,_tmpEnabled,_tmpHours,_tmpMinutes,_tmpWakeUpPeriod,_tmpMelodyId,_tmpMelodyVolume,_tmpCaptcha,_tmpNextAlarmTime)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          val _tmp_2: RepeatDaysEntity? = _collectionRepeatDaysEntity.get(_tmpKey_1)
          if (_tmp_2 == null) {
            error("Relationship item 'repeatDaysEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'smartClockId'.")
          }
          _tmpRepeatDaysEntity = _tmp_2
          _item = SmartClockWithRepeatMode(_tmpSmartClockEntity,_tmpRepeatDaysEntity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts all clocks regardless of `enabled`; the result is read from column 0 of the single
   * `COUNT` row.
   */
  public override fun getSmartClockCount(): Int {
    val _sql: String = "SELECT COUNT(id) FROM smart_clock"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by id and does nothing when the id is absent. This statement targets `smart_clock`
   * only and issues no delete against `repeat_days`.
   */
  public override suspend fun deleteSmartClock(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM smart_clock WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Updates only `enabled`; an unknown id changes no rows and raises no error.
   */
  public override suspend fun setEnabledStatus(
    smartClockId: String,
    enabled: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE smart_clock SET enabled = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (enabled) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // The id goes in the second placeholder because `enabled = ?` comes first in the SQL.
      _argIndex = 2
      _stmt.bindText(_argIndex, smartClockId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each value of `_map` with the `RepeatDaysEntity` whose `smartClockId` equals the key,
   * mutating the caller's map in place instead of returning a result.
   */
  private fun fetchRepeatDaysEntity(_connection: SQLiteConnection, _map: ArrayMap<String, RepeatDaysEntity?>) {
    val _mapKeySet: Set<String> = _map.keys
    // No clock ids means nothing to look up, and `IN ()` would not be valid SQL.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys are split by `recursiveFetchArrayMap` into smaller maps that each
    // re-enter this method, keeping each `IN` list within SQLite's common limit of 999 bound
    // parameters; each batch's results are written back into `_map`.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchRepeatDaysEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`extraId`,`smartClockId`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday` FROM `repeat_days` WHERE `smartClockId` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Appends one `?` per key separated by commas, so 3 clock ids give `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds ids in key-set order starting at 1, matching the placeholders just appended.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no `smartClockId` column, the method returns with every value still
      // null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "smartClockId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indices are valid because the SELECT names its columns explicitly in this order
      // rather than using `*`.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfExtraId: Int = 1
      val _columnIndexOfSmartClockId: Int = 2
      val _columnIndexOfMonday: Int = 3
      val _columnIndexOfTuesday: Int = 4
      val _columnIndexOfWednesday: Int = 5
      val _columnIndexOfThursday: Int = 6
      val _columnIndexOfFriday: Int = 7
      val _columnIndexOfSaturday: Int = 8
      val _columnIndexOfSunday: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows whose key was not requested are skipped. When two `repeat_days` rows share one
        // `smartClockId`, each `put` overwrites the last, so the last row stepped wins.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: RepeatDaysEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExtraId: Int
          _tmpExtraId = _stmt.getLong(_columnIndexOfExtraId).toInt()
          val _tmpSmartClockId: String
          _tmpSmartClockId = _stmt.getText(_columnIndexOfSmartClockId)
          val _tmpMonday: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfMonday).toInt()
          _tmpMonday = _tmp != 0
          val _tmpTuesday: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfTuesday).toInt()
          _tmpTuesday = _tmp_1 != 0
          val _tmpWednesday: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWednesday).toInt()
          _tmpWednesday = _tmp_2 != 0
          val _tmpThursday: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfThursday).toInt()
          _tmpThursday = _tmp_3 != 0
          val _tmpFriday: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfFriday).toInt()
          _tmpFriday = _tmp_4 != 0
          val _tmpSaturday: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfSaturday).toInt()
          _tmpSaturday = _tmp_5 != 0
          val _tmpSunday: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfSunday).toInt()
          _tmpSunday = _tmp_6 != 0
          _item_1 = RepeatDaysEntity(_tmpId,_tmpExtraId,_tmpSmartClockId,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday)
          // Replaces the null placeholder for this clock id with the loaded entity.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * All mapped columns are text or integers handled inline, so no type converter classes are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
