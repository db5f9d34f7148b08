package ru.talvitix.android.data.banner

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class BannerDao_Impl(
  __db: RoomDatabase,
) : BannerDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBannerEntity: EntityInsertAdapter<BannerEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBannerEntity = object : EntityInsertAdapter<BannerEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `banner` (`id`,`createTime`,`active`,`link`,`locale`,`priority`,`storageId`,`timestamp`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BannerEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.createTime)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.link)
        statement.bindText(5, entity.locale)
        statement.bindLong(6, entity.priority.toLong())
        statement.bindLong(7, entity.storageId)
        statement.bindLong(8, entity.timestamp)
        statement.bindLong(9, entity.updateTime)
      }
    }
  }

  public override fun insertBanner(banners: List<BannerEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfBannerEntity.insert(_connection, banners)
  }

  public override fun observeBanner(): Flow<List<BannerEntity>> {
    val _sql: String = "SELECT * FROM banner"
    return createFlow(__db, false, arrayOf("banner")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfStorageId: Int = getColumnIndexOrThrow(_stmt, "storageId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<BannerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpStorageId: Long
          _tmpStorageId = _stmt.getLong(_columnIndexOfStorageId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.add(BannerEntity(_tmpId,_tmpCreateTime,_tmpActive,_tmpLink,_tmpLocale,_tmpPriority,_tmpStorageId,_tmpTimestamp,_tmpUpdateTime))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectBanner(): List<BannerEntity> {
    val _sql: String = "SELECT * FROM banner ORDER BY timestamp"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _columnIndexOfStorageId: Int = getColumnIndexOrThrow(_stmt, "storageId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
        val _result: MutableList<BannerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpPriority: Int
          _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
          val _tmpStorageId: Long
          _tmpStorageId = _stmt.getLong(_columnIndexOfStorageId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.add(BannerEntity(_tmpId,_tmpCreateTime,_tmpActive,_tmpLink,_tmpLocale,_tmpPriority,_tmpStorageId,_tmpTimestamp,_tmpUpdateTime))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteBannerById(id: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM banner WHERE id == ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    }
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM banner"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
