/*
 * Implements the app's Room database. It gives Room a schema delegate that creates, drops and
 * checks fourteen tables at schema version 14, an invalidation tracker and a table-clearing call
 * over those same tables, and one lazily built DAO per data area. When the database opens, Room
 * calls createOpenDelegate. A new file runs createAllTables. An existing or migrated file goes
 * through onValidateSchema, which compares each expected TableInfo with the live table. onOpen
 * then turns on foreign keys and starts change tracking. The table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding, renaming or removing a table means editing all five together.
 */
package ru.talvitix.android.data.core

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.talvitix.android.data.banner.BannerDao
import ru.talvitix.android.data.banner.BannerDao_Impl
import ru.talvitix.android.data.device.DeviceDao
import ru.talvitix.android.data.device.DeviceDao_Impl
import ru.talvitix.android.data.ergomotion.PresetDao
import ru.talvitix.android.data.ergomotion.PresetDao_Impl
import ru.talvitix.android.data.meditation.database.AlbumDao
import ru.talvitix.android.data.meditation.database.AlbumDao_Impl
import ru.talvitix.android.data.reports.extended.ReportDao
import ru.talvitix.android.data.reports.extended.ReportDao_Impl
import ru.talvitix.android.data.reports.reportscore.ReportScoreDao
import ru.talvitix.android.data.reports.reportscore.ReportScoreDao_Impl
import ru.talvitix.android.data.reports.union.UnionReportDao
import ru.talvitix.android.data.reports.union.UnionReportDao_Impl
import ru.talvitix.android.data.smartclock.SmartClockDao
import ru.talvitix.android.data.smartclock.SmartClockDao_Impl
import ru.talvitix.android.data.story.StoryDao
import ru.talvitix.android.data.story.StoryDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AppDb_Impl : AppDb() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so two threads asking for the DAO at the same
   * moment still end up sharing one DeviceDao_Impl. It is built only on the first deviceDao() call
   * and is then reused for the life of this database object. The other eight DAO fields below
   * follow the same pattern.
   */
  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  private val _reportDao: Lazy<ReportDao> = lazy {
    ReportDao_Impl(this)
  }

  private val _presetDao: Lazy<PresetDao> = lazy {
    PresetDao_Impl(this)
  }

  private val _smartClockDao: Lazy<SmartClockDao> = lazy {
    SmartClockDao_Impl(this)
  }

  private val _storyDao: Lazy<StoryDao> = lazy {
    StoryDao_Impl(this)
  }

  private val _bannerDao: Lazy<BannerDao> = lazy {
    BannerDao_Impl(this)
  }

  private val _albumDao: Lazy<AlbumDao> = lazy {
    AlbumDao_Impl(this)
  }

  private val _unionReportDao: Lazy<UnionReportDao> = lazy {
    UnionReportDao_Impl(this)
  }

  private val _reportScoreDao: Lazy<ReportScoreDao> = lazy {
    ReportScoreDao_Impl(this)
  }

  /**
   * Builds the delegate that Room consults while opening the file. It carries the schema version
   * and the identity hashes, and it holds the create, drop, validate and open hooks. Room compares
   * the hash stored in room_master_table with these values to decide whether the file already has
   * this exact schema or must be migrated or validated.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 14 is what Room compares with the file's user_version to pick migrations. The
    // first hash must equal the string that createAllTables writes into room_master_table. If a
    // table definition here changes but the version and both hashes do not, Room cannot match the
    // file to this schema and the open fails.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14, "630facc2d4347b5e165cc7f84b692ac7", "bfd941dcc9abe8966e4dec87ef0fd0e8") {
      // Room runs this on a file that has no schema yet, and again after dropAllTables when a
      // destructive fallback is used. Every statement uses IF NOT EXISTS, so running it over
      // tables that already exist leaves them and their rows untouched. Each CREATE here must
      // produce exactly what onValidateSchema expects, or the next validation reports a mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Each deviceId can have only one row. A second insert with the same deviceId hits the
        // primary key, and the DAO's conflict strategy decides the outcome. ergoType is the only
        // nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device` (`name` TEXT NOT NULL, `address` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `uuid` TEXT NOT NULL, `ergoType` TEXT, PRIMARY KEY(`deviceId`))")
        // The key is the pair (deviceId, starttimestamp), not id. For example, device "A" may hold
        // reports starting at 1000 and 2000 as two rows, and two rows may even carry the same id
        // as long as their pairs differ.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `report` (`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `starttimestamp` INTEGER NOT NULL, `endtimestamp` INTEGER NOT NULL, `history` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `starttimestamp`))")
        // One row per device, keyed by deviceId. monitoringStartTime,
        // manualMonitoringStartTimestamp and autoMonitoringEnable accept NULL.
        // reportsSyncTimestamp and batteryLevel are NOT NULL, so every insert must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pillowConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `reportsSyncTimestamp` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL, `manualMonitoringStartTimestamp` INTEGER, `autoMonitoringEnable` INTEGER, PRIMARY KEY(`deviceId`))")
        // One row per device, like pillowConfig, but with extra NOT NULL INTEGER columns for
        // configSyncTimestamp, temp and humid. It also has a nullable monitoringEndTime alongside
        // monitoringStartTime.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sleepDotConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `monitoringEndTime` TEXT, `reportsSyncTimestamp` INTEGER NOT NULL, `configSyncTimestamp` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `humid` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL, `autoMonitoringEnable` INTEGER, PRIMARY KEY(`deviceId`))")
        // One row per device. isDoubleSide is stored as an INTEGER and currentSide as NOT NULL
        // TEXT. The two monitoring columns and autoMonitoringEnable stay nullable, like the other
        // config tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mattressConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `deviceVersion` TEXT NOT NULL, `isDoubleSide` INTEGER NOT NULL, `currentSide` TEXT NOT NULL, `manualMonitoringStartTimestamp` INTEGER, `autoMonitoringEnable` INTEGER, PRIMARY KEY(`deviceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ergomotionConfig` (`deviceId` TEXT NOT NULL, `softwareVersion` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
        // The preset text itself is the primary key, so saving the same preset value twice targets
        // the same row rather than adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customPreset` (`preset` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`preset`))")
        // Keyed by the TEXT id. extraId is a separate NOT NULL integer with no uniqueness rule, so
        // two clocks may share an extraId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `smart_clock` (`id` TEXT NOT NULL, `extraId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `wakeUpPeriod` INTEGER NOT NULL, `melodyId` INTEGER NOT NULL, `melodyVolume` INTEGER NOT NULL, `captcha` INTEGER NOT NULL, `nextAlarmTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repeat_days` (`id` TEXT NOT NULL, `extraId` INTEGER NOT NULL, `smartClockId` TEXT NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`smartClockId`) REFERENCES `smart_clock`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index on the child column serves the foreign-key lookups made when a smart_clock
        // row is deleted. onValidateSchema expects it under exactly this name, as non-unique and
        // ascending.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repeat_days_smartClockId` ON `repeat_days` (`smartClockId`)")
        // idRoom is an autoincrementing local key, so the id column is not unique here. Several
        // rows may carry the same id, and a later insert never reuses an idRoom value from a
        // deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story` (`idRoom` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER, `id` INTEGER NOT NULL, `imageFile` INTEGER, `priority` INTEGER, `stories` TEXT NOT NULL, `timestamp` INTEGER, `title` TEXT, `updateTime` INTEGER)")
        // Unlike story, banner uses id directly as the primary key, and every column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `active` INTEGER NOT NULL, `link` TEXT NOT NULL, `locale` TEXT NOT NULL, `priority` INTEGER NOT NULL, `storageId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by an autoincrementing idRoom, like story. Each text group has an _id column and
        // eight value columns with the suffixes ru, en, el, es, lv, de, pt and ro. The name_* and
        // imageFile_* columns are NOT NULL. All description_*, shortDescription_* and label_*
        // columns are nullable, so a row may omit those groups entirely.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album` (`idRoom` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `trackCount` INTEGER NOT NULL, `section` TEXT NOT NULL, `tag` TEXT NOT NULL, `roomTag` TEXT NOT NULL, `name_id` INTEGER NOT NULL, `name_ruValue` TEXT NOT NULL, `name_enValue` TEXT NOT NULL, `name_elValue` TEXT NOT NULL, `name_esValue` TEXT NOT NULL, `name_lvValue` TEXT NOT NULL, `name_deValue` TEXT NOT NULL, `name_ptValue` TEXT NOT NULL, `name_roValue` TEXT NOT NULL, `imageFile_id` INTEGER NOT NULL, `imageFile_fileName` TEXT NOT NULL, `description_id` INTEGER, `description_ruValue` TEXT, `description_enValue` TEXT, `description_elValue` TEXT, `description_esValue` TEXT, `description_lvValue` TEXT, `description_deValue` TEXT, `description_ptValue` TEXT, `description_roValue` TEXT, `shortDescription_id` INTEGER, `shortDescription_ruValue` TEXT, `shortDescription_enValue` TEXT, `shortDescription_elValue` TEXT, `shortDescription_esValue` TEXT, `shortDescription_lvValue` TEXT, `shortDescription_deValue` TEXT, `shortDescription_ptValue` TEXT, `shortDescription_roValue` TEXT, `label_id` INTEGER, `label_ruValue` TEXT, `label_enValue` TEXT, `label_elValue` TEXT, `label_esValue` TEXT, `label_lvValue` TEXT, `label_deValue` TEXT, `label_ptValue` TEXT, `label_roValue` TEXT)")
        // The key is (deviceId, pageSize, page), so each device keeps its own row for a given
        // pageSize and page pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `union_report` (`deviceId` TEXT NOT NULL, `page` INTEGER NOT NULL, `pageSize` INTEGER NOT NULL, `unionReport` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `pageSize`, `page`))")
        // One score per (deviceId, endTime) pair, and sleepScore may be NULL. For example, device
        // "A" can store a row for endTime 5000 with no score and fill it in later.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `report_score` (`deviceId` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `sleepScore` INTEGER, PRIMARY KEY(`deviceId`, `endTime`))")
        // Room's bookkeeping table. It is created alongside the app tables but is not listed in
        // dropAllTables or clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash. INSERT OR REPLACE overwrites that single row each time
        // this runs, so the table never gains a second hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '630facc2d4347b5e165cc7f84b692ac7')")
      }

      // Used when Room falls back to a destructive rebuild: every app table is removed, then
      // createAllTables recreates them empty. If foreign keys are on at that moment, dropping
      // smart_clock first deletes its repeat_days rows through the cascade, and then repeat_days
      // itself is dropped.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `device`")
        connection.execSQL("DROP TABLE IF EXISTS `report`")
        connection.execSQL("DROP TABLE IF EXISTS `pillowConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `sleepDotConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `mattressConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `ergomotionConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `customPreset`")
        connection.execSQL("DROP TABLE IF EXISTS `smart_clock`")
        connection.execSQL("DROP TABLE IF EXISTS `repeat_days`")
        connection.execSQL("DROP TABLE IF EXISTS `story`")
        connection.execSQL("DROP TABLE IF EXISTS `banner`")
        connection.execSQL("DROP TABLE IF EXISTS `album`")
        connection.execSQL("DROP TABLE IF EXISTS `union_report`")
        connection.execSQL("DROP TABLE IF EXISTS `report_score`")
      }

      // Nothing is seeded, so a freshly created database starts with all fourteen tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // SQLite keeps foreign-key enforcement per connection and starts with it off. It must
      // therefore be switched on here on every open, or the repeat_days cascade would silently
      // stop working. Change tracking is then set up on the same connection so DAO observers see
      // writes.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Before any migration runs, this removes any Room full-text sync triggers found in the
      // file. None of the tables created here is a full-text table.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      // No work is needed after migrations; the schema check in onValidateSchema follows
      // separately.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time, in the same order as createAllTables. Each step builds
      // the expected columns, foreign keys and indices, reads the live table through the
      // connection and compares the two. The first mismatch returns a failed result whose message
      // names the table, its entity class and both descriptions, and Room then refuses to open.
      // Only if all fourteen match does it return success.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. A position of 0 means the column is not part of the key. Positions 1, 2, 3
        // follow the order of the PRIMARY KEY clause, which is why deviceId gets 1 as the sole key
        // column.
        _columnsDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("deviceType", TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // ergoType is the one column with notNull false, matching the nullable ergoType in the
        // CREATE statement.
        _columnsDevice.put("ergoType", TableInfo.Column("ergoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty: the device table declares no foreign keys and no indices, and the
        // live table is compared against that.
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevice: TableInfo = TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        // Reads the current definition of the table from the open connection, so the comparison
        // reflects the file as it really is after any migration.
        val _existingDevice: TableInfo = TableInfo.read(connection, "device")
        // Equality covers the table name, columns, foreign keys and indices. For example, if a
        // migration had left ergoType as NOT NULL, the notNull flags would differ and validation
        // would stop here with the message below.
        if (!_infoDevice.equals(_existingDevice)) {
          // The message has five lines after trimMargin: the table and its entity class, then
          // "Expected:" and the expected TableInfo, then "Found:" and the table read from the
          // file.
          return RoomOpenDelegate.ValidationResult(false, """
              |device(ru.talvitix.android.data.device.DeviceEntity).
              | Expected:
              |${_infoDevice}
              | Found:
              |${_existingDevice}
              """.trimMargin())
        }
        // Same check for the report table.
        val _columnsReport: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReport.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // deviceId and starttimestamp get positions 1 and 2 to mirror PRIMARY KEY(`deviceId`,
        // `starttimestamp`). id gets 0 even though it is NOT NULL, because it is not part of the
        // key.
        _columnsReport.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReport.put("starttimestamp", TableInfo.Column("starttimestamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReport.put("endtimestamp", TableInfo.Column("endtimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReport.put("history", TableInfo.Column("history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReport: TableInfo = TableInfo("report", _columnsReport, _foreignKeysReport, _indicesReport)
        val _existingReport: TableInfo = TableInfo.read(connection, "report")
        if (!_infoReport.equals(_existingReport)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |report(ru.talvitix.android.data.reports.extended.ReportEntity).
              | Expected:
              |${_infoReport}
              | Found:
              |${_existingReport}
              """.trimMargin())
        }
        // Same check for pillowConfig, with deviceId as the only key column.
        val _columnsPillowConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPillowConfig.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false here must agree with the bare TEXT column in the CREATE statement. The
        // same applies to the two other nullable columns below.
        _columnsPillowConfig.put("monitoringStartTime", TableInfo.Column("monitoringStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPillowConfig.put("reportsSyncTimestamp", TableInfo.Column("reportsSyncTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPillowConfig.put("batteryLevel", TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPillowConfig.put("deviceVersion", TableInfo.Column("deviceVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPillowConfig.put("manualMonitoringStartTimestamp", TableInfo.Column("manualMonitoringStartTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPillowConfig.put("autoMonitoringEnable", TableInfo.Column("autoMonitoringEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPillowConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPillowConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPillowConfig: TableInfo = TableInfo("pillowConfig", _columnsPillowConfig, _foreignKeysPillowConfig, _indicesPillowConfig)
        val _existingPillowConfig: TableInfo = TableInfo.read(connection, "pillowConfig")
        if (!_infoPillowConfig.equals(_existingPillowConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pillowConfig(ru.talvitix.android.data.pillow.PillowConfigEntity).
              | Expected:
              |${_infoPillowConfig}
              | Found:
              |${_existingPillowConfig}
              """.trimMargin())
        }
        // Same check for sleepDotConfig. Its ten columns must all match, including the NOT NULL
        // temp, humid and configSyncTimestamp.
        val _columnsSleepDotConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSleepDotConfig.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("monitoringStartTime", TableInfo.Column("monitoringStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("monitoringEndTime", TableInfo.Column("monitoringEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("reportsSyncTimestamp", TableInfo.Column("reportsSyncTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("configSyncTimestamp", TableInfo.Column("configSyncTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("temp", TableInfo.Column("temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("humid", TableInfo.Column("humid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("batteryLevel", TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("deviceVersion", TableInfo.Column("deviceVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDotConfig.put("autoMonitoringEnable", TableInfo.Column("autoMonitoringEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSleepDotConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSleepDotConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSleepDotConfig: TableInfo = TableInfo("sleepDotConfig", _columnsSleepDotConfig, _foreignKeysSleepDotConfig, _indicesSleepDotConfig)
        val _existingSleepDotConfig: TableInfo = TableInfo.read(connection, "sleepDotConfig")
        if (!_infoSleepDotConfig.equals(_existingSleepDotConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sleepDotConfig(ru.talvitix.android.data.sleepdot.SleepDotConfigEntity).
              | Expected:
              |${_infoSleepDotConfig}
              | Found:
              |${_existingSleepDotConfig}
              """.trimMargin())
        }
        // Same check for mattressConfig. isDoubleSide is expected as NOT NULL INTEGER and
        // currentSide as NOT NULL TEXT.
        val _columnsMattressConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMattressConfig.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("monitoringStartTime", TableInfo.Column("monitoringStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("deviceVersion", TableInfo.Column("deviceVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("isDoubleSide", TableInfo.Column("isDoubleSide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("currentSide", TableInfo.Column("currentSide", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("manualMonitoringStartTimestamp", TableInfo.Column("manualMonitoringStartTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMattressConfig.put("autoMonitoringEnable", TableInfo.Column("autoMonitoringEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMattressConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMattressConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMattressConfig: TableInfo = TableInfo("mattressConfig", _columnsMattressConfig, _foreignKeysMattressConfig, _indicesMattressConfig)
        val _existingMattressConfig: TableInfo = TableInfo.read(connection, "mattressConfig")
        if (!_infoMattressConfig.equals(_existingMattressConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |mattressConfig(ru.talvitix.android.data.mattress.MattressConfigEntity).
              | Expected:
              |${_infoMattressConfig}
              | Found:
              |${_existingMattressConfig}
              """.trimMargin())
        }
        // Same check for ergomotionConfig, which has just two columns.
        val _columnsErgomotionConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsErgomotionConfig.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsErgomotionConfig.put("softwareVersion", TableInfo.Column("softwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysErgomotionConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesErgomotionConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoErgomotionConfig: TableInfo = TableInfo("ergomotionConfig", _columnsErgomotionConfig, _foreignKeysErgomotionConfig, _indicesErgomotionConfig)
        val _existingErgomotionConfig: TableInfo = TableInfo.read(connection, "ergomotionConfig")
        if (!_infoErgomotionConfig.equals(_existingErgomotionConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ergomotionConfig(ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity).
              | Expected:
              |${_infoErgomotionConfig}
              | Found:
              |${_existingErgomotionConfig}
              """.trimMargin())
        }
        // Same check for customPreset. Here the key column is the TEXT preset, not a device id.
        val _columnsCustomPreset: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomPreset.put("preset", TableInfo.Column("preset", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomPreset.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomPreset: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomPreset: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomPreset: TableInfo = TableInfo("customPreset", _columnsCustomPreset, _foreignKeysCustomPreset, _indicesCustomPreset)
        val _existingCustomPreset: TableInfo = TableInfo.read(connection, "customPreset")
        if (!_infoCustomPreset.equals(_existingCustomPreset)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |customPreset(ru.talvitix.android.data.ergomotion.CustomPresetEntity).
              | Expected:
              |${_infoCustomPreset}
              | Found:
              |${_existingCustomPreset}
              """.trimMargin())
        }
        // Same check for smart_clock, the parent table of repeat_days. It has no foreign keys or
        // indices of its own.
        val _columnsSmartClock: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSmartClock.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("extraId", TableInfo.Column("extraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("hours", TableInfo.Column("hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("minutes", TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("wakeUpPeriod", TableInfo.Column("wakeUpPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("melodyId", TableInfo.Column("melodyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("melodyVolume", TableInfo.Column("melodyVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("captcha", TableInfo.Column("captcha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartClock.put("nextAlarmTime", TableInfo.Column("nextAlarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSmartClock: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSmartClock: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSmartClock: TableInfo = TableInfo("smart_clock", _columnsSmartClock, _foreignKeysSmartClock, _indicesSmartClock)
        val _existingSmartClock: TableInfo = TableInfo.read(connection, "smart_clock")
        if (!_infoSmartClock.equals(_existingSmartClock)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |smart_clock(ru.talvitix.android.data.smartclock.SmartClockEntity).
              | Expected:
              |${_infoSmartClock}
              | Found:
              |${_existingSmartClock}
              """.trimMargin())
        }
        // Same check for repeat_days. This is the only table whose foreign-key and index sets are
        // filled, so both must match the live table as well.
        val _columnsRepeatDays: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepeatDays.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("extraId", TableInfo.Column("extraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("smartClockId", TableInfo.Column("smartClockId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("monday", TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("tuesday", TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("wednesday", TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("thursday", TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("friday", TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("saturday", TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepeatDays.put("sunday", TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepeatDays: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns. They must agree with the FOREIGN KEY clause in the
        // CREATE statement, CASCADE on delete and NO ACTION on update, or validation fails.
        _foreignKeysRepeatDays.add(TableInfo.ForeignKey("smart_clock", "CASCADE", "NO ACTION", listOf("smartClockId"), listOf("id")))
        val _indicesRepeatDays: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expects a non-unique index with this exact name on smartClockId in ascending order, the
        // same as the CREATE INDEX statement.
        _indicesRepeatDays.add(TableInfo.Index("index_repeat_days_smartClockId", false, listOf("smartClockId"), listOf("ASC")))
        val _infoRepeatDays: TableInfo = TableInfo("repeat_days", _columnsRepeatDays, _foreignKeysRepeatDays, _indicesRepeatDays)
        val _existingRepeatDays: TableInfo = TableInfo.read(connection, "repeat_days")
        if (!_infoRepeatDays.equals(_existingRepeatDays)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |repeat_days(ru.talvitix.android.data.smartclock.RepeatDaysEntity).
              | Expected:
              |${_infoRepeatDays}
              | Found:
              |${_existingRepeatDays}
              """.trimMargin())
        }
        // Same check for story. The autoincrement idRoom is the key at position 1, and id is a
        // plain NOT NULL column.
        val _columnsStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStory.put("idRoom", TableInfo.Column("idRoom", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("imageFile", TableInfo.Column("imageFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("stories", TableInfo.Column("stories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStory: TableInfo = TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory)
        val _existingStory: TableInfo = TableInfo.read(connection, "story")
        if (!_infoStory.equals(_existingStory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story(ru.talvitix.android.data.story.StoryEntity).
              | Expected:
              |${_infoStory}
              | Found:
              |${_existingStory}
              """.trimMargin())
        }
        // Same check for banner. Every column is notNull true, matching the CREATE statement.
        val _columnsBanner: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBanner.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("storageId", TableInfo.Column("storageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBanner.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBanner: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBanner: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBanner: TableInfo = TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner)
        val _existingBanner: TableInfo = TableInfo.read(connection, "banner")
        if (!_infoBanner.equals(_existingBanner)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |banner(ru.talvitix.android.data.banner.BannerEntity).
              | Expected:
              |${_infoBanner}
              | Found:
              |${_existingBanner}
              """.trimMargin())
        }
        // Same check for album, which has forty-four columns, all of which must match one by one.
        val _columnsAlbum: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAlbum.put("idRoom", TableInfo.Column("idRoom", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("trackCount", TableInfo.Column("trackCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("section", TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("roomTag", TableInfo.Column("roomTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // name_id and imageFile_id are NOT NULL, while description_id, shortDescription_id and
        // label_id below are nullable. The notNull flags follow that split for every column in
        // each group.
        _columnsAlbum.put("name_id", TableInfo.Column("name_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_ruValue", TableInfo.Column("name_ruValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_enValue", TableInfo.Column("name_enValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_elValue", TableInfo.Column("name_elValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_esValue", TableInfo.Column("name_esValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_lvValue", TableInfo.Column("name_lvValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_deValue", TableInfo.Column("name_deValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_ptValue", TableInfo.Column("name_ptValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name_roValue", TableInfo.Column("name_roValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("imageFile_id", TableInfo.Column("imageFile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("imageFile_fileName", TableInfo.Column("imageFile_fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_id", TableInfo.Column("description_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_ruValue", TableInfo.Column("description_ruValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_enValue", TableInfo.Column("description_enValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_elValue", TableInfo.Column("description_elValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_esValue", TableInfo.Column("description_esValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_lvValue", TableInfo.Column("description_lvValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_deValue", TableInfo.Column("description_deValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_ptValue", TableInfo.Column("description_ptValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("description_roValue", TableInfo.Column("description_roValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_id", TableInfo.Column("shortDescription_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_ruValue", TableInfo.Column("shortDescription_ruValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_enValue", TableInfo.Column("shortDescription_enValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_elValue", TableInfo.Column("shortDescription_elValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_esValue", TableInfo.Column("shortDescription_esValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_lvValue", TableInfo.Column("shortDescription_lvValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_deValue", TableInfo.Column("shortDescription_deValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_ptValue", TableInfo.Column("shortDescription_ptValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("shortDescription_roValue", TableInfo.Column("shortDescription_roValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_id", TableInfo.Column("label_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_ruValue", TableInfo.Column("label_ruValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_enValue", TableInfo.Column("label_enValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_elValue", TableInfo.Column("label_elValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_esValue", TableInfo.Column("label_esValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_lvValue", TableInfo.Column("label_lvValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_deValue", TableInfo.Column("label_deValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_ptValue", TableInfo.Column("label_ptValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("label_roValue", TableInfo.Column("label_roValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbum: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlbum: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAlbum: TableInfo = TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum)
        val _existingAlbum: TableInfo = TableInfo.read(connection, "album")
        if (!_infoAlbum.equals(_existingAlbum)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |album(ru.talvitix.android.data.meditation.database.AlbumEntity).
              | Expected:
              |${_infoAlbum}
              | Found:
              |${_existingAlbum}
              """.trimMargin())
        }
        val _columnsUnionReport: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The primary key positions follow PRIMARY KEY(`deviceId`, `pageSize`, `page`): deviceId
        // is 1, pageSize is 2 and page is 3, even though page is declared before pageSize.
        // Swapping them makes validation fail against the created table.
        _columnsUnionReport.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnionReport.put("page", TableInfo.Column("page", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnionReport.put("pageSize", TableInfo.Column("pageSize", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnionReport.put("unionReport", TableInfo.Column("unionReport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnionReport: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUnionReport: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUnionReport: TableInfo = TableInfo("union_report", _columnsUnionReport, _foreignKeysUnionReport, _indicesUnionReport)
        val _existingUnionReport: TableInfo = TableInfo.read(connection, "union_report")
        if (!_infoUnionReport.equals(_existingUnionReport)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |union_report(ru.talvitix.android.data.reports.union.UnionReportEntity).
              | Expected:
              |${_infoUnionReport}
              | Found:
              |${_existingUnionReport}
              """.trimMargin())
        }
        // Same check for report_score, the last table.
        val _columnsReportScore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReportScore.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // endTime is key position 2 after deviceId, and sleepScore stays outside the key with
        // notNull false.
        _columnsReportScore.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReportScore.put("sleepScore", TableInfo.Column("sleepScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReportScore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReportScore: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReportScore: TableInfo = TableInfo("report_score", _columnsReportScore, _foreignKeysReportScore, _indicesReportScore)
        val _existingReportScore: TableInfo = TableInfo.read(connection, "report_score")
        if (!_infoReportScore.equals(_existingReportScore)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |report_score(ru.talvitix.android.data.reports.reportscore.ReportScoreEntity).
              | Expected:
              |${_infoReportScore}
              | Found:
              |${_existingReportScore}
              """.trimMargin())
        }
        // Reached only when every one of the fourteen comparisons matched, so the schema is
        // accepted with no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Change tracking covers the same fourteen tables. The shadow-table map stays empty because none
   * of them is a full-text table, and the view map stays empty because no views are defined. A
   * name missing from this list would mean writes to that table never notify observing queries.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device", "report", "pillowConfig", "sleepDotConfig", "mattressConfig", "ergomotionConfig", "customPreset", "smart_clock", "repeat_days", "story", "banner", "album", "union_report", "report_score")
  }

  /**
   * Deletes the rows of every listed table but keeps the tables and the bookkeeping table. The
   * true argument reports that the schema has a foreign key, from repeat_days to smart_clock, so
   * the clear accounts for foreign-key enforcement while emptying parent and child tables.
   */
  public override fun clearAllTables() {
    super.performClear(true, "device", "report", "pillowConfig", "sleepDotConfig", "mattressConfig", "ergomotionConfig", "customPreset", "smart_clock", "repeat_days", "story", "banner", "album", "union_report", "report_score")
  }

  /**
   * Maps each of the nine DAO interfaces to the converter classes its implementation reports
   * needing. Room reads this map when it supplies type converter instances to the DAOs, so a DAO
   * added to this class needs an entry here as well.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DeviceDao::class, DeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReportDao::class, ReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PresetDao::class, PresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SmartClockDao::class, SmartClockDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BannerDao::class, BannerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AlbumDao::class, AlbumDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnionReportDao::class, UnionReportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReportScoreDao::class, ReportScoreDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, so Room expects none to be supplied for this
   * database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is always empty, so any step up to version 14 from an older version needs a Migration
   * from outside this class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the shared lazy instance, so repeated calls on one database object yield
   * the same DAO. It is created on the first call only.
   */
  public override
      fun deviceDao(): DeviceDao = _deviceDao.value

  public override
      fun reportDao(): ReportDao = _reportDao.value

  public override
      fun presetDao(): PresetDao = _presetDao.value

  public override
      fun smartClockDao(): SmartClockDao = _smartClockDao.value

  public override
      fun storyDao(): StoryDao = _storyDao.value

  public override
      fun bannerDao(): BannerDao = _bannerDao.value

  public override
      fun albumDao(): AlbumDao = _albumDao.value

  public override
      fun unionReportDao(): UnionReportDao = _unionReportDao.value

  public override
      fun reportScoreDao(): ReportScoreDao = _reportScoreDao.value
}
