/*
 * Provides app-wide data-layer objects built from the component's Context: the Room database,
 * platform system services, preferences, the media player and the repositories. Every provider
 * except the Bluetooth adapter is @Singleton, so Dagger builds each object on first request and
 * reuses it afterwards. Repositories that take AppDb, or a DAO from it, all share one database
 * instance. Several providers feed others here: ConnectivityManager goes into the Wi-Fi wrapper,
 * and the adapter and LocationManager go into BluetoothRepository.
 */
package ru.talvitix.android.di.app

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room

import com.yariksoffice.lingver.Lingver

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

import ru.talvitix.android.data.audiocommon.network.TracksApi
import ru.talvitix.android.data.audioplayer.AudioPlayerRepositoryImpl
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection
import ru.talvitix.android.data.banner.BannerRepository
import ru.talvitix.android.data.banner.BannerRepositoryImpl
import ru.talvitix.android.data.bluetooth.BluetoothRepository
import ru.talvitix.android.data.bluetooth.BluetoothRepositoryImpl
import ru.talvitix.android.data.core.AppDb
import ru.talvitix.android.data.core.MIGRATION_1_2
import ru.talvitix.android.data.core.MIGRATION_2_3
import ru.talvitix.android.data.core.MIGRATION_3_4
import ru.talvitix.android.data.core.MIGRATION_4_5
import ru.talvitix.android.data.core.MIGRATION_5_6
import ru.talvitix.android.data.core.MIGRATION_6_7
import ru.talvitix.android.data.core.MIGRATION_7_8
import ru.talvitix.android.data.core.MIGRATION_8_9
import ru.talvitix.android.data.core.MIGRATION_9_10
import ru.talvitix.android.data.core.MIGRATION_10_11
import ru.talvitix.android.data.core.MIGRATION_11_12
import ru.talvitix.android.data.core.MIGRATION_12_13
import ru.talvitix.android.data.core.MIGRATION_13_14
import ru.talvitix.android.data.meditation.database.AlbumRepository
import ru.talvitix.android.data.meditation.database.AlbumRepositoryImpl
import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService
import ru.talvitix.android.data.network.connectivity.FlowTalvitixConnectionService
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.reports.extended.ReportRepository
import ru.talvitix.android.data.reports.extended.ReportRepositoryImpl
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepositoryImpl
import ru.talvitix.android.data.reports.union.UnionReportRepository
import ru.talvitix.android.data.reports.union.UnionReportRepositoryImpl
import ru.talvitix.android.data.settings.SettingsRepository
import ru.talvitix.android.data.settings.SettingsRepositoryImpl
import ru.talvitix.android.data.smartclock.SmartClockRepository
import ru.talvitix.android.data.smartclock.SmartClockRepositoryImpl
import ru.talvitix.android.data.story.StoryRepository
import ru.talvitix.android.data.story.StoryRepositoryImpl
import ru.talvitix.android.data.wifi.TalvitixWifiManager
import ru.talvitix.android.data.wifi.TalvitixWifiManagerImpl
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics
import ru.talvitix.android.util.alarm.AlarmUtils

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideAppDb(context: Context): AppDb {
        // The file name and migration chain must stay stable. Renaming the file opens a new empty
        // database. Each migration steps one version, so a device on version 1 runs all thirteen in
        // order to reach 14. A missing step makes Room throw on open for devices at that version.
        return Room
            .databaseBuilder(context, AppDb::class.java, "app_db")
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14
            )
            .build()
    }

    /**
     * This provider is unscoped, so each request repeats the system-service lookup. Singleton
     * consumers such as BluetoothRepository still trigger it only once.
     */
    @Provides
    fun provideBtAdapter(context: Context): BluetoothAdapter {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // BluetoothManager.adapter is null on hardware without Bluetooth. The throw turns that
        // null into a RuntimeException, which makes construction of whatever requested the adapter
        // fail the first time it is injected.
        val adapter = manager.adapter ?: throw RuntimeException("Bluetooth not supported")
        return adapter
    }

    /**
     * Prefs is created once from the component Context. AppComponent exposes this same instance
     * through prefs().
     */
    @Provides
    @Singleton
    fun providePrefs(context: Context) = Prefs(context)

    @Provides
    @Singleton
    fun provideAlarmUtils(context: Context) = AlarmUtils(context)

    /**
     * This only fetches Lingver's shared instance and does not create one, so the library must
     * already be initialized when SettingsRepository is first built.
     */
    @Provides
    @Singleton
    fun provideLingver() = Lingver.getInstance()

    /**
     * One player serves the whole app and every injection site shares it, so calling release()
     * anywhere leaves the other holders with a released player.
     */
    @Provides
    @Singleton
    fun provideExoPlayer(context: Context): ExoPlayer =
        ExoPlayer.Builder(context).build()

    /**
     * Being a singleton, this one connection object is shared by AudioPlayerRepositoryImpl and any
     * other consumer.
     */
    @Provides
    @Singleton
    fun provideAudioPlayerServiceConnection(context: Context) =
        AudioPlayerServiceConnection(context)

    @Provides
    @Singleton
    fun provideLocationManager(context: android.content.Context): android.location.LocationManager {
        // Uses the injected Context as given, unlike the Wi-Fi provider below, which goes through
        // applicationContext.
        return context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideWifiManager(context: Context, connectivityManager: ConnectivityManager): TalvitixWifiManager {
        // Looked up through applicationContext, because a WifiManager obtained from a
        // non-application Context can leak that Context on older Android versions.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The ConnectivityManager passed in is the singleton from provideConnectivityManager, so
        // the wrapper and other consumers share one manager.
        return TalvitixWifiManagerImpl(wifiManager, connectivityManager)
    }

    @Provides
    @Singleton
    fun provideFlowConnectionService(context: Context): TalvitixConnectionService {
        // The coroutine dispatcher is passed in here rather than chosen inside the service, so it
        // can be changed at this call without touching the service.
        return FlowTalvitixConnectionService(context, Dispatchers.Default)
    }

    @Provides
    @Singleton
    fun provideBluetoothRepository(
        context: Context,
        btAdapter: BluetoothAdapter,
        locationManager: LocationManager
    ): BluetoothRepository {
        // The adapter comes from the unscoped provider above. On a device without Bluetooth, this
        // singleton fails to build the first time anything injects BluetoothRepository.
        return BluetoothRepositoryImpl(context, btAdapter, locationManager)
    }

    @Provides
    @Singleton
    fun provideReportRepository(
        appDb: AppDb
    ): ReportRepository {
        // The three report repositories all receive the singleton AppDb from provideAppDb, so they
        // share one database instance.
        return ReportRepositoryImpl(appDb)
    }

    @Provides
    @Singleton
    fun provideUnionReportRepository(
        appDb: AppDb
    ): UnionReportRepository {
        return UnionReportRepositoryImpl(appDb)
    }

    @Provides
    @Singleton
    fun provideReportScoreRepository(
        appDb: AppDb
    ): ReportScoreRepository {
        return ReportScoreRepositoryImpl(appDb)
    }

    @Provides
    @Singleton
    fun provideSettingsReposiroty(lingver: Lingver): SettingsRepository {
        // The repository receives the singleton Lingver from provideLingver, through a named
        // argument.
        return SettingsRepositoryImpl(lingver = lingver)
    }

    @Provides
    @Singleton
    fun provideAudioPlayerRepository(
        context: Context,
        api: MusicCategoriesApi,
        tracksApi: TracksApi,
        serviceConnection: AudioPlayerServiceConnection,
        settingsInteractor: SettingsInteractor,
        prefs: Prefs,
    ): AudioPlayerRepository {
        // MusicCategoriesApi, TracksApi and SettingsInteractor are not created by any provider
        // here, so some other module of AppComponent must bind them or the graph will not compile.
        // The arguments are passed by position and must follow the constructor's parameter order.
        return AudioPlayerRepositoryImpl(
            context,
            api,
            tracksApi,
            serviceConnection,
            settingsInteractor,
            prefs
        )
    }

    @Provides
    @Singleton
    fun provideSmartClockRepository(
        db: AppDb,
        galvenorAnalytics: GalvenorAnalytics,
        yandexAnalytics: YandexAnalytics,
    ): SmartClockRepository {
        // The repository gets only the smart-clock DAO, taken from the shared AppDb, along with
        // both analytics objects.
        return SmartClockRepositoryImpl(db.smartClockDao(), galvenorAnalytics, yandexAnalytics)
    }

    @Provides
    @Singleton
    fun provideStoryRepository(
        appDb: AppDb,
    ): StoryRepository {
        // The story, banner and album repositories take the shared AppDb directly, like the report
        // repositories above.
        return StoryRepositoryImpl(appDb)
    }

    @Provides
    @Singleton
    fun provideBannerRepository(
        appDb: AppDb,
    ): BannerRepository {
        return BannerRepositoryImpl(appDb)
    }

    @Provides
    @Singleton
    fun provideAlbumRepository(appDb: AppDb): AlbumRepository {
        return AlbumRepositoryImpl(appDb)
    }
}
