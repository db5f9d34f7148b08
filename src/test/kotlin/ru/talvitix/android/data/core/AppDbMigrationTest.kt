/*
 * Builds an SQLite file by hand in the shape of an older schema, opens it through Room with the
 * app's migration chain, and checks what comes out at version 14. createOldDatabase writes the
 * tables, any rows and the user_version with the platform API and closes the file, and open() then
 * lets Room run every migration from that version up. The `db` field is set by open() and shared
 * with tearDown, which closes it and deletes the file so that each test starts from an empty
 * database. A test may pass replacement migrations to open() to put rows into the database partway
 * through the chain.
 */
package ru.talvitix.android.data.core

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.data.core.converter.HistoryConverter
import ru.talvitix.android.data.core.converter.UnionReportConverter
import ru.talvitix.android.data.reports.extended.ReportRepositoryImpl
import ru.talvitix.android.data.reports.union.UnionReportRepositoryImpl
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Summary
import ru.talvitix.android.domain.unionReports.UnionReport

/**
 * A database written by an older app version is opened at version 14 through the app's migrations,
 * and Room's schema check against AppDb_Impl passes.
 */
@RunWith(RobolectricTestRunner::class)
class AppDbMigrationTest {

    /**
     * Robolectric's application context, the same one Room and openOrCreateDatabase use, so both
     * reach the same database file.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set only by open(); stays null when a test fails before opening, which is why tearDown
     * closes it with a safe call.
     */
    private var db: AppDb? = null

    @After
    fun tearDown() {
        // Closing before deleting matters, because Room keeps the file open and the next test
        // reuses DB_NAME.
        db?.close()
        context.deleteDatabase(DB_NAME)
    }

    /** [replacing] stands in for the app's migration with the same versions. */
    private fun open(vararg replacing: Migration): AppDb = Room.databaseBuilder(context, AppDb::class.java, DB_NAME)
        .addMigrations(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
            MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
            MIGRATION_13_14
        )
        .addMigrations(*replacing)
        .build()
        .also { db = it }

