/*
 * Implements AlbumDao against a RoomDatabase by binding SQL statements to AlbumEntity fields and
 * reading rows back into entities. Each entity is flattened into 44 columns: six scalar ones, nine
 * for each of the four LocalizedString fields (name, description, shortDescription, label) and two
 * for the image StorageFile. Inserts go through one prebuilt adapter, while the query and both
 * deletes prepare a fresh statement per call and close it afterwards. Every call runs inside
 * performBlocking on a connection from the database. The column list in createQuery, the bind
 * positions and the read-side index lookups must stay in step with the album table's schema.
 */
package ru.talvitix.android.data.meditation.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile

/**
 * Holds the database and a reusable insert adapter; all four DAO methods block the calling thread
 * until their statement finishes.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AlbumDao_Impl(
  __db: RoomDatabase,
) : AlbumDao {
  /**
   * Database every performBlocking call obtains its connection from.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by every insertAlbum call, so the INSERT text is not rebuilt per
   * call.
   */
  private val __insertAdapterOfAlbumEntity: EntityInsertAdapter<AlbumEntity>
  init {
    this.__db = __db
    // Only createQuery and bind are overridden; the base adapter runs the statement once per
    // entity in the list it is given.
    this.__insertAdapterOfAlbumEntity = object : EntityInsertAdapter<AlbumEntity>() {
      // OR REPLACE makes a row that clashes on a unique or primary key replace the stored row
      // instead of failing. nullif(?, 0) turns an idRoom of 0 into NULL: an entity with idRoom 0
      // is written with NULL in the first column, while idRoom 5 is written as 5. The 44
      // placeholders match the 44 listed columns one to one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `album` (`idRoom`,`id`,`trackCount`,`section`,`tag`,`roomTag`,`name_id`,`name_ruValue`,`name_enValue`,`name_elValue`,`name_esValue`,`name_lvValue`,`name_deValue`,`name_ptValue`,`name_roValue`,`imageFile_id`,`imageFile_fileName`,`description_id`,`description_ruValue`,`description_enValue`,`description_elValue`,`description_esValue`,`description_lvValue`,`description_deValue`,`description_ptValue`,`description_roValue`,`shortDescription_id`,`shortDescription_ruValue`,`shortDescription_enValue`,`shortDescription_elValue`,`shortDescription_esValue`,`shortDescription_lvValue`,`shortDescription_deValue`,`shortDescription_ptValue`,`shortDescription_roValue`,`label_id`,`label_ruValue`,`label_enValue`,`label_elValue`,`label_esValue`,`label_lvValue`,`label_deValue`,`label_ptValue`,`label_roValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based and follow the column list in createQuery, so adding or reordering a
      // field means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: AlbumEntity) {
        statement.bindLong(1, entity.idRoom.toLong())
        statement.bindLong(2, entity.id.toLong())
        statement.bindLong(3, entity.trackCount.toLong())
        statement.bindText(4, entity.section)
        statement.bindText(5, entity.tag)
        statement.bindText(6, entity.roomTag)
        // name is non-null, so its nine values always go to positions 7 to 15: the id first, then
        // the eight language texts.
        val _tmpName: LocalizedString = entity.name
        statement.bindLong(7, _tmpName.id.toLong())
        statement.bindText(8, _tmpName.ruValue)
        statement.bindText(9, _tmpName.enValue)
        statement.bindText(10, _tmpName.elValue)
        statement.bindText(11, _tmpName.esValue)
        statement.bindText(12, _tmpName.lvValue)
        statement.bindText(13, _tmpName.deValue)
        statement.bindText(14, _tmpName.ptValue)
        statement.bindText(15, _tmpName.roValue)
        // The image file takes positions 16 (id) and 17 (fileName).
        val _tmpImageFile: StorageFile = entity.imageFile
        statement.bindLong(16, _tmpImageFile.id.toLong())
        statement.bindText(17, _tmpImageFile.fileName)
        // A null description still has to bind all nine of its positions (18 to 26), here as NULL,
        // since every placeholder must get a value.
        val _tmpDescription: LocalizedString? = entity.description
        if (_tmpDescription != null) {
          statement.bindLong(18, _tmpDescription.id.toLong())
          statement.bindText(19, _tmpDescription.ruValue)
          statement.bindText(20, _tmpDescription.enValue)
          statement.bindText(21, _tmpDescription.elValue)
          statement.bindText(22, _tmpDescription.esValue)
          statement.bindText(23, _tmpDescription.lvValue)
          statement.bindText(24, _tmpDescription.deValue)
          statement.bindText(25, _tmpDescription.ptValue)
          statement.bindText(26, _tmpDescription.roValue)
        } else {
          // Writing NULL to every description column is what the read side checks to restore a
          // null description.
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        // shortDescription uses positions 27 to 35 under the same rule: nine values when present,
        // nine NULLs when absent.
        val _tmpShortDescription: LocalizedString? = entity.shortDescription
        if (_tmpShortDescription != null) {
          statement.bindLong(27, _tmpShortDescription.id.toLong())
          statement.bindText(28, _tmpShortDescription.ruValue)
          statement.bindText(29, _tmpShortDescription.enValue)
          statement.bindText(30, _tmpShortDescription.elValue)
          statement.bindText(31, _tmpShortDescription.esValue)
          statement.bindText(32, _tmpShortDescription.lvValue)
          statement.bindText(33, _tmpShortDescription.deValue)
          statement.bindText(34, _tmpShortDescription.ptValue)
          statement.bindText(35, _tmpShortDescription.roValue)
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // label takes the last nine positions, 36 to 44; with a null label every one of them is
        // NULL.
        val _tmpLabel: LocalizedString? = entity.label
        if (_tmpLabel != null) {
          statement.bindLong(36, _tmpLabel.id.toLong())
          statement.bindText(37, _tmpLabel.ruValue)
          statement.bindText(38, _tmpLabel.enValue)
          statement.bindText(39, _tmpLabel.elValue)
          statement.bindText(40, _tmpLabel.esValue)
          statement.bindText(41, _tmpLabel.lvValue)
          statement.bindText(42, _tmpLabel.deValue)
          statement.bindText(43, _tmpLabel.ptValue)
          statement.bindText(44, _tmpLabel.roValue)
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
        }
      }
    }
  }

  /**
   * The second and third arguments mark the connection as writable and in a transaction, so the
   * whole list is inserted together rather than row by row in separate transactions. An empty list
   * runs no inserts.
   */
  public override fun insertAlbum(albums: List<AlbumEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfAlbumEntity.insert(_connection, albums)
  }

  /**
   * Runs on a read-only connection without a transaction. No matching rows gives an empty list.
   */
  public override fun observeAlbum(roomTag: String): List<AlbumEntity> {
    // Same query as the @Query text, with the named parameter replaced by a positional ?.
    val _sql: String = "SELECT * FROM album WHERE roomTag == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1; roomTag is the only argument.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, roomTag)
        // Column indexes are looked up once by name before stepping, so a missing column fails
        // immediately instead of partway through the rows.
        val _columnIndexOfIdRoom: Int = getColumnIndexOrThrow(_stmt, "idRoom")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTrackCount: Int = getColumnIndexOrThrow(_stmt, "trackCount")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfRoomTag: Int = getColumnIndexOrThrow(_stmt, "roomTag")
        val _columnIndexOfIdId: Int = getColumnIndexOrThrow(_stmt, "name_id")
        val _columnIndexOfIdRuValue: Int = getColumnIndexOrThrow(_stmt, "name_ruValue")
        val _columnIndexOfIdEnValue: Int = getColumnIndexOrThrow(_stmt, "name_enValue")
        val _columnIndexOfIdElValue: Int = getColumnIndexOrThrow(_stmt, "name_elValue")
        val _columnIndexOfIdEsValue: Int = getColumnIndexOrThrow(_stmt, "name_esValue")
        val _columnIndexOfIdLvValue: Int = getColumnIndexOrThrow(_stmt, "name_lvValue")
        val _columnIndexOfIdDeValue: Int = getColumnIndexOrThrow(_stmt, "name_deValue")
        val _columnIndexOfIdPtValue: Int = getColumnIndexOrThrow(_stmt, "name_ptValue")
        val _columnIndexOfIdRoValue: Int = getColumnIndexOrThrow(_stmt, "name_roValue")
        val _columnIndexOfImageFileId: Int = getColumnIndexOrThrow(_stmt, "imageFile_id")
        val _columnIndexOfImageFileFileName: Int = getColumnIndexOrThrow(_stmt, "imageFile_fileName")
        // Suffix _1 marks the description columns, _2 the shortDescription columns and _3 the
        // label columns.
        val _columnIndexOfIdId_1: Int = getColumnIndexOrThrow(_stmt, "description_id")
        val _columnIndexOfIdRuValue_1: Int = getColumnIndexOrThrow(_stmt, "description_ruValue")
        val _columnIndexOfIdEnValue_1: Int = getColumnIndexOrThrow(_stmt, "description_enValue")
        val _columnIndexOfIdElValue_1: Int = getColumnIndexOrThrow(_stmt, "description_elValue")
        val _columnIndexOfIdEsValue_1: Int = getColumnIndexOrThrow(_stmt, "description_esValue")
        val _columnIndexOfIdLvValue_1: Int = getColumnIndexOrThrow(_stmt, "description_lvValue")
        val _columnIndexOfIdDeValue_1: Int = getColumnIndexOrThrow(_stmt, "description_deValue")
        val _columnIndexOfIdPtValue_1: Int = getColumnIndexOrThrow(_stmt, "description_ptValue")
        val _columnIndexOfIdRoValue_1: Int = getColumnIndexOrThrow(_stmt, "description_roValue")
        val _columnIndexOfIdId_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_id")
        val _columnIndexOfIdRuValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_ruValue")
        val _columnIndexOfIdEnValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_enValue")
        val _columnIndexOfIdElValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_elValue")
        val _columnIndexOfIdEsValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_esValue")
        val _columnIndexOfIdLvValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_lvValue")
        val _columnIndexOfIdDeValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_deValue")
        val _columnIndexOfIdPtValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_ptValue")
        val _columnIndexOfIdRoValue_2: Int = getColumnIndexOrThrow(_stmt, "shortDescription_roValue")
        val _columnIndexOfIdId_3: Int = getColumnIndexOrThrow(_stmt, "label_id")
        val _columnIndexOfIdRuValue_3: Int = getColumnIndexOrThrow(_stmt, "label_ruValue")
        val _columnIndexOfIdEnValue_3: Int = getColumnIndexOrThrow(_stmt, "label_enValue")
        val _columnIndexOfIdElValue_3: Int = getColumnIndexOrThrow(_stmt, "label_elValue")
        val _columnIndexOfIdEsValue_3: Int = getColumnIndexOrThrow(_stmt, "label_esValue")
        val _columnIndexOfIdLvValue_3: Int = getColumnIndexOrThrow(_stmt, "label_lvValue")
        val _columnIndexOfIdDeValue_3: Int = getColumnIndexOrThrow(_stmt, "label_deValue")
        val _columnIndexOfIdPtValue_3: Int = getColumnIndexOrThrow(_stmt, "label_ptValue")
        val _columnIndexOfIdRoValue_3: Int = getColumnIndexOrThrow(_stmt, "label_roValue")
        val _result: MutableList<AlbumEntity> = mutableListOf()
        // Each true step is one result row; the loop ends when step reports no more rows.
        while (_stmt.step()) {
          val _tmpIdRoom: Int
          // idRoom is read as a Long and narrowed with toInt, which keeps only the low 32 bits of
          // larger values.
          _tmpIdRoom = _stmt.getLong(_columnIndexOfIdRoom).toInt()
          val _tmpId: Long
          // id stays a Long on read, while deleteAlbumById takes an Int for it.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTrackCount: Int
          // trackCount is narrowed to Int the same way as idRoom.
          _tmpTrackCount = _stmt.getLong(_columnIndexOfTrackCount).toInt()
          val _tmpSection: String
          _tmpSection = _stmt.getText(_columnIndexOfSection)
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpRoomTag: String
          _tmpRoomTag = _stmt.getText(_columnIndexOfRoomTag)
          // name is rebuilt with no null check, matching the binding side, where name always fills
          // its nine columns.
          val _tmpName: LocalizedString
          val _tmpIdId: Long
          _tmpIdId = _stmt.getLong(_columnIndexOfIdId)
          val _tmpIdRuValue: String
          _tmpIdRuValue = _stmt.getText(_columnIndexOfIdRuValue)
          val _tmpIdEnValue: String
          _tmpIdEnValue = _stmt.getText(_columnIndexOfIdEnValue)
          val _tmpIdElValue: String
          _tmpIdElValue = _stmt.getText(_columnIndexOfIdElValue)
          val _tmpIdEsValue: String
          _tmpIdEsValue = _stmt.getText(_columnIndexOfIdEsValue)
          val _tmpIdLvValue: String
          _tmpIdLvValue = _stmt.getText(_columnIndexOfIdLvValue)
          val _tmpIdDeValue: String
          _tmpIdDeValue = _stmt.getText(_columnIndexOfIdDeValue)
          val _tmpIdPtValue: String
          _tmpIdPtValue = _stmt.getText(_columnIndexOfIdPtValue)
          val _tmpIdRoValue: String
          _tmpIdRoValue = _stmt.getText(_columnIndexOfIdRoValue)
          _tmpName = LocalizedString(_tmpIdId,_tmpIdRuValue,_tmpIdEnValue,_tmpIdElValue,_tmpIdEsValue,_tmpIdLvValue,_tmpIdDeValue,_tmpIdPtValue,_tmpIdRoValue)
          val _tmpImageFile: StorageFile
          val _tmpImageFileId: Long
          _tmpImageFileId = _stmt.getLong(_columnIndexOfImageFileId)
          val _tmpImageFileFileName: String
          _tmpImageFileFileName = _stmt.getText(_columnIndexOfImageFileFileName)
          _tmpImageFile = StorageFile(_tmpImageFileId,_tmpImageFileFileName)
          // description comes back null only when all nine of its columns are NULL, the pattern
          // bind writes for a null description.
          val _tmpDescription: LocalizedString?
          val _tmp: Boolean
          // If even one of the nine columns holds a value, for example description_id is 3 while
          // the texts are NULL, the else branch builds a LocalizedString from all nine.
          _tmp = _stmt.isNull(_columnIndexOfIdId_1) && _stmt.isNull(_columnIndexOfIdRuValue_1) &&
              _stmt.isNull(_columnIndexOfIdEnValue_1) && _stmt.isNull(_columnIndexOfIdElValue_1) &&
              _stmt.isNull(_columnIndexOfIdEsValue_1) && _stmt.isNull(_columnIndexOfIdLvValue_1) &&
              _stmt.isNull(_columnIndexOfIdDeValue_1) && _stmt.isNull(_columnIndexOfIdPtValue_1) &&
              _stmt.isNull(_columnIndexOfIdRoValue_1)
          if (_tmp) {
            _tmpDescription = null
          } else {
            val _tmpIdId_1: Long
            _tmpIdId_1 = _stmt.getLong(_columnIndexOfIdId_1)
            val _tmpIdRuValue_1: String
            _tmpIdRuValue_1 = _stmt.getText(_columnIndexOfIdRuValue_1)
            val _tmpIdEnValue_1: String
            _tmpIdEnValue_1 = _stmt.getText(_columnIndexOfIdEnValue_1)
            val _tmpIdElValue_1: String
            _tmpIdElValue_1 = _stmt.getText(_columnIndexOfIdElValue_1)
            val _tmpIdEsValue_1: String
            _tmpIdEsValue_1 = _stmt.getText(_columnIndexOfIdEsValue_1)
            val _tmpIdLvValue_1: String
            _tmpIdLvValue_1 = _stmt.getText(_columnIndexOfIdLvValue_1)
            val _tmpIdDeValue_1: String
            _tmpIdDeValue_1 = _stmt.getText(_columnIndexOfIdDeValue_1)
            val _tmpIdPtValue_1: String
            _tmpIdPtValue_1 = _stmt.getText(_columnIndexOfIdPtValue_1)
            val _tmpIdRoValue_1: String
            _tmpIdRoValue_1 = _stmt.getText(_columnIndexOfIdRoValue_1)
            _tmpDescription = LocalizedString(_tmpIdId_1,_tmpIdRuValue_1,_tmpIdEnValue_1,_tmpIdElValue_1,_tmpIdEsValue_1,_tmpIdLvValue_1,_tmpIdDeValue_1,_tmpIdPtValue_1,_tmpIdRoValue_1)
          }
          // shortDescription follows the same all-nine-NULL rule over the _2 columns.
          val _tmpShortDescription: LocalizedString?
          val _tmp_1: Boolean
          _tmp_1 = _stmt.isNull(_columnIndexOfIdId_2) && _stmt.isNull(_columnIndexOfIdRuValue_2) &&
              _stmt.isNull(_columnIndexOfIdEnValue_2) && _stmt.isNull(_columnIndexOfIdElValue_2) &&
              _stmt.isNull(_columnIndexOfIdEsValue_2) && _stmt.isNull(_columnIndexOfIdLvValue_2) &&
              _stmt.isNull(_columnIndexOfIdDeValue_2) && _stmt.isNull(_columnIndexOfIdPtValue_2) &&
              _stmt.isNull(_columnIndexOfIdRoValue_2)
          if (_tmp_1) {
            _tmpShortDescription = null
          } else {
            val _tmpIdId_2: Long
            _tmpIdId_2 = _stmt.getLong(_columnIndexOfIdId_2)
            val _tmpIdRuValue_2: String
            _tmpIdRuValue_2 = _stmt.getText(_columnIndexOfIdRuValue_2)
            val _tmpIdEnValue_2: String
            _tmpIdEnValue_2 = _stmt.getText(_columnIndexOfIdEnValue_2)
            val _tmpIdElValue_2: String
            _tmpIdElValue_2 = _stmt.getText(_columnIndexOfIdElValue_2)
            val _tmpIdEsValue_2: String
            _tmpIdEsValue_2 = _stmt.getText(_columnIndexOfIdEsValue_2)
            val _tmpIdLvValue_2: String
            _tmpIdLvValue_2 = _stmt.getText(_columnIndexOfIdLvValue_2)
            val _tmpIdDeValue_2: String
            _tmpIdDeValue_2 = _stmt.getText(_columnIndexOfIdDeValue_2)
            val _tmpIdPtValue_2: String
            _tmpIdPtValue_2 = _stmt.getText(_columnIndexOfIdPtValue_2)
            val _tmpIdRoValue_2: String
            _tmpIdRoValue_2 = _stmt.getText(_columnIndexOfIdRoValue_2)
            _tmpShortDescription = LocalizedString(_tmpIdId_2,_tmpIdRuValue_2,_tmpIdEnValue_2,_tmpIdElValue_2,_tmpIdEsValue_2,_tmpIdLvValue_2,_tmpIdDeValue_2,_tmpIdPtValue_2,_tmpIdRoValue_2)
          }
          // label follows the same all-nine-NULL rule over the _3 columns.
          val _tmpLabel: LocalizedString?
          val _tmp_2: Boolean
          _tmp_2 = _stmt.isNull(_columnIndexOfIdId_3) && _stmt.isNull(_columnIndexOfIdRuValue_3) &&
              _stmt.isNull(_columnIndexOfIdEnValue_3) && _stmt.isNull(_columnIndexOfIdElValue_3) &&
              _stmt.isNull(_columnIndexOfIdEsValue_3) && _stmt.isNull(_columnIndexOfIdLvValue_3) &&
              _stmt.isNull(_columnIndexOfIdDeValue_3) && _stmt.isNull(_columnIndexOfIdPtValue_3) &&
              _stmt.isNull(_columnIndexOfIdRoValue_3)
          if (_tmp_2) {
            _tmpLabel = null
          } else {
            val _tmpIdId_3: Long
            _tmpIdId_3 = _stmt.getLong(_columnIndexOfIdId_3)
            val _tmpIdRuValue_3: String
            _tmpIdRuValue_3 = _stmt.getText(_columnIndexOfIdRuValue_3)
            val _tmpIdEnValue_3: String
            _tmpIdEnValue_3 = _stmt.getText(_columnIndexOfIdEnValue_3)
            val _tmpIdElValue_3: String
            _tmpIdElValue_3 = _stmt.getText(_columnIndexOfIdElValue_3)
            val _tmpIdEsValue_3: String
            _tmpIdEsValue_3 = _stmt.getText(_columnIndexOfIdEsValue_3)
            val _tmpIdLvValue_3: String
            _tmpIdLvValue_3 = _stmt.getText(_columnIndexOfIdLvValue_3)
            val _tmpIdDeValue_3: String
            _tmpIdDeValue_3 = _stmt.getText(_columnIndexOfIdDeValue_3)
            val _tmpIdPtValue_3: String
            _tmpIdPtValue_3 = _stmt.getText(_columnIndexOfIdPtValue_3)
            val _tmpIdRoValue_3: String
            _tmpIdRoValue_3 = _stmt.getText(_columnIndexOfIdRoValue_3)
            _tmpLabel = LocalizedString(_tmpIdId_3,_tmpIdRuValue_3,_tmpIdEnValue_3,_tmpIdElValue_3,_tmpIdEsValue_3,_tmpIdLvValue_3,_tmpIdDeValue_3,_tmpIdPtValue_3,_tmpIdRoValue_3)
          }
          // The constructor takes arguments in a different order from the table's columns (name
          // and imageFile come before section and tag), so the two must not be matched by
          // position.
          _result.add(AlbumEntity(_tmpIdRoom,_tmpId,_tmpName,_tmpTrackCount,_tmpImageFile,_tmpDescription,_tmpShortDescription,_tmpLabel,_tmpSection,_tmpTag,_tmpRoomTag))
        }
        // The list is the value of the performBlocking block and becomes the method's return
        // value.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction; the Int id is widened to Long for binding.
   */
  public override fun deleteAlbumById(id: Int) {
    val _sql: String = "DELETE FROM album WHERE id == ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // One step executes the DELETE. The count of removed rows is not reported, so a missing id
        // leaves the table unchanged with no signal.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row whose roomTag equals the argument, in one transaction; rows with other tags
   * are kept.
   */
  public override fun deleteAll(roomTag: String) {
    val _sql: String = "DELETE FROM album WHERE roomTag == ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, roomTag)
        // A single step runs the DELETE; nothing is returned either way.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The nested LocalizedString and StorageFile values are split into plain columns by hand above,
   * so no type converters are listed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
