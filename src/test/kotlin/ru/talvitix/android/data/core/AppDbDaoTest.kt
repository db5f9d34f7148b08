/*
 * Checks AppDb's DAOs and the repositories built on them against an in-memory Room database
 * created for each test instance and closed after it. The tests cover devices and their configs,
 * per-device removal through DeviceRepositoryImpl with the real mapper modules, and reports read
 * by time range and pruned by threshold. They also cover report scores pruned per device, union
 * report pages keyed by device, and smart clocks whose deletion cascades to their repeat_days
 * rows. Blocking DAO calls go through io, while Flow reads and the calls made directly are awaited
 * in runBlocking.
 */
package ru.talvitix.android.data.core

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lansatec.ergomotionsdk.domain.ErgomotionType
import ru.talvitix.android.data.device.DeviceEntity
import ru.talvitix.android.data.device.DeviceRepositoryImpl
import ru.talvitix.android.data.mattress.MattressConfigEntity
import ru.talvitix.android.data.pillow.PillowConfigEntity
import ru.talvitix.android.data.reports.extended.ReportRepositoryImpl
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepositoryImpl
import ru.talvitix.android.data.reports.union.UnionReportRepositoryImpl
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule
import ru.talvitix.android.di.mattress.MattressMappersModule
import ru.talvitix.android.di.pillow.PillowMappersModule
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule
import ru.talvitix.android.domain.audioplayer.Album
import ru.talvitix.android.domain.audioplayer.LocalizedString
import ru.talvitix.android.domain.audioplayer.StorageFile
import ru.talvitix.android.domain.audioplayer.Track
import ru.talvitix.android.domain.core.DeviceType
import ru.talvitix.android.domain.ergomotion.Ergomotion
import ru.talvitix.android.domain.pillow.Pillow
import ru.talvitix.android.domain.pillow.PillowConfig
import ru.talvitix.android.domain.mattress.Mattress
import ru.talvitix.android.domain.mattress.MattressConfig
import ru.talvitix.android.domain.mattress.MattressSide
import ru.talvitix.android.domain.reports.Analysis
import ru.talvitix.android.domain.reports.History
import ru.talvitix.android.domain.reports.Report
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.domain.reports.Summary
import ru.talvitix.android.domain.smartclock.RepeatDays
import ru.talvitix.android.domain.smartclock.SmartClock
import ru.talvitix.android.domain.time.Time
import ru.talvitix.android.domain.unionReports.UnionReport

/**
 * Devices, reports and alarms written and read back through the DAOs of a real in-memory AppDb.
 */
@RunWith(RobolectricTestRunner::class)
class AppDbDaoTest {

    /**
     * Each test instance builds its own in-memory database, so no test sees another's rows.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDb::class.java).build()

    @After
    fun tearDown() = db.close()

    /**
     * Runs a block on Dispatchers.IO. Blocking DAO calls are wrapped in it because Room rejects
     * queries on the main thread, which is the test thread under Robolectric.
     */
    private suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    @Test
    fun `devices and their configs are saved and read back`() = runBlocking {
        val dao = db.deviceDao()
        val uuid = UUID.fromString("8f1a4c2e-1111-4222-8333-444455556666")
        io {
            dao.insert(DeviceEntity("Pillow A", "00:11", "P-1", DeviceType.Pillow, uuid))
            // The Ergomotion row carries the extra ergoType string that the lookup below reads
            // back.
            dao.insert(DeviceEntity("Bed", "00:22", "E-1", DeviceType.Ergomotion, uuid, "ERGOMOTION_633"))
            dao.insertPillowConfig(PillowConfigEntity("P-1", Time(22, 30), 5L, 64, "1.2", null, true))
            dao.insertMattressConfig(MattressConfigEntity("M-1", deviceVersion = "3", isDoubleSide = true, currentSide = MattressSide.RIGHT))
        }

        assertEquals(setOf("P-1", "E-1"), dao.observeDevices().first().map { it.deviceId }.toSet())
        assertEquals("ERGOMOTION_633", io { dao.devices() }.single { it.deviceId == "E-1" }.ergoType)
        // Compares the whole stored entity, so every column, including the null one, must
        // round-trip unchanged.
        assertEquals(PillowConfigEntity("P-1", Time(22, 30), 5L, 64, "1.2", null, true), dao.observePillowConfig("P-1").first().single())
        assertEquals(MattressSide.RIGHT, io { dao.mattressConfig("M-1") }.single().currentSide)

        io {
            // removeDevices takes the DeviceType's string form and removes only the pillow row,
            // leaving the Ergomotion device.
            dao.removeDevices(DeviceType.Pillow.toString())
            dao.clearPillowConfig()
        }
        assertEquals(listOf("E-1"), io { dao.devices() }.map { it.deviceId })
        assertEquals(emptyList<PillowConfigEntity>(), io { dao.pillowConfig("P-1") })
    }

