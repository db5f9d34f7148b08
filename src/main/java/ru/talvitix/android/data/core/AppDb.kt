/*
 * Defines the Room database that holds devices, per-device configs, presets, reports, report
 * scores, smart clock alarms, stories, banners and cached albums. Room generates the concrete
 * class from the annotations. The entity list fixes the tables. The type converters map
 * non-primitive fields to columns. Each abstract DAO getter hands out a generated accessor bound
 * to this database. The version links the schema to the migrations in Migrations.kt, which Room
 * needs to open a file written by an older version.
 */
package ru.talvitix.android.data.core

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.talvitix.android.data.banner.BannerDao
import ru.talvitix.android.data.banner.BannerEntity
import ru.talvitix.android.data.core.converter.CustomPresetConverter
import ru.talvitix.android.data.core.converter.DeviceTypeConverter
import ru.talvitix.android.data.core.converter.HistoryConverter
import ru.talvitix.android.data.core.converter.StoryConverter
import ru.talvitix.android.data.core.converter.TimeConverter
import ru.talvitix.android.data.core.converter.UnionReportConverter
import ru.talvitix.android.data.core.converter.UuidConverter
import ru.talvitix.android.data.device.DeviceDao
import ru.talvitix.android.data.device.DeviceEntity
import ru.talvitix.android.data.ergomotion.CustomPresetEntity
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity
import ru.talvitix.android.data.ergomotion.PresetDao
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.data.meditation.database.AlbumDao
import ru.talvitix.android.data.meditation.database.AlbumEntity
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.data.reports.extended.ReportDao
import ru.talvitix.android.data.reports.extended.ReportEntity
import ru.talvitix.android.data.reports.reportscore.ReportScoreDao
import ru.talvitix.android.data.reports.reportscore.ReportScoreEntity
import ru.talvitix.android.data.reports.union.UnionReportDao
import ru.talvitix.android.data.reports.union.UnionReportEntity
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity
import ru.talvitix.android.data.smartclock.RepeatDaysEntity
import ru.talvitix.android.data.smartclock.SmartClockDao
import ru.talvitix.android.data.smartclock.SmartClockEntity
import ru.talvitix.android.data.story.StoryDao
import ru.talvitix.android.data.story.StoryEntity

const val DB_NAME = "app_db"

/**
 * This must equal the highest migration target (14). Raising it needs a matching MIGRATION_x_y, or
 * existing databases cannot be opened unless a destructive fallback is configured.
 */
private const val ROOM_DB_VERSION = 14

/**
 * Every entity listed here becomes a table, and Room checks their schema when it opens the
 * database, so adding, removing or changing one needs a version bump and a migration. exportSchema
 * = false writes no schema JSON, so migrations cannot be checked against exported schemas.
 */
@Database(
    entities = [
        DeviceEntity::class, ReportEntity::class, PillowConfigEntity::class, SleepDotConfigEntity::class,
        MattressConfigEntity::class, ErgomotionConfigEntity::class, CustomPresetEntity::class,
        SmartClockEntity::class, RepeatDaysEntity::class, StoryEntity::class, BannerEntity::class,
        AlbumEntity::class, UnionReportEntity::class, ReportScoreEntity::class,
    ],
    version = ROOM_DB_VERSION,
    exportSchema = false,
)
/**
 * Converters declared on the database apply to every entity and DAO, so a converter for a type is
 * used wherever that type appears as a column.
 */
@TypeConverters(
    DeviceTypeConverter::class, UuidConverter::class, TimeConverter::class, HistoryConverter::class,
    CustomPresetConverter::class, StoryConverter::class, UnionReportConverter::class,
)
/**
 * Room generates the implementation, and each DAO getter below returns the generated DAO for this
 * database instance.
 */
abstract class AppDb : RoomDatabase() {

    abstract fun deviceDao(): DeviceDao

    abstract fun reportDao(): ReportDao

    abstract fun unionReportDao(): UnionReportDao

    abstract fun reportScoreDao(): ReportScoreDao

    abstract fun presetDao(): PresetDao

    abstract fun smartClockDao(): SmartClockDao

    abstract fun bannerDao(): BannerDao

    abstract fun storyDao(): StoryDao

    abstract fun albumDao(): AlbumDao
}
