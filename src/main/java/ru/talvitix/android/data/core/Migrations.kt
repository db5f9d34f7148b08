/*
 * Upgrades the database one version at a time from 1 to 14, with private helpers that create the
 * tables added at versions 8 and 9. Room runs the Migration whose start version matches the stored
 * version, then the next, until it reaches the current version. Several early steps delete rows
 * from the device, report and config tables instead of converting them, so that data is lost when
 * upgrading across those versions. Room compares the resulting tables with the entity definitions
 * after migrating and fails to open the database on a mismatch, so the SQL here must match those
 * entities column for column.
 */
package ru.talvitix.android.data.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Clears all cached reports and adds mattressConfig, and IF NOT EXISTS makes the create a no-op
 * when the table already exists.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM `report`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `mattressConfig` (\n    `deviceId` TEXT NOT NULL,\n    `monitoringStartTime` TEXT,\n    `deviceVersion` TEXT NOT NULL,\n    `manualMonitoringStartTimestamp` INTEGER,\n    PRIMARY KEY(`deviceId`)\n)")
    }
}

/**
 * Wipes the device, report and config tables, including customPreset, without changing any schema,
 * so no stored devices or presets survive this step.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM `device`")
        db.execSQL("DELETE FROM `report`")
        db.execSQL("DELETE FROM `pillowConfig`")
        db.execSQL("DELETE FROM `mattressConfig`")
        db.execSQL("DELETE FROM `sleepDotConfig`")
        db.execSQL("DELETE FROM `customPreset`")
    }
}

/**
 * Recreates mattressConfig with two new NOT NULL columns, and the old mattress rows are discarded
 * together with devices and reports.
 */
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM `device`")
        db.execSQL("DELETE FROM `report`")
        // Must run before the CREATE below: while the old table is still present, CREATE TABLE IF
        // NOT EXISTS would do nothing and leave the old column set in place.
        db.execSQL("DROP TABLE `mattressConfig`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `mattressConfig` (\n    `deviceId` TEXT NOT NULL,\n    `monitoringStartTime` TEXT,\n    `deviceVersion` TEXT NOT NULL,\n    `manualMonitoringStartTimestamp` INTEGER,\n    `isDoubleSide` INTEGER NOT NULL,\n    `currentSide` TEXT NOT NULL,\n    PRIMARY KEY(`deviceId`)\n)")
    }
}

/**
 * Another data wipe of reports, devices and two config tables, with no schema change.
 */
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM `report`")
        db.execSQL("DELETE FROM `device`")
        db.execSQL("DELETE FROM `sleepDotConfig`")
        db.execSQL("DELETE FROM `mattressConfig`")
    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The columns are nullable with a NULL default, so every existing config row reads NULL
        // for autoMonitoringEnable after this step.
        db.execSQL("ALTER TABLE `mattressConfig` ADD COLUMN 'autoMonitoringEnable' INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE `pillowConfig` ADD COLUMN 'autoMonitoringEnable' INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE `sleepDotConfig` ADD COLUMN 'autoMonitoringEnable' INTEGER DEFAULT NULL")
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Nullable TEXT, so devices stored before version 7 come back with a NULL ergoType.
        db.execSQL("ALTER TABLE `device` ADD COLUMN 'ergoType' TEXT DEFAULT NULL")
    }
}

val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Creates the four tables in this order, and the repeat_days helper also builds its
        // smartClockId index.
        createSmartClockEntity(db)
        createRepeatDaysEntity(db)
        createStoryEntity(db)
        createBannerEntity(db)
    }
}

val MIGRATION_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Adds only the album cache table.
        createCachedAlbumEntity(db)
    }
}

val MIGRATION_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The composite key (deviceId, endTime) allows one score row per device per report end
        // time, and sleepScore may be NULL.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `report_score` (\n    " +
                    "`deviceId` TEXT NOT NULL,\n    " +
                    "`endTime` INTEGER NOT NULL,\n    " +
                    "`sleepScore` INTEGER,\n    " +
                    "PRIMARY KEY(`deviceId`, `endTime`)\n)"
        )
    }
}

/**
 * The primary key omits deviceId, so there is at most one row per (pageSize, page) across all
 * devices until MIGRATION_13_14 adds deviceId to it.
 */
val MIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Example: rows for two different devices, both with pageSize 20 and page 0, have the same
        // key under this table, so they cannot both be stored.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `union_report` (\n    " +
                    "`deviceId` TEXT NOT NULL,\n    " +
                    "`page` INTEGER NOT NULL,\n    " +
                    "`pageSize` INTEGER NOT NULL,\n    " +
                    "`unionReport` TEXT NOT NULL,\n    " +
                    "PRIMARY KEY(`pageSize`, `page`)\n)"
        )
    }
}

val MIGRATION_11_12: Migration = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite cannot add a NOT NULL column without a non-null default, so DEFAULT 0 is
        // required, and every existing report gets id 0.
        db.execSQL("ALTER TABLE `report` ADD COLUMN `id` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_12_13: Migration = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The same statement runs in createRepeatDaysEntity, and IF NOT EXISTS makes it a no-op
        // for databases that already have the index.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_repeat_days_smartClockId`\n" +
                    "ON `repeat_days` (`smartClockId`)"
        )
    }
}

/**
 * Adds deviceId to the union_report primary key. SQLite cannot alter a key, so the rows are copied
 * into a table with the new key, which then replaces the old one.
 */
val MIGRATION_13_14: Migration = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every old row fits in the new table: the old rows were unique on (pageSize, page), so
        // they are also unique on (deviceId, pageSize, page) and the copy cannot hit a key
        // conflict.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `union_report_new` (\n    " +
                    "`deviceId` TEXT NOT NULL,\n    " +
                    "`page` INTEGER NOT NULL,\n    " +
                    "`pageSize` INTEGER NOT NULL,\n    " +
                    "`unionReport` TEXT NOT NULL,\n    " +
                    "PRIMARY KEY(`deviceId`, `pageSize`, `page`)\n)"
        )
        // Columns are listed on both sides, so the copy does not depend on the column order of
        // either table.
        db.execSQL(
            "INSERT INTO `union_report_new` (`deviceId`, `page`, `pageSize`, `unionReport`) " +
                    "SELECT `deviceId`, `page`, `pageSize`, `unionReport` FROM `union_report`"
        )
        // The drop must come before the rename, because the name union_report is taken until the
        // old table is gone.
        db.execSQL("DROP TABLE `union_report`")
        db.execSQL("ALTER TABLE `union_report_new` RENAME TO `union_report`")
    }
}

//create table for Smart clock
private fun createSmartClockEntity(db: SupportSQLiteDatabase) {
    // The columns, nullability and key must match what Room expects for the smart clock entity, or
    // validation fails after migrating.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `smart_clock` (\n    " +
                "`id` TEXT NOT NULL,\n    " +
                "`extraId` INTEGER NOT NULL,\n    " +
                "`enabled` INTEGER NOT NULL,\n    " +
                "`hours` INTEGER NOT NULL,\n    " +
                "`minutes` INTEGER NOT NULL,\n    " +
                "`wakeUpPeriod` INTEGER NOT NULL,\n    " +
                "`melodyId` INTEGER NOT NULL,\n    " +
                "`melodyVolume` INTEGER NOT NULL,\n    " +
                "`captcha` INTEGER NOT NULL,     \n    " +
                "`nextAlarmTime` INTEGER NOT NULL,\n    " +
                "PRIMARY KEY(`id`)\n" +
                ")"
    )

}

