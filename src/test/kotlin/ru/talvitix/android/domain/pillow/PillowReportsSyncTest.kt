/*
 * Wires a real PillowInteractorImpl by hand, against an in-memory Room database, a MockWebServer
 * acting as the backend, a Robolectric Bluetooth adapter and the SDK's simulated devices. The
 * dispatcher keeps whatever the app POSTs and serves it back on the later list GET, so the report
 * the app fetches is exactly the one it uploaded. The score endpoint can be switched to fail, to
 * test the cached path. Fields initialize in declaration order, so the server runs before prefs
 * read its url. tearDown disconnects, clears the global simulated devices, shuts the server down
 * and closes the database.
 */
package ru.talvitix.android.domain.pillow

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelrerex.sdk.core.heartbreath.domain.HistoryData
import com.pelrerex.sdk.manager.DeviceType
import com.pelrerex.sdk.simulation.SimulatedDevice
import com.pelrerex.sdk.simulation.SimulatedDevices
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import ru.talvitix.android.data.bluetooth.BluetoothRepositoryImpl
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.device.DeviceRepositoryImpl
import ru.talvitix.android.data.network.interceptors.AuthInterceptor
import ru.talvitix.android.data.network.report.ReportNetworkRepositoryImpl
import ru.talvitix.android.data.pillow.PillowManagerImpl
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.reports.extended.ReportRepositoryImpl
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepositoryImpl
import ru.talvitix.android.di.core.AnalyticsModule
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule
import ru.talvitix.android.di.mattress.MattressMappersModule
import ru.talvitix.android.di.pillow.PillowMappersModule
import ru.talvitix.android.di.pillow.PillowModule
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule
import ru.talvitix.android.domain.reports.ReportScore
import ru.talvitix.android.util.ext.MoshiHolder

/**
 * A night recorded by a (simulated) pillow is synced through PillowInteractorImpl: sent to the
 * server on 127.0.0.1, fetched back into the report table, its score cached, and read back.
 */