    /**
     * The repository gets the real config mappers from each device module, so the saves and reads
     * below also check the domain-to-entity mappings.
     */
    private fun deviceRepository() = DeviceRepositoryImpl(
        db,
        PillowMappersModule().provideConfigMapper(), PillowMappersModule().provideConfigEntityMapper(),
        SleepDotMappersModule().provideConfigMapper(), SleepDotMappersModule().provideConfigEntityMapper(),
        MattressMappersModule().provideConfigMapper(), MattressMappersModule().provideConfigEntityMapper(),
        ErgomotionMappersModule().provideConfigMapper(), ErgomotionMappersModule().provideConfigEntityMapper(),
    )

    @Test
    fun `devices and configs go through the device repository and its mappers`() = runBlocking {
        val repository = deviceRepository()
        val uuid = UUID.fromString("8f1a4c2e-1111-4222-8333-444455556666")
        val pillow = Pillow("Pillow A", "00:11", uuid, "P-1")
        val bed = Ergomotion("Bed", "00:22", uuid, ErgomotionType.ERGOMOTION_633, "E-1")
        repository.saveDevice(pillow)
        repository.saveDevice(bed)

        // A device without a stored config gets a default one.
        assertEquals(PillowConfig("P-1"), repository.getPillowConfig("P-1"))
        // Every field differs from the default PillowConfig("P-1"), so a read that silently fell
        // back to the default would fail.
        val config = PillowConfig("P-1", Time(23, 0), 1_700_000_000_000, 55, "2.0", null, true)
        repository.savePillowConfig(config)
        assertEquals(config, repository.observePillowConfig("P-1").first())
        // Compared as sets, because the order getDevices returns is not part of the check.
        assertEquals(setOf(pillow, bed), repository.getDevices().toSet())

        repository.removeDevices(pillow)
        assertEquals(listOf(bed), repository.observeDevices().first())
        // Removing the pillow also removes its stored config, so the read falls back to the
        // default again.
        assertEquals(PillowConfig("P-1"), repository.getPillowConfig("P-1"))
    }

    @Test
    fun `removing one mattress keeps the config of the other`() = runBlocking {
        val repository = deviceRepository()
        val uuid = UUID.fromString("8f1a4c2e-1111-4222-8333-444455556666")
        val left = MattressConfig("M-1", deviceVersion = "3", currentSide = MattressSide.LEFT)
        val right = MattressConfig("M-2", deviceVersion = "3", currentSide = MattressSide.RIGHT)
        repository.saveDevice(Mattress("Bed A", "00:31", uuid, "M-1"))
        repository.saveDevice(Mattress("Bed B", "00:32", uuid, "M-2"))
        repository.saveMattressConfig(left)
        repository.saveMattressConfig(right)

        // Only M-1 is removed. M-1's config reads back as the default, while M-2 keeps both its
        // row and its RIGHT-side config.
        repository.removeDevice(Mattress("Bed A", "00:31", uuid, "M-1"))
        assertEquals(listOf("M-2"), repository.getDevices().map { it.deviceId })
        assertEquals(MattressConfig("M-1"), repository.getMattressConfig("M-1"))
        assertEquals(right, repository.getMattressConfig("M-2"))
    }

    /**
     * Takes start and wakeUp in seconds. startTime and endTime are stored as milliseconds, and
     * start also serves as the id and the summary's startTime. For example, start 1_700_000_000
     * gives startTime 1_700_000_000_000. The score is the only Analysis value that differs between
     * reports.
     */
    private fun report(start: Long, wakeUp: Int, score: Int) = Report(
        id = start.toInt(),
        deviceId = "P-1",
        startTime = start * 1000,
        endTime = wakeUp * 1000L,
        history = History(
            Analysis(
                null, 3, 20, 50, 25, 5, 240, 120, 24, 96, null, null, 480, score, listOf(1f, 2f, 3f), null,
                start.toInt(), wakeUp, 1, null, null, 14, 60, null, 80, 50, 20, 10, 0, 0, 0, 0
            ),
            null,
            Summary(recordCount = 480, startTime = start, stopMode = 1)
        )
    )