private fun createRepeatDaysEntity(db: SupportSQLiteDatabase) {
    // The cascading foreign key deletes an alarm's repeat_days rows when its smart_clock row is
    // deleted, but only while SQLite enforces foreign keys on the connection.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `repeat_days` (\n    " +
                "`id` TEXT NOT NULL,\n    " +
                "`extraId` INTEGER NOT NULL,\n    " +
                "`smartClockId` TEXT NOT NULL,\n    " +
                "`monday` INTEGER NOT NULL,\n    " +
                "`tuesday` INTEGER NOT NULL,\n    " +
                "`wednesday` INTEGER NOT NULL,\n    " +
                "`thursday` INTEGER NOT NULL,\n    " +
                "`friday` INTEGER NOT NULL,\n    " +
                "`saturday` INTEGER NOT NULL,\n    " +
                "`sunday` INTEGER NOT NULL,\n    " +
                "PRIMARY KEY(`id`),\n    " +
                "FOREIGN KEY(`smartClockId`) REFERENCES smart_clock(`id`) ON DELETE CASCADE\n    " +
                ")"
    )

    // Indexes the foreign key column, so lookups by smartClockId and the cascade delete do not
    // scan the whole repeat_days table.
    db.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_repeat_days_smartClockId`\n" +
                "ON `repeat_days` (`smartClockId`)"
    )
}

private fun createStoryEntity(db: SupportSQLiteDatabase) {
    // The key is idRoom rather than id, so two story rows may carry the same id value.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `story` (\n    " +
                "`idRoom` INTEGER NOT NULL,\n    " +
                "`id` INTEGER NOT NULL,\n    " +
                "`createTime` INTEGER,\n    " +
                "`imageFile` INTEGER,\n    " +
                "`priority` INTEGER,\n    " +
                "`stories` TEXT NOT NULL,\n    " +
                "`timestamp` INTEGER,\n    " +
                "`title` TEXT,\n    " +
                "`updateTime` INTEGER,\n    " +
                "PRIMARY KEY(`idRoom`)\n    " +
                ")"
    )
}

private fun createBannerEntity(db: SupportSQLiteDatabase) {
    // active defaults to 0 in SQL, so any insert that omits it stores 0.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `banner` (\n    " +
                "`id` INTEGER NOT NULL,\n    " +
                "`createTime` INTEGER NOT NULL,\n    " +
                "`active` INTEGER NOT NULL DEFAULT 0,\n    " +
                "`link` TEXT NOT NULL,\n    " +
                "`locale` TEXT NOT NULL,\n    " +
                "`priority` INTEGER NOT NULL,\n    " +
                "`storageId` INTEGER NOT NULL,\n    " +
                "`timestamp` INTEGER NOT NULL,\n    " +
                "`updateTime` INTEGER NOT NULL,\n    " +
                "PRIMARY KEY(`id`)\n    " +
                ")"
    )
}

private fun createCachedAlbumEntity(db: SupportSQLiteDatabase) {
    // Keyed by an autoincrement idRoom, so the same album id can appear in several rows. Each text
    // group (name, description, shortDescription, label) has an id column and eight per-language
    // value columns. Only the name columns are NOT NULL; the other groups are nullable, as are
    // their ids.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `album` (\n    " +
                "`idRoom` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    " +
                "`id` INTEGER NOT NULL,\n    " +
                "`name_id` INTEGER NOT NULL,\n    " +
                "`name_ruValue` TEXT NOT NULL,\n    " +
                "`name_enValue` TEXT NOT NULL,\n    " +
                "`name_elValue` TEXT NOT NULL,\n    " +
                "`name_esValue` TEXT NOT NULL,\n    " +
                "`name_lvValue` TEXT NOT NULL,\n    " +
                "`name_deValue` TEXT NOT NULL,\n    " +
                "`name_ptValue` TEXT NOT NULL,\n    " +
                "`name_roValue` TEXT NOT NULL,\n    " +
                "`trackCount` INTEGER NOT NULL,\n    " +
                "`imageFile_id` INTEGER NOT NULL,\n    " +
                "`imageFile_fileName` TEXT NOT NULL,\n    " +
                "`description_id` INTEGER,\n    " +
                "`description_ruValue` TEXT,\n    " +
                "`description_enValue` TEXT,\n    " +
                "`description_elValue` TEXT,\n    " +
                "`description_esValue` TEXT,\n    " +
                "`description_lvValue` TEXT,\n    " +
                "`description_deValue` TEXT,\n    " +
                "`description_ptValue` TEXT,\n    " +
                "`description_roValue` TEXT,\n    " +
                "`shortDescription_id` INTEGER,\n    " +
                "`shortDescription_ruValue` TEXT,\n    " +
                "`shortDescription_enValue` TEXT,\n    " +
                "`shortDescription_elValue` TEXT,\n    " +
                "`shortDescription_esValue` TEXT,\n    " +
                "`shortDescription_lvValue` TEXT,\n    " +
                "`shortDescription_deValue` TEXT,\n    " +
                "`shortDescription_ptValue` TEXT,\n    " +
                "`shortDescription_roValue` TEXT,\n    " +
                "`label_id` INTEGER,\n    " +
                "`label_ruValue` TEXT,\n    " +
                "`label_enValue` TEXT,\n    " +
                "`label_elValue` TEXT,\n    " +
                "`label_esValue` TEXT,\n    " +
                "`label_lvValue` TEXT,\n    " +
                "`label_deValue` TEXT,\n    " +
                "`label_ptValue` TEXT,\n    " +
                "`label_roValue` TEXT,\n    " +
                "`section` TEXT NOT NULL,\n    " +
                "`tag` TEXT NOT NULL,\n    " +
                "`roomTag` TEXT NOT NULL\n" +
                ")"
    )

}
