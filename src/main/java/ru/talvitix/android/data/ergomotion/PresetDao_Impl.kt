/*
 * Room implementation of PresetDao over the customPreset table. Each preset is stored as text
 * produced by CustomPresetConverter, and both read methods rebuild entities through the same
 * converter. Writes and one-shot reads run blocking on the caller's thread through
 * performBlocking, while observeCustomPresetEntity builds a Flow that reruns the query when the
 * table changes. Every statement is prepared on each call and closed in a finally block.
 */
package ru.talvitix.android.data.ergomotion

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.core.converter.CustomPresetConverter
import ru.talvitix.android.domain.ergomotion.CustomPreset

public class PresetDao_Impl(
  __db: RoomDatabase,
) : PresetDao {
  private val db: RoomDatabase

  private val insertAdapterOfCustomPresetEntity: EntityInsertAdapter<CustomPresetEntity>

  private val customPresetConverter: CustomPresetConverter = CustomPresetConverter()
  init {
    db = __db
    // The insert statement uses OR REPLACE, so an existing row with the same preset text is
    // overwritten.
    this.insertAdapterOfCustomPresetEntity = object : EntityInsertAdapter<CustomPresetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `customPreset` (`preset`,`createdAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CustomPresetEntity) {
        // The preset is bound as converter text, and deletes bind the same text, so only an
        // identical string matches a stored row.
        statement.bindText(1, customPresetConverter.toString(entity.preset))
        statement.bindLong(2, entity.createdAt)
      }
    }
  }

  public override fun insertCustomPreset(presetEntity: CustomPresetEntity) {
    // The flags mark a write that runs inside a transaction.
    performBlocking(db, false, true) { _connection ->
      insertAdapterOfCustomPresetEntity.insert(_connection, presetEntity)
    }
  }

  public override fun customPresets(): List<CustomPresetEntity> {
    val _sql: String = "SELECT * FROM customPreset"
    // Runs read-only and without a transaction; rows come in no set order because the query has no
    // ORDER BY.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result set lacks either column.
        val _columnIndexOfPreset: Int = getColumnIndexOrThrow(_stmt, "preset")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<CustomPresetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomPresetEntity
          val _tmpPreset: CustomPreset
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPreset)
          // A stored string the converter cannot parse makes checkNotNull throw
          // IllegalStateException, which fails the whole read instead of skipping that row.
          _tmpPreset = checkNotNull(customPresetConverter.fromString(_tmp)) {
            "Expected NON-NULL 'ru.talvitix.android.domain.ergomotion.CustomPreset', but it was NULL."
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = CustomPresetEntity(_tmpPreset,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCustomPresetEntity(): Flow<List<CustomPresetEntity>> {
    val _sql: String = "SELECT * FROM customPreset"
    // The query reruns whenever the customPreset table is invalidated, and a fresh full list is
    // emitted each time.
    return createFlow(db, false, arrayOf("customPreset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPreset: Int = getColumnIndexOrThrow(_stmt, "preset")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<CustomPresetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomPresetEntity
          val _tmpPreset: CustomPreset
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPreset)
          // This is the same null check as in customPresets, so one unparsable row also ends the
          // Flow with an exception.
          _tmpPreset = checkNotNull(customPresetConverter.fromString(_tmp)) {
            "Expected NON-NULL 'ru.talvitix.android.domain.ergomotion.CustomPreset', but it was NULL."
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = CustomPresetEntity(_tmpPreset,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun removeCustomPreset(preset: CustomPreset) {
    val _sql: String = "DELETE FROM customPreset WHERE preset == ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, customPresetConverter.toString(preset))
        // The delete runs on step; the number of rows it removed is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun removeCustomPresets(presets: List<CustomPreset>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM customPreset WHERE preset IN(")
    val _inputSize: Int = presets.size
    // Adds one comma-separated placeholder per preset, so three presets give IN(?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1 and follow the list order, which matches the
        // placeholders.
        var _argIndex: Int = 1
        for (_item: CustomPreset in presets) {
          _stmt.bindText(_argIndex, customPresetConverter.toString(_item))
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the converter is created here instead of being supplied to the
     * database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