    /** Writes the tables of [version] (1 or 5), as the migrations after it expect them. */
    private fun createOldDatabase(version: Int, vararg rows: String) {
        // The platform SQLiteDatabase is used here, not Room, so no migration runs while the old
        // tables are written; `use` closes it before Room opens the same file.
        context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null).use { old ->
            old.execSQL("CREATE TABLE `device` (`name` TEXT NOT NULL, `address` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
            // The report key is device plus start time, with the History stored as JSON text in
            // `history`.
            old.execSQL("CREATE TABLE `report` (`deviceId` TEXT NOT NULL, `starttimestamp` INTEGER NOT NULL, `endtimestamp` INTEGER NOT NULL, `history` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `starttimestamp`))")
            old.execSQL("CREATE TABLE `pillowConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `reportsSyncTimestamp` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL, `manualMonitoringStartTimestamp` INTEGER, PRIMARY KEY(`deviceId`))")
            old.execSQL("CREATE TABLE `sleepDotConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `monitoringEndTime` TEXT, `reportsSyncTimestamp` INTEGER NOT NULL, `configSyncTimestamp` INTEGER NOT NULL, `temp` INTEGER NOT NULL, `humid` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `deviceVersion` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
            old.execSQL("CREATE TABLE `ergomotionConfig` (`deviceId` TEXT NOT NULL, `softwareVersion` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
            old.execSQL("CREATE TABLE `customPreset` (`preset` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`preset`))")
            // The mattressConfig table is written only for versions 4 and up, so a version 1
            // database lacks it and the 4→5 step has to create it.
            if (version >= 4) {
                old.execSQL("CREATE TABLE `mattressConfig` (`deviceId` TEXT NOT NULL, `monitoringStartTime` TEXT, `deviceVersion` TEXT NOT NULL, `manualMonitoringStartTimestamp` INTEGER, `isDoubleSide` INTEGER NOT NULL, `currentSide` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
            }
            // Rows are inserted after every table exists, and each string is run as raw SQL.
            rows.forEach { old.execSQL(it) }
            // Set last: this user_version is the start version Room reads to pick the migrations
            // it runs.
            old.version = version
        }
    }

    /**
     * A fixed History that is stored through HistoryConverter and compared after the migrations,
     * so any field lost or changed by them fails the equality check.
     */
    private val history = History(
        analysis = Analysis(
            null, 12, 20, 50, 25, 5, 240, 120, 24, 96, null, null, 480, 81, listOf(1f, 2f), null,
            1_700_000_000, 1_700_028_800, 1, null, null, 14, 60, null, 80, 50, 20, 10, 0, 0, 0, 0
        ),
        detail = null,
        summary = Summary(recordCount = 480, startTime = 1_700_000_000L, stopMode = 1),
    )

    @Test
    fun `a version 5 database keeps its devices, configs and reports at version 14`() = runBlocking {
        // The JSON goes inside a single-quoted SQL literal, so each quote is doubled, which is how
        // SQL escapes it.
        val historyJson = HistoryConverter().toString(history).replace("'", "''")
        // A version 5 database holding one Pillow device, its pillowConfig row and one report.
        createOldDatabase(
            5,
            "INSERT INTO device VALUES ('Pillow A', '00:11:22:33:44:55', 'P-1', 'Pillow', '8f1a4c2e-1111-4222-8333-444455556666')",
            "INSERT INTO pillowConfig VALUES ('P-1', NULL, 1000, 77, '2.1', NULL)",
            "INSERT INTO report VALUES ('P-1', 1700000000000, 1700028800000, '$historyJson')",
        )
        // No replacements, so the app's own 5→6 through 13→14 migrations run.
        val appDb = open()

        // The DAO is called on the IO dispatcher because Room refuses queries on the main thread,
        // and the Robolectric test thread is that thread.
        val devices = withContext(Dispatchers.IO) { appDb.deviceDao().devices() }
        assertEquals(listOf("P-1"), devices.map { it.deviceId })
        assertEquals(DeviceType.Pillow, devices.single().deviceType)
        // The version 5 device table has no ergoType column, so this checks that old rows get null
        // there after the migrations.
        assertNull(devices.single().ergoType)

        val config = withContext(Dispatchers.IO) { appDb.deviceDao().pillowConfig("P-1") }.single()
        assertEquals(77, config.batteryLevel)
        // autoMonitoringEnable is absent from the version 5 pillowConfig table too, and old rows
        // must read it as null.
        assertNull(config.autoMonitoringEnable)

        // MIGRATION_11_12 gives every pre-existing report id 0.
        val reports = ReportRepositoryImpl(appDb).getReports("P-1")
        assertEquals(listOf(0), reports.map { it.id })
        // Equality here means the stored JSON still decodes to the same History after every
        // migration has run.
        assertEquals(history, reports.single().history)
    }

    @Test
    fun `a version 1 database runs every migration and opens with the current schema`() = runBlocking {
        // The same base tables at version 1 (no mattressConfig), with one SleepDot device row.
        createOldDatabase(1, "INSERT INTO device VALUES ('Dot', 'AA', 'D-1', 'SleepDot', '8f1a4c2e-1111-4222-8333-444455556666')")
        val appDb = open()

        // MIGRATION_2_3 wipes the devices of the old schema.
        assertEquals(emptyList<Any>(), withContext(Dispatchers.IO) { appDb.deviceDao().devices() })
        // The count query only succeeds if the migrations created the smart clock table; it starts
        // empty.
        assertEquals(0, withContext(Dispatchers.IO) { appDb.smartClockDao().getSmartClockCount() })
        // user_version after opening shows that the whole chain ran up to 14.
        assertEquals(14, appDb.openHelper.readableDatabase.version)
    }

    @Test
    fun `union reports cached at version 13 are kept at version 14`() = runBlocking {
        // A fixed UnionReport that is written as JSON and read back after 13→14.
        val report = UnionReport(
            0, 0, 0, 0, 81, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()
        )
        // Doubled quotes again, because the JSON sits inside a SQL string literal.
        val json = UnionReportConverter().toString(report).replace("'", "''")
        // No rows at version 5; the only data is what the replacement migration inserts.
        createOldDatabase(5)
        // The page is cached in the version 13 table, keyed by page size and page only.
        val cachedAt13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                MIGRATION_12_13.migrate(db)
                db.execSQL("INSERT INTO union_report VALUES ('P-1', 1, 7, '$json')")
            }
        }
        // Room keys migrations by start and end version, so the later addMigrations call in open()
        // replaces MIGRATION_12_13 with this object.
        val repository = UnionReportRepositoryImpl(open(cachedAt13))

        // The cached report must come back equal through the repository after the 13→14 step.
        assertEquals(report, repository.getReportById("P-1", 7, 1))
        // Read through the field open() set, since the repository keeps the database to itself.
        assertEquals(14, db!!.openHelper.readableDatabase.version)
    }
}