@RunWith(RobolectricTestRunner::class)
class PillowReportsSyncTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).build()
    private val server = MockWebServer()
    /**
     * Body of the last upload; it starts as an empty JSON array, so a list GET before any POST
     * returns no reports.
     */
    private var sentReports = "[]"
    /**
     * Set to false to make the score endpoint answer 500.
     */
    private var scoreAvailable = true

    /**
     * Two days before now, in epoch seconds, so the night lies wholly in the past; e.g. now =
     * 1,000,000,000 s gives start = 999,827,200.
     */
    private val start = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(2)).toInt()
    /**
     * Eight hours after start (999,856,000 in the example above); the score stub and the expected
     * ReportScore share this wake time.
     */
    private val wakeUp = start + 8 * 3600

    /**
     * This runs before the prefs initializer below, so the server is already started when its url
     * is read.
     */
    init {
        server.dispatcher = object : Dispatcher() {
            // Requests are told apart by method and path prefix: "/reports/v1/score" for the score
            // and "/reports/v1?" for the list; anything else gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "POST" && request.path == "/reports/v1" -> {
                    sentReports = request.body.readUtf8()
                    MockResponse()
                }
                request.method == "GET" && request.path!!.startsWith("/reports/v1/score") ->
                    if (scoreAvailable) MockResponse().setBody("""[{"endTime":$wakeUp,"sleepScore":81}]""")
                    else MockResponse().setResponseCode(500)
                request.method == "GET" && request.path!!.startsWith("/reports/v1?") -> MockResponse().setBody(sentReports)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    /**
     * Points the app's networking at the mock server, gives AuthInterceptor a token, and sets the
     * default pillow id that the reports are filed under.
     */
    private val prefs = Prefs(context).apply {
        apiEndpoint = server.url("/").toString()
        authToken = "t-1"
        defaultPillowId = "P-1"
    }

    /**
     * The shadow adapter is switched on so the Bluetooth code sees Bluetooth as enabled.
     */
    private val btAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        .also { shadowOf(it).setEnabled(true) }

    /**
     * Built from the same mapper providers the DI modules use: one config mapper and one entity
     * mapper per device kind.
     */
    private val deviceRepository = DeviceRepositoryImpl(
        db,
        PillowMappersModule().provideConfigMapper(), PillowMappersModule().provideConfigEntityMapper(),
        SleepDotMappersModule().provideConfigMapper(), SleepDotMappersModule().provideConfigEntityMapper(),
        MattressMappersModule().provideConfigMapper(), MattressMappersModule().provideConfigEntityMapper(),
        ErgomotionMappersModule().provideConfigMapper(), ErgomotionMappersModule().provideConfigEntityMapper(),
    )
    private val reportRepository = ReportRepositoryImpl(db)

    /**
     * Apart from the simulated pillow and the mock server, the collaborators are the app's own
     * implementations, built as the DI modules would build them.
     */
    private val interactor = PillowInteractorImpl(
        PillowManagerImpl(
            PillowModule().bindPillowHelper(context),
            PillowMappersModule().provideBatteryMapper(),
            btAdapter,
            BluetoothRepositoryImpl(context, btAdapter, context.getSystemService(Context.LOCATION_SERVICE) as LocationManager),
        ),
        prefs,
        deviceRepository,
        reportRepository,
        ReportScoreRepositoryImpl(db),
        ReportNetworkRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(prefs.apiEndpoint)
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.instance))
                .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())
                .build()
                .create(),
            prefs
        ),
        AnalyticsModule().provideGalvenorAnalytics(context, prefs),
    )

    @After
    fun tearDown() {
        // SimulatedDevices is a global object, so it is cleared to keep this test's pillow out of
        // later tests.
        interactor.disconnect()
        SimulatedDevices.clear()
        server.shutdown()
        db.close()
    }

    /**
     * One recorded night; the zero samples in the heart and breath arrays mean the expected
     * minimum of 58, not 0, only holds if zeros are left out, while the maximum is 64.
     */
    private fun night() = HistoryData().apply {
        summary.startTime = start
        summary.recordCount = 480
        summary.stopMode = 1
        detail.heartRate = intArrayOf(58, 61, 0, 64)
        detail.breathRate = intArrayOf(13, 14, 0, 15)
        analysis.sleepScore = 81
        analysis.reportFlag = 1
        analysis.fallsleepTimeStamp = start + 900
        analysis.wakeupTimeStamp = wakeUp
        analysis.sleepCurveArray = floatArrayOf(1f, 2f, 3f)
        analysis.avgHeartRate = 61
        analysis.avgBreathRate = 14
    }

    @Test
    fun `a synced night is stored and its score read back, from the cache when the server fails`() = runBlocking {
        // The pillow is saved under the same address as the simulated one, with id P-1, matching
        // prefs.defaultPillowId.
        SimulatedDevices.add(SimulatedDevice("00:11:22:33:44:55", DeviceType.DEVICE_TYPE_PILLOW, "Pillow-1"))
            .heartBreathHistory.add(night())
        deviceRepository.saveDevice(Pillow("Pillow-1", "00:11:22:33:44:55", UUID.randomUUID(), "P-1"))

        // The sync runs after the connect and reads the night from the simulated pillow.
        interactor.connectPillow()
        interactor.syncPillowReports()

        // Passing sentReports as the message prints the uploaded JSON if the device name is
        // missing.
        assertTrue(sentReports, sentReports.contains("\"deviceName\":\"P-1\""))
        val stored = reportRepository.getReports("P-1").single().history
        assertEquals(81, stored.analysis.sleepScore)
        assertEquals(64, stored.analysis.maxHeartBeatRate)
        assertEquals(58, stored.analysis.minHeartBeatRate)
        assertEquals(480, stored.analysis.duration)
        // A timestamp above zero shows that the sync recorded in the pillow's config when it last
        // ran.
        assertTrue(deviceRepository.getPillowConfig("P-1").reportsSyncTimestamp > 0)

        // The stub sends endTime in seconds and the expected score holds it in milliseconds: e.g.
        // 999,856,000 s becomes 999,856,000,000 ms.
        val score = listOf(ReportScore(TimeUnit.SECONDS.toMillis(wakeUp.toLong()), 81))
        assertEquals(score, interactor.getPillowReportsScore())
        // With the endpoint now failing, the same list must come back, so it is read from the
        // store that the first call filled.
        scoreAvailable = false
        assertEquals(score, interactor.getPillowReportsScore())
    }

    @Test
    fun `a battery read that the pillow fails throws rather than hangs`() = runBlocking {
        // No pillow is connected in this test, so the read has to fail; running it on IO under a 5
        // s timeout turns a hang into a test failure.
        val read = CoroutineScope(Dispatchers.IO).async { runCatching { interactor.battery() } }
        assertTrue(withTimeout(5_000) { read.await() }.isFailure)
    }
}
