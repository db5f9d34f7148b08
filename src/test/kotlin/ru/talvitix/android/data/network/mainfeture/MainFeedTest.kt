/*
 * Loads the main feed through a MainRepository wired by hand from the app's DataModule and
 * NetworkModule, talking to a BackendStub server and an in-memory Room database from provideAppDb.
 * setUp starts the server and stores its URL in prefs before the Retrofit instance is built from
 * prefs. Story, banner and album repositories share the one database, and the offline test depends
 * on that: after one load, the same calls return the stored data once the server is stopped. Every
 * test runs on Dispatchers.IO because Room and the network calls are refused on the main thread.
 */
package ru.talvitix.android.data.network.mainfeture

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl
import ru.talvitix.android.data.remoteconfig.RemoteConfigListener
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository
import ru.talvitix.android.di.app.DataModule
import ru.talvitix.android.di.app.NetworkModule
import ru.talvitix.android.domain.analyze.AnalyzeServiceType
import ru.talvitix.android.domain.settings.SettingsInteractorImpl
import ru.talvitix.backendstub.BackendStub

/**
 * The main feed (stories, banners, music, meditations, tests) built from the backend stand-in's data,
 * on the IO dispatcher as MainFeatureViewModel loads it.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedTest {

    /**
     * The HTTP server the feed is loaded from; it is started in setUp and stopped in tearDown.
     */
    private val backend = BackendStub()
    /**
     * Both are assigned in setUp before any test runs.
     */
    private lateinit var db: AppDb
    private lateinit var main: MainRepository

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val data = DataModule()
        val prefs = data.providePrefs(app)
        // start() gives the server's base URL, and it is stored before providesRetrofit receives
        // prefs.
        prefs.apiEndpoint = backend.start()
        // An empty remote endpoint, as in SignInTest, so the preference set above is the one that
        // counts.
        val noRemoteConfig = object : RemoteConfigRepository {
            override fun getRemoteAppEndpoint() = ""
            override fun addListener(listener: RemoteConfigListener) {}
            override fun removeListener(listener: RemoteConfigListener) {}
        }
        val network = NetworkModule()
        val moshi = network.providesMoshi()
        val client = network.providesOkHttpClient(network.provideAuthInterceptor(prefs))
        val retrofit = network.providesRetrofit(network.providesMoshiConverterFactory(moshi), noRemoteConfig, client, prefs)
        // Lingver's singleton has to be initialised before provideLingver and the settings built
        // from it on the next line.
        Lingver.init(app)
        val settings = SettingsInteractorImpl(data.provideSettingsReposiroty(data.provideLingver()))
        // Closed in tearDown; it holds the cached stories, banners and albums that the offline
        // test reads.
        db = data.provideAppDb(app)
        // Only the network parts talk to the server; the story, banner and album repositories use
        // the database above.
        main = network.provideMainRepository(
            prefs, network.provideAudioPlayerApi(retrofit), settings,
            MeditationRepositoryImpl(network.provideMeditationCategoriesApi(retrofit), network.provideTracksApi(retrofit), settings),
            network.provideMainApi(retrofit), data.provideStoryRepository(db), data.provideBannerRepository(db),
            network.provideSleepAnalysisNetworkRepository(prefs, network.provideSleepAnalysisApi(retrofit), settings),
            data.provideAlbumRepository(db),
        )
    }

    @After
    fun tearDown() {
        // The server is stopped first; stopping it again after the offline test has already
        // stopped it is part of the same teardown.
        backend.stop()
        db.close()
    }

    @Test
    fun `the feed shows the stand-in's stories, banners, albums and tests`() = runBlocking(Dispatchers.IO) {
        val stories = main.getStory()
        assertEquals(listOf("Sleep basics", "Test yourself"), stories.map { it.title })
        // Ids of the items in the first story group, in the order they are served.
        assertEquals(listOf(11, 12), stories[0].stories.map { it.id })
        assertEquals(listOf(1L, 2L), main.getBanners().map { it.id })
        assertEquals(listOf("Sounds of nature", "White noise"), main.getMusicForSleep().map { it.name.enValue })
        // Albums come as a Flow; first() takes its first emission.
        assertEquals(listOf("Evening meditation", "Breathing 4-7-8"), main.getMeditationAlbums().first().map { it.album.name.enValue })
        val services = main.getAnalyzeServices()
        // A guest sees the public tests first; the smart alarm closes the row.
        assertEquals(listOf("Sleep analysis", "Stress analysis", "Fatigue level"), services.take(3).map { it.title })
        assertEquals(listOf(true, true, false), services.take(3).map { it.isPublic })
        // The last entry of the whole list is checked, not just the first three.
        assertEquals(AnalyzeServiceType.ALARM, services.last().type)
    }

    @Test
    fun `offline, the feed comes from what the last load cached`() = runBlocking(Dispatchers.IO) {
        // One online load of each feed part fills the database; meditation albums are not loaded
        // here and not checked offline.
        main.getStory()
        main.getBanners()
        main.getMusicForSleep()
        // With the server stopped, any request fails, so equal results can only come from what the
        // first load stored.
        backend.stop()
        assertEquals(listOf("Sleep basics", "Test yourself"), main.getStory().map { it.title })
        assertEquals(listOf(1L, 2L), main.getBanners().map { it.id })
        assertEquals(listOf("Sounds of nature", "White noise"), main.getMusicForSleep().map { it.name.enValue })
    }
}
