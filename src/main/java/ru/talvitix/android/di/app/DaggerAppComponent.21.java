package ru.talvitix.android.di.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.pillow.PillowHelper;
import com.pelrerex.sdk.sleepdot.SleepDotHelper;
import com.pelrerex.sdk.wificonfig.WiFiConfigHelper;
import com.yariksoffice.lingver.Lingver;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.bluetooth.BluetoothRepository;
import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.device.DeviceRepositoryImpl;
import ru.talvitix.android.data.device.DeviceRepositoryImpl_Factory;
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.data.mattress.MattressManager;
import ru.talvitix.android.data.mattress.MattressManagerImpl;
import ru.talvitix.android.data.mattress.MattressManagerImpl_Factory;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl;
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl_Factory;
import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.data.pillow.PillowManager;
import ru.talvitix.android.data.pillow.PillowManagerImpl;
import ru.talvitix.android.data.pillow.PillowManagerImpl_Factory;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.data.resources.ResourcesManagerImpl_Factory;
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.data.sleepdot.SleepDotManager;
import ru.talvitix.android.data.sleepdot.SleepDotManagerImpl_Factory;
import ru.talvitix.android.di.ActivityBindingModule_BindAlarmActivityModule;
import ru.talvitix.android.di.ActivityBindingModule_BindMainActivity;
import ru.talvitix.android.di.alarm.AlarmModule_ProvideRealTimeMonitorService;
import ru.talvitix.android.di.alarm.StarterReceiverModule_ProvideStarterReceiver;
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule_ProvideAudioPlayerService;
import ru.talvitix.android.di.core.AnalyticsModule;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideGalvenorAnalyticsFactory;
import ru.talvitix.android.di.core.AnalyticsModule_ProvideYandexAnalyticsFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory_Factory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.mattress.MattressMappersModule;
import ru.talvitix.android.di.mattress.MattressMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.mattress.MattressMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.mattress.MattressModule;
import ru.talvitix.android.di.mattress.MattressModule_BindWifiConfigHelperFactory;
import ru.talvitix.android.di.pillow.PillowMappersModule;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideBatteryMapperFactory;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.pillow.PillowMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.pillow.PillowModule;
import ru.talvitix.android.di.pillow.PillowModule_BindPillowHelperFactory;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule_ProvideConfigEntityMapperFactory;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule_ProvideConfigMapperFactory;
import ru.talvitix.android.di.sleepdot.SleepDotModule;
import ru.talvitix.android.di.sleepdot.SleepDotModule_BindSleepDotHelperFactory;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl_Factory;
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl_Factory;
import ru.talvitix.android.domain.deviceconnect.DeviceRecognizeImpl_Factory;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl_Factory;
import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractorImpl;
import ru.talvitix.android.domain.mattress.MattressInteractorImpl_Factory;
import ru.talvitix.android.domain.mattress.MattressRealtimeDataFetcher;
import ru.talvitix.android.domain.mattress.MattressRealtimeDataFetcher_Factory;
import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractorImpl;
import ru.talvitix.android.domain.pillow.PillowInteractorImpl_Factory;
import ru.talvitix.android.domain.pillow.data.Battery;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.profile.UserInteractorImpl_Factory;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractor;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractorImpl_Factory;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractorImpl_Factory;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractorImpl_Factory;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractorImpl_Factory;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;
import ru.talvitix.android.util.alarm.AlarmUtils;