    @Test
    fun `reports are saved, read by range and pruned through the report repository`() = runBlocking {
        val repository = ReportRepositoryImpl(db)
        val older = report(1_700_000_000, 1_700_028_800, 70)
        // The older report ends at 1_700_028_800_000 ms. The newer one runs from 1_700_086_400_000
        // to 1_700_115_200_000 ms.
        val newer = report(1_700_086_400, 1_700_115_200, 85)
        // Saved newest first, yet getReports returns scores 70 then 85, so the read orders them
        // older first.
        repository.saveReports("P-1", listOf(newer, older))

        assertEquals(listOf(70, 85), repository.getReports("P-1").map { it.history.analysis.sleepScore })
        // The newer report is returned even though its start lies before the range start of
        // 1_700_100_000_000, because its end falls inside the range. The older report lies wholly
        // before the range.
        assertEquals(listOf(newer), repository.getReportsByRange("P-1", 1_700_100_000_000, 1_700_200_000_000))
        assertEquals(emptyList<Report>(), repository.getReports("other"))

        // Reports whose end lies at or before the threshold go.
        repository.deleteOldReports("P-1", 1_700_028_800_000)
        // The threshold equals the older report's end exactly, so only the newer report remains in
        // the observed list.
        assertEquals(listOf(newer), repository.observeReports("P-1").first())
    }

    @Test
    fun `pruning old report scores of one device keeps the other device's scores`() = runBlocking {
        val repository = ReportScoreRepositoryImpl(db)
        repository.saveReports("P-1", listOf(ReportScore(1_000, 70), ReportScore(3_000, 80)))
        repository.saveReports("D-1", listOf(ReportScore(1_000, 60)))

        // With threshold 2000, P-1's score at 1000 goes and its score at 3000 stays. D-1's score
        // at 1000 stays too, because pruning touches only P-1.
        repository.deleteOldReports("P-1", 2_000)
        assertEquals(listOf(ReportScore(3_000, 80)), repository.getPillowReportsScore("P-1"))
        assertEquals(listOf(ReportScore(1_000, 60)), repository.getPillowReportsScore("D-1"))
    }

    /**
     * All fields but the score are zero or empty, so the two saved pages differ only by score.
     */
    private fun unionReport(score: Int) = UnionReport(
        0, 0, 0, 0, score, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()
    )

    @Test
    fun `union report pages of two devices with the same page size and number are both kept`() = runBlocking {
        val repository = UnionReportRepositoryImpl(db)
        repository.saveReport("P-1", unionReport(70), 7, 1)
        repository.saveReport("D-1", unionReport(60), 7, 1)

        assertEquals(unionReport(70), repository.getReportById("P-1", 7, 1))
        // Both devices saved a page with the same 7 and 1, and each reads back its own score, so
        // the device is part of the key.
        assertEquals(unionReport(60), repository.getReportById("D-1", 7, 1))
    }

    private fun track(id: Long): Track {
        val text = LocalizedString(1, "Трек", "Track", "", "", "", "", "", "")
        val file = StorageFile(id, "")
        return Track(id, text, text, "", "", 60_000, Album(1, text, 1, file, null, null, null, "MUSIC", "ALL"), file, file, file, file, file, true)
    }

    /**
     * The repeat days get the id "days-" plus the clock id, which the raw query at the end uses to
     * check the cascade.
     */
    private fun alarm(id: String, hours: Int, enabled: Boolean) = SmartClock(
        id = id,
        extraId = hours,
        enabled = enabled,
        wakeUpTime = Time(hours, 15),
        repeatDays = RepeatDays(id = "days-$id", extraId = hours, saturday = true),
        wakeUpPeriod = 30,
        melody = track(3),
        melodyVolume = 50,
        captcha = false,
        nextAlarmTime = 1_700_000_000_000
    )

    @Test
    fun `alarms are saved with their repeat days, switched and deleted`() = runBlocking {
        val dao = db.smartClockDao()
        dao.insertSmartClock(alarm("a", 7, enabled = true))
        dao.insertSmartClock(alarm("b", 6, enabled = false))

        // toModel takes the melody Track as an argument, so the test passes an equal track(3) to
        // rebuild the full SmartClock for comparison.
        assertEquals(alarm("a", 7, enabled = true), io { dao.getSmartClockById("a") }!!.toModel(track(3)))
        assertEquals(2, io { dao.getSmartClockCount() })
        // Of the two clocks saved, only "a" is enabled, so the count is 1.
        assertEquals(1, io { dao.getCountActiveSmartClock() })

        dao.setEnabledStatus("b", true)
        // After "b" is switched on, both clocks count.
        assertEquals(2, io { dao.getCountActiveSmartClock(true) })

        // Deleting a clock cascades to its repeat days.
        dao.deleteSmartClock("a")
        assertNull(io { dao.getSmartClockById("a") })
        assertEquals(listOf("b"), dao.getSmartClocks().first().map { it.smartClockEntity.id })
        assertEquals(listOf("days-b"), io {
            // Reads repeat_days directly through the open helper, with no DAO involved, and
            // collects the id of each row. use closes the cursor afterwards.
            db.openHelper.readableDatabase.query("SELECT id FROM repeat_days").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        })
    }
}
