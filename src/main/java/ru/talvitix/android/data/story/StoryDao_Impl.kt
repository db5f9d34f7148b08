/*
 * Implements StoryDao over a Room database with hand-written SQL. Each method gets a connection
 * from a Room helper, prepares a statement, binds arguments by position, steps through it and
 * closes it in a finally block. Inserts go through one insert adapter built in init. The two reads
 * map rows to StoryEntity the same way, looking up each column by name once per query. The stories
 * list is stored as text through a StoryConverter owned by this instance, on both write and read.
 * Writes block inside a transaction, and the flow reruns its query whenever the story table
 * changes.
 */
package ru.talvitix.android.data.story

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.talvitix.android.data.core.converter.StoryConverter
import ru.talvitix.android.domain.story.StoryItem

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class StoryDao_Impl(
  __db: RoomDatabase,
) : StoryDao {
  /**
   * Assigned in init before the insert adapter that depends on it is built.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves the insert binding and both reads, so the stored text and its parsing stay
   * consistent.
   */
  private val __storyConverter: StoryConverter = StoryConverter()

  private val __insertAdapterOfStoryEntity: EntityInsertAdapter<StoryEntity>
  init {
    this.__db = __db
    // Built once and reused by every insertStories call; the adapter runs the createQuery SQL with
    // bind applied for each entity.
    this.__insertAdapterOfStoryEntity = object : EntityInsertAdapter<StoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `story` (`idRoom`,`createTime`,`id`,`imageFile`,`priority`,`stories`,`timestamp`,`title`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
        // Bind indexes 1 to 9 follow the column order in the INSERT text; each nullable field
        // binds NULL in place of a value.
        statement.bindLong(1, entity.idRoom.toLong())
        val _tmpCreateTime: Long? = entity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCreateTime)
        }
        statement.bindLong(3, entity.id.toLong())
        val _tmpImageFile: Int? = entity.imageFile
        if (_tmpImageFile == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpImageFile.toLong())
        }
        val _tmpPriority: Int? = entity.priority
        if (_tmpPriority == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpPriority.toLong())
        }
        // The stories list is not nullable, so column 6 always receives converter text.
        val _tmp: String = __storyConverter.toString(entity.stories)
        statement.bindText(6, _tmp)
        val _tmpTimestamp: Long? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTimestamp)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTitle)
        }
        val _tmpUpdateTime: Long? = entity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpUpdateTime)
        }
      }
    }
  }

  /**
   * The arguments mean read-only false and in-transaction true, so the whole list is written in
   * one transaction. An exception on any entity rolls back the rows already inserted in this call.
   */
  public override fun insertStories(stories: List<StoryEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfStoryEntity.insert(_connection, stories)
  }

  public override fun observeStories(id: Int): Flow<List<StoryEntity>> {
    val _sql: String = "SELECT * FROM story WHERE id == ?"
    // createFlow reruns this block each time Room reports a change to the story table and emits a
    // fresh list. The query itself is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("story")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Columns are resolved by name before stepping, so the column order of SELECT * does not
        // matter; a missing column throws.
        val _columnIndexOfIdRoom: Int = getColumnIndexOrThrow(_stmt, "idRoom")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageFile: Int = getColumnIndexOrThrow(_stmt, "imageFile")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<StoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryEntity
          val _tmpIdRoom: Int
          // Integer columns are read as Long and narrowed with toInt.
          _tmpIdRoom = _stmt.getLong(_columnIndexOfIdRoom).toInt()
          val _tmpCreateTime: Long?
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null
          } else {
            _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          }
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpImageFile: Int?
          if (_stmt.isNull(_columnIndexOfImageFile)) {
            _tmpImageFile = null
          } else {
            _tmpImageFile = _stmt.getLong(_columnIndexOfImageFile).toInt()
          }
          val _tmpPriority: Int?
          if (_stmt.isNull(_columnIndexOfPriority)) {
            _tmpPriority = null
          } else {
            _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          }
          val _tmpStories: List<StoryItem>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStories)
          // If the converter returns null for stored text, the whole query fails with
          // IllegalStateException, so one bad row stops every row from being read.
          val _tmp_1: List<StoryItem>? = __storyConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<ru.talvitix.android.domain.story.StoryItem>', but it was NULL.")
          } else {
            _tmpStories = _tmp_1
          }
          val _tmpTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null
          } else {
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpUpdateTime: Long?
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          }
          _item =
              StoryEntity(_tmpIdRoom,_tmpCreateTime,_tmpId,_tmpImageFile,_tmpPriority,_tmpStories,_tmpTimestamp,_tmpTitle,_tmpUpdateTime)
          _result.add(_item)
        }
        // When the table is empty or nothing matches, this is an empty list, not null.
        _result
      } finally {
        // Closing in finally releases the statement even when a row fails to map.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectStories(): List<StoryEntity> {
    val _sql: String = "SELECT * FROM story"
    // Read-only and outside a transaction; it suspends instead of blocking the caller. Rows are
    // mapped exactly as in observeStories.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdRoom: Int = getColumnIndexOrThrow(_stmt, "idRoom")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageFile: Int = getColumnIndexOrThrow(_stmt, "imageFile")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<StoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryEntity
          val _tmpIdRoom: Int
          _tmpIdRoom = _stmt.getLong(_columnIndexOfIdRoom).toInt()
          val _tmpCreateTime: Long?
          if (_stmt.isNull(_columnIndexOfCreateTime)) {
            _tmpCreateTime = null
          } else {
            _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          }
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpImageFile: Int?
          if (_stmt.isNull(_columnIndexOfImageFile)) {
            _tmpImageFile = null
          } else {
            _tmpImageFile = _stmt.getLong(_columnIndexOfImageFile).toInt()
          }
          val _tmpPriority: Int?
          if (_stmt.isNull(_columnIndexOfPriority)) {
            _tmpPriority = null
          } else {
            _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          }
          val _tmpStories: List<StoryItem>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStories)
          val _tmp_1: List<StoryItem>? = __storyConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<ru.talvitix.android.domain.story.StoryItem>', but it was NULL.")
          } else {
            _tmpStories = _tmp_1
          }
          val _tmpTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null
          } else {
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpUpdateTime: Long?
          if (_stmt.isNull(_columnIndexOfUpdateTime)) {
            _tmpUpdateTime = null
          } else {
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          }
          _item =
              StoryEntity(_tmpIdRoom,_tmpCreateTime,_tmpId,_tmpImageFile,_tmpPriority,_tmpStories,_tmpTimestamp,_tmpTitle,_tmpUpdateTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteStoryById(id: Int): Unit {
    val _sql: String = "DELETE FROM story WHERE id == ?"
    // Filters on id, not the idRoom key, so every row sharing that id is removed. If nothing
    // matches, nothing is deleted and no error is raised.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // One step executes the DELETE, which produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM story"
    // Runs in a write transaction like deleteStoryById; on an empty table it changes nothing.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this class constructs its StoryConverter itself instead of having one
     * supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