/**
 * Unchecked and raw-type warnings are silenced because each scoped interface binding is built by
 * casting an implementation-typed Provider to a raw Provider before wrapping it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Holds one provider per binding. A provider wrapped by DoubleCheck yields a single lazily
  // created instance per AppComponentImpl. An unwrapped one calls its factory again on every
  // get().
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each subcomponent factory provider hands out a new factory object on every get(). The
     * factory holds only the component reference.
     */
    private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

    private Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory> talvitixGlideModuleSubcomponentFactoryProvider;

    private Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory> audioPlayerServiceSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory> alarmBootReceiverSubcomponentFactoryProvider;

    private Provider<Context> contextProvider;

    private Provider<BluetoothAdapter> provideBtAdapterProvider;

    private Provider<BluetoothRepository> provideBluetoothRepositoryProvider;

    private Provider<AppDb> provideAppDbProvider;

    /**
     * Mapper fields are told apart only by suffix: no suffix is pillow, 2 is sleep dot, 3 is
     * mattress and 4 is ergomotion. Check the generic types rather than the names when rewiring
     * them.
     */
    private Provider<Mapper<PillowConfig, PillowConfigEntity>> provideConfigMapperProvider;

    private Provider<Mapper<PillowConfigEntity, PillowConfig>> provideConfigEntityMapperProvider;

    private Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> provideConfigMapperProvider2;

    private Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> provideConfigEntityMapperProvider2;

    private Provider<Mapper<MattressConfigEntity, MattressConfig>> provideConfigEntityMapperProvider3;

    private Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> provideConfigEntityMapperProvider4;

    /**
     * Unscoped, so each get() builds a new DeviceRepositoryImpl. Shared use goes through the
     * wrapped binding assigned right after it in initialize.
     */
    private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

    private Provider<DeviceInteractorImpl> deviceInteractorImplProvider;

    private Provider<DeviceInteractor> bindDeviceInteractorProvider;

    private Provider<PillowHelper> bindPillowHelperProvider;

    private Provider<Mapper<BatteryBean, Battery>> provideBatteryMapperProvider;

    private Provider<PillowManagerImpl> pillowManagerImplProvider;

    private Provider<PillowManager> bindPillowManagerProvider;

    /**
     * Scoped interceptor built from the preferences provider, so it and the HTTP client share one
     * preferences instance.
     */
    private Provider<Interceptor> provideAuthInterceptorProvider;

    private Provider<PillowInteractorImpl> pillowInteractorImplProvider;

    private Provider<PillowInteractor> bindPillowInteractorProvider;

    private Provider<SleepDotHelper> bindSleepDotHelperProvider;

    private Provider<SleepDotManager> bindSleepDotManagerProvider;

    private Provider<SleepDotInteractor> bindSleepDotInteractorProvider;

    private Provider<WiFiConfigHelper> bindWifiConfigHelperProvider;

    private Provider<MattressManagerImpl> mattressManagerImplProvider;

    private Provider<MattressManager> bindMattressManagerProvider;

    private Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider;

    private Provider<MattressInteractorImpl> mattressInteractorImplProvider;

    private Provider<MattressInteractor> bindMattressInteractorProvider;

    private Provider<ErgomotionManagerFactory> ergomotionManagerFactoryProvider;

    private Provider<ErgomotionInteractorImpl> ergomotionInteractorImplProvider;

    private Provider<ErgomotionInteractor> bindErgomotionInteractorProvider;

    private Provider<MusicCategoriesApi> provideAudioPlayerApiProvider;

    private Provider<AudioPlayerServiceConnection> provideAudioPlayerServiceConnectionProvider;

    private Provider<Lingver> provideLingverProvider;

    private Provider<SettingsInteractor> bindSettingsInteractorProvider;

    private Provider<AudioPlayerRepository> provideAudioPlayerRepositoryProvider;

    private Provider<AlarmUtils> provideAlarmUtilsProvider;

    private Provider<UserInteractor> bindUserInteractorProvider;

    private Provider<AudioPlayerInteractorImpl> audioPlayerInteractorImplProvider;

    private Provider<AudioPlayerInteractor> bindAudioPlayerInteractorProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<RecommendationsInteractor> bindRecommendationsInteractorProvider;

    private Provider<ReportsInteractor> bindReportsInteractorProvider;

    private Provider<ResourcesManager> bindResourcesManagerProvider;

    private Provider<MeditationRepositoryImpl> meditationRepositoryImplProvider;

    private Provider<MeditationRepository> bindMeditationsRepoProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    // Builds the application-wide provider graph; later providers depend on earlier ones.
    private void initialize(final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final DataModule dataModuleParam, final PillowModule pillowModuleParam,
        final PillowMappersModule pillowMappersModuleParam, final SleepDotModule sleepDotModuleParam,
        final SleepDotMappersModule sleepDotMappersModuleParam,
        final ErgomotionMappersModule ergomotionMappersModuleParam, final MattressModule mattressModuleParam,
        final MattressMappersModule mattressMappersModuleParam, final AnalyticsModule analyticsModuleParam,
        final Context contextParam) {
      // These anonymous providers read AppComponentImpl.this.appComponentImpl only when get()
      // runs. That is why they can be set first without depending on anything assigned below.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory get() {
          return new AlarmActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.realTimeMonitorServiceSubcomponentFactoryProvider = new Provider<AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory>() {
        @Override
        public AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory get() {
          return new RealTimeMonitorServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.talvitixGlideModuleSubcomponentFactoryProvider = new Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory>() {
        @Override
        public ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory get() {
          return new TalvitixGlideModuleSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.audioPlayerServiceSubcomponentFactoryProvider = new Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory>() {
        @Override
        public AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory get() {
          return new AudioPlayerServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.starterReceiverSubcomponentFactoryProvider = new Provider<StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory>() {
        @Override
        public StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory get() {
          return new StarterReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory get() {
          return new AlarmReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.alarmBootReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory get() {
          return new AlarmBootReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Every get() returns the Context passed in here. All context-based bindings below go
      // through this one instance.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Preferences are scoped and feed the auth interceptor, Retrofit, analytics and most
      // interactors. Every consumer therefore sees the same instance.
      this.providePrefsProvider = DoubleCheck.provider(DataModule_ProvidePrefsFactory.create(dataModuleParam, contextProvider));
      // Not wrapped in DoubleCheck, so each get() asks the module for the Bluetooth adapter again
      // instead of caching one.
      this.provideBtAdapterProvider = DataModule_ProvideBtAdapterFactory.create(dataModuleParam, contextProvider);
      this.provideLocationManagerProvider = DoubleCheck.provider(DataModule_ProvideLocationManagerFactory.create(dataModuleParam, contextProvider));
      // A factory captures the provider references it is given at create time. The adapter and
      // location manager fields must therefore be assigned before this line, or the factory would
      // keep a null.
      this.provideBluetoothRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBluetoothRepositoryFactory.create(dataModuleParam, contextProvider, provideBtAdapterProvider, provideLocationManagerProvider));
      this.provideDeviceRecognizeProvider = DoubleCheck.provider(DeviceRecognizeImpl_Factory.create());
      this.provideAppDbProvider = DoubleCheck.provider(DataModule_ProvideAppDbFactory.create(dataModuleParam, contextProvider));
      // Mapper providers are unscoped, so each get() returns whatever the module method returns,
      // with no caching here.
      this.provideConfigMapperProvider = PillowMappersModule_ProvideConfigMapperFactory.create(pillowMappersModuleParam);
      this.provideConfigEntityMapperProvider = PillowMappersModule_ProvideConfigEntityMapperFactory.create(pillowMappersModuleParam);
      this.provideConfigMapperProvider2 = SleepDotMappersModule_ProvideConfigMapperFactory.create(sleepDotMappersModuleParam);
      this.provideConfigEntityMapperProvider2 = SleepDotMappersModule_ProvideConfigEntityMapperFactory.create(sleepDotMappersModuleParam);
      this.provideConfigMapperProvider3 = MattressMappersModule_ProvideConfigMapperFactory.create(mattressMappersModuleParam);
      this.provideConfigEntityMapperProvider3 = MattressMappersModule_ProvideConfigEntityMapperFactory.create(mattressMappersModuleParam);
      this.provideConfigMapperProvider4 = ErgomotionMappersModule_ProvideConfigMapperFactory.create(ergomotionMappersModuleParam);
      this.provideConfigEntityMapperProvider4 = ErgomotionMappersModule_ProvideConfigEntityMapperFactory.create(ergomotionMappersModuleParam);
      // Argument order matters. The AppDb provider comes first, then mappers in pillow, sleep dot,
      // mattress, ergomotion order. Each pair is the config-to-entity mapper followed by the
      // entity-to-config mapper.
      this.deviceRepositoryImplProvider = DeviceRepositoryImpl_Factory.create(provideAppDbProvider, provideConfigMapperProvider, provideConfigEntityMapperProvider, provideConfigMapperProvider2, provideConfigEntityMapperProvider2, provideConfigMapperProvider3, provideConfigEntityMapperProvider3, provideConfigMapperProvider4, provideConfigEntityMapperProvider4);
      // Scoping happens on the interface binding, so the app shares one DeviceRepositoryImpl. A
      // direct get() on deviceRepositoryImplProvider builds a separate one.
      this.provideDeviceRepositoryProvider = DoubleCheck.provider((Provider) deviceRepositoryImplProvider);
      this.provideGalvenorAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideGalvenorAnalyticsFactory.create(analyticsModuleParam, contextProvider, providePrefsProvider));
      // Depends on the Bluetooth repository, recognizer, device repository, Galvenor analytics and
      // preferences providers. All of them must already be assigned above.
      this.deviceInteractorImplProvider = DeviceInteractorImpl_Factory.create(provideBluetoothRepositoryProvider, provideDeviceRecognizeProvider, provideDeviceRepositoryProvider, provideGalvenorAnalyticsProvider, providePrefsProvider);
      this.bindDeviceInteractorProvider = DoubleCheck.provider((Provider) deviceInteractorImplProvider);
      this.bindPillowHelperProvider = DoubleCheck.provider(PillowModule_BindPillowHelperFactory.create(pillowModuleParam, contextProvider));
      this.provideBatteryMapperProvider = PillowMappersModule_ProvideBatteryMapperFactory.create(pillowMappersModuleParam);
      // The Bluetooth adapter is fetched through the unscoped provider, while the pillow helper
      // and Bluetooth repository are shared instances.
      this.pillowManagerImplProvider = PillowManagerImpl_Factory.create(bindPillowHelperProvider, provideBatteryMapperProvider, provideBtAdapterProvider, provideBluetoothRepositoryProvider);
      this.bindPillowManagerProvider = DoubleCheck.provider((Provider) pillowManagerImplProvider);
      // Local report repositories read from the shared AppDb. provideReportRepositoryProvider2
      // further down is a different NetworkModule binding, and several interactors receive both.
      this.provideReportRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReportRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideReportScoreRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReportScoreRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      // The network chain must stay in this order: Moshi, converter, remote config, auth
      // interceptor, OkHttp client, then Retrofit. Each step captures the providers created before
      // it.
      this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(networkModuleParam));
      this.providesMoshiConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiConverterFactoryFactory.create(networkModuleParam, providesMoshiProvider));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRemoteConfigRepositoryFactory.create(networkModuleParam));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam, providePrefsProvider));
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, provideAuthInterceptorProvider));
      // Retrofit is a single instance, so every API provider below shares one client, one
      // interceptor and one converter.
      this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesMoshiConverterFactoryProvider, provideRemoteConfigRepositoryProvider, providesOkHttpClientProvider, providePrefsProvider));
      this.provideReportServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Unscoped, so each get() builds a new remote report repository over the shared report
      // service.
      this.provideReportRepositoryProvider2 = NetworkModule_ProvideReportRepositoryFactory.create(networkModuleParam, provideReportServiceProvider, providePrefsProvider);
      this.pillowInteractorImplProvider = PillowInteractorImpl_Factory.create(bindPillowManagerProvider, providePrefsProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideReportScoreRepositoryProvider, provideReportRepositoryProvider2, provideGalvenorAnalyticsProvider);
      // Only this wrapped binding is shared; pillowInteractorImplProvider on its own builds a new
      // interactor per get().
      this.bindPillowInteractorProvider = DoubleCheck.provider((Provider) pillowInteractorImplProvider);
      this.bindSleepDotHelperProvider = DoubleCheck.provider(SleepDotModule_BindSleepDotHelperFactory.create(sleepDotModuleParam, contextProvider));
      this.sleepDotManagerImplProvider = SleepDotManagerImpl_Factory.create(bindSleepDotHelperProvider, provideBtAdapterProvider, provideBluetoothRepositoryProvider);
      this.bindSleepDotManagerProvider = DoubleCheck.provider((Provider) sleepDotManagerImplProvider);
      this.sleepDotInteractorImplProvider = SleepDotInteractorImpl_Factory.create(bindSleepDotManagerProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideReportRepositoryProvider2, providePrefsProvider);
      this.bindSleepDotInteractorProvider = DoubleCheck.provider((Provider) sleepDotInteractorImplProvider);
      this.bindWifiConfigHelperProvider = DoubleCheck.provider(MattressModule_BindWifiConfigHelperFactory.create(mattressModuleParam, contextProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(DataModule_ProvideConnectivityManagerFactory.create(dataModuleParam, contextProvider));
      // The Wi-Fi manager factory takes the connectivity manager provider, so that provider is
      // assigned first.
      this.provideWifiManagerProvider = DoubleCheck.provider(DataModule_ProvideWifiManagerFactory.create(dataModuleParam, contextProvider, provideConnectivityManagerProvider));
      this.providePelrerexServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePelrerexServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // Unscoped like the other NetworkModule repositories. The mattress manager and the realtime
      // data fetcher each get their own repository from it.
      this.providePelrerexRepositoryProvider = NetworkModule_ProvidePelrerexRepositoryFactory.create(networkModuleParam, providePelrerexServiceProvider, providePrefsProvider);
      this.mattressManagerImplProvider = MattressManagerImpl_Factory.create(bindWifiConfigHelperProvider, provideBtAdapterProvider, provideWifiManagerProvider, providePelrerexRepositoryProvider, provideDeviceRepositoryProvider);
      this.bindMattressManagerProvider = DoubleCheck.provider((Provider) mattressManagerImplProvider);
      this.mattressRealtimeDataFetcherProvider = MattressRealtimeDataFetcher_Factory.create(providePelrerexRepositoryProvider);
      // The mattress interactor takes the device interactor binding, so
      // bindDeviceInteractorProvider must be set before this point.
      this.mattressInteractorImplProvider = MattressInteractorImpl_Factory.create(bindMattressManagerProvider, providePrefsProvider, bindDeviceInteractorProvider, provideDeviceRepositoryProvider, provideReportRepositoryProvider, provideWifiManagerProvider, mattressRealtimeDataFetcherProvider, provideReportRepositoryProvider2);
      this.bindMattressInteractorProvider = DoubleCheck.provider((Provider) mattressInteractorImplProvider);
      // The ergomotion manager factory is unscoped. It is reachable through the scoped ergomotion
      // interactor built from it.
      this.ergomotionManagerFactoryProvider = ErgomotionManagerFactory_Factory.create(provideBtAdapterProvider, provideBluetoothRepositoryProvider, contextProvider);
      this.ergomotionInteractorImplProvider = ErgomotionInteractorImpl_Factory.create(provideDeviceRepositoryProvider, providePrefsProvider, provideAppDbProvider, ergomotionManagerFactoryProvider);
      this.bindErgomotionInteractorProvider = DoubleCheck.provider((Provider) ergomotionInteractorImplProvider);
      this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      // The user repository is unscoped. It takes Moshi directly as well as the Retrofit-backed
      // user service.
      this.provideUserRepositoryProvider = NetworkModule_ProvideUserRepositoryFactory.create(networkModuleParam, provideUserServiceProvider, providePrefsProvider, providesMoshiProvider);
      this.provideAudioPlayerApiProvider = DoubleCheck.provider(NetworkModule_ProvideAudioPlayerApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideTracksApiProvider = DoubleCheck.provider(NetworkModule_ProvideTracksApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAudioPlayerServiceConnectionProvider = DoubleCheck.provider(DataModule_ProvideAudioPlayerServiceConnectionFactory.create(dataModuleParam, contextProvider));
      this.provideLingverProvider = DoubleCheck.provider(DataModule_ProvideLingverFactory.create(dataModuleParam));
      // The settings repository depends on the scoped Lingver instance. The settings interactor
      // built from it must exist before the audio player and meditation repositories, which both
      // take it.
      this.provideSettingsReposirotyProvider = DoubleCheck.provider(DataModule_ProvideSettingsReposirotyFactory.create(dataModuleParam, provideLingverProvider));
      this.settingsInteractorImplProvider = SettingsInteractorImpl_Factory.create(provideSettingsReposirotyProvider);
      this.bindSettingsInteractorProvider = DoubleCheck.provider((Provider) settingsInteractorImplProvider);
      // Takes the settings interactor binding, so it must stay after that binding is assigned.
      this.provideAudioPlayerRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAudioPlayerRepositoryFactory.create(dataModuleParam, contextProvider, provideAudioPlayerApiProvider, provideTracksApiProvider, provideAudioPlayerServiceConnectionProvider, bindSettingsInteractorProvider, providePrefsProvider));
      this.provideAlarmUtilsProvider = DoubleCheck.provider(DataModule_ProvideAlarmUtilsFactory.create(dataModuleParam, contextProvider));
      // The user interactor depends on the audio player repository and alarm utils, so both are
      // assigned right before it.
      this.userInteractorImplProvider = UserInteractorImpl_Factory.create(provideUserRepositoryProvider, provideAudioPlayerRepositoryProvider, provideAlarmUtilsProvider);
      this.bindUserInteractorProvider = DoubleCheck.provider((Provider) userInteractorImplProvider);
      this.audioPlayerInteractorImplProvider = AudioPlayerInteractorImpl_Factory.create(provideAudioPlayerRepositoryProvider, bindSettingsInteractorProvider);
      this.bindAudioPlayerInteractorProvider = DoubleCheck.provider((Provider) audioPlayerInteractorImplProvider);
      this.provideYandexAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideYandexAnalyticsFactory.create(analyticsModuleParam, contextProvider, providePrefsProvider));
      this.provideModoProvider = DoubleCheck.provider(NavigationModule_ProvideModoFactory.create(navigationModuleParam, contextProvider));
      this.provideOnboardingApiProvider = DoubleCheck.provider(NetworkModule_ProvideOnboardingApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // Onboarding and recommendations repositories both take Lingver, so locale changes made
      // through the shared instance reach them.
      this.provideOnboardingRepositoryProvider = NetworkModule_ProvideOnboardingRepositoryFactory.create(networkModuleParam, provideOnboardingApiProvider, providePrefsProvider, provideLingverProvider);
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
      // The app-wide Analytics instance is built only from the Firebase analytics provider.
      // Galvenor and Yandex analytics are separate bindings passed to other consumers.
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModuleParam, provideFirebaseAnalyticsProvider));
      this.provideFlowConnectionServiceProvider = DoubleCheck.provider(DataModule_ProvideFlowConnectionServiceFactory.create(dataModuleParam, contextProvider));
      this.provideRecommendationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideRecommendationsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideRecommendationsRepositoryProvider = NetworkModule_ProvideRecommendationsRepositoryFactory.create(networkModuleParam, provideRecommendationsApiProvider, providePrefsProvider, provideLingverProvider);
      this.recommendationsInteractorImplProvider = RecommendationsInteractorImpl_Factory.create(provideRecommendationsRepositoryProvider);
      this.bindRecommendationsInteractorProvider = DoubleCheck.provider((Provider) recommendationsInteractorImplProvider);
      this.provideUnionReportRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUnionReportRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      // The reports interactor takes the remote repository first, then the union, local and score
      // repositories. Keep this positional order when changing the factory.
      this.reportsInteractorImplProvider = ReportsInteractorImpl_Factory.create(provideReportRepositoryProvider2, provideUnionReportRepositoryProvider, provideReportRepositoryProvider, provideReportScoreRepositoryProvider);
      this.bindReportsInteractorProvider = DoubleCheck.provider((Provider) reportsInteractorImplProvider);
      this.resourcesManagerImplProvider = ResourcesManagerImpl_Factory.create(contextProvider);
      this.bindResourcesManagerProvider = DoubleCheck.provider((Provider) resourcesManagerImplProvider);
      // The smart clock repository takes both Galvenor and Yandex analytics, so both must be
      // assigned earlier.
      this.provideSmartClockRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSmartClockRepositoryFactory.create(dataModuleParam, provideAppDbProvider, provideGalvenorAnalyticsProvider, provideYandexAnalyticsProvider));
      this.provideMeditationCategoriesApiProvider = DoubleCheck.provider(NetworkModule_ProvideMeditationCategoriesApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // The tracks API is also used by the audio player repository, and both go through the same
      // Retrofit instance.
      this.meditationRepositoryImplProvider = MeditationRepositoryImpl_Factory.create(provideMeditationCategoriesApiProvider, provideTracksApiProvider, bindSettingsInteractorProvider);
      this.bindMeditationsRepoProvider = DoubleCheck.provider((Provider) meditationRepositoryImplProvider);
      this.provideMainApiProvider = DoubleCheck.provider(NetworkModule_ProvideMainApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideStoryRepositoryProvider = DoubleCheck.provider(DataModule_ProvideStoryRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideBannerRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBannerRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
    }

  }
}
