package ru.talvitix.android.data.core

import androidx.room.RoomDatabase
import ru.talvitix.android.data.banner.BannerDao
import ru.talvitix.android.data.device.DeviceDao
import ru.talvitix.android.data.ergomotion.PresetDao
import ru.talvitix.android.data.meditation.database.AlbumDao
import ru.talvitix.android.data.reports.extended.ReportDao
import ru.talvitix.android.data.reports.reportscore.ReportScoreDao
import ru.talvitix.android.data.reports.union.UnionReportDao
import ru.talvitix.android.data.smartclock.SmartClockDao
import ru.talvitix.android.data.story.StoryDao

const val DB_NAME = "app_db"

/**
 * This must equal the highest migration target (13). Raising it needs a matching MIGRATION_x_y, or
 * existing databases cannot be opened unless a destructive fallback is configured.
 */
private const val ROOM_DB_VERSION = 13

/**
 * Room generates the implementation, and each abstract getter exposes one DAO.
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
