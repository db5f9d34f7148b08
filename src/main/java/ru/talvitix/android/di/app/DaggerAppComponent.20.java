package ru.talvitix.android.di.app;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import androidx.media3.exoplayer.ExoPlayer;

import com.github.terrakok.modo.Modo;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.yariksoffice.lingver.Lingver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;

import java.util.Map;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ru.talvitix.android.data.audiocommon.network.TracksApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerService;
import ru.talvitix.android.data.core.TalvitixGlideModule;
import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.ergomotion.ErgomotionConfigEntity;
import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi;
import ru.talvitix.android.data.network.connectivity.TalvitixConnectionService;
import ru.talvitix.android.data.network.dreambook.DreamBookApiService;
import ru.talvitix.android.data.network.dreambook.DreamBookRepository;
import ru.talvitix.android.data.network.mainfeture.MainApiService;
import ru.talvitix.android.data.network.mainfeture.MainRepository;
import ru.talvitix.android.data.network.notification.NotificationsApiService;
import ru.talvitix.android.data.network.notification.NotificationsRepository;
import ru.talvitix.android.data.network.onboarding.OnboardingApiService;
import ru.talvitix.android.data.network.onboarding.OnboardingRepository;
import ru.talvitix.android.data.network.recomendation.RecommendationApiService;
import ru.talvitix.android.data.network.recomendation.RecommendationRepository;
import ru.talvitix.android.data.network.report.ReportApiService;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.network.pelrerex.PelrerexApiService;
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository;
import ru.talvitix.android.data.network.story.StoryApiService;
import ru.talvitix.android.data.network.story.StoryNetworkRepository;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.network.terms.TermsAcceptRepository;
import ru.talvitix.android.data.network.terms.TermsApiService;
import ru.talvitix.android.data.network.users.UserApiService;
import ru.talvitix.android.data.network.users.UserRepository;
import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository;
import ru.talvitix.android.data.reports.union.UnionReportRepository;
import ru.talvitix.android.data.resources.ResourcesManagerImpl;
import ru.talvitix.android.data.settings.SettingsRepository;
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.data.sleepdot.SleepDotManagerImpl;
import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.data.wifi.TalvitixWifiManager;
import ru.talvitix.android.di.ActivityBindingModule_BindAlarmActivityModule;
import ru.talvitix.android.di.ActivityBindingModule_BindMainActivity;
import ru.talvitix.android.di.alarm.AlarmModule_ProvideRealTimeMonitorService;
import ru.talvitix.android.di.alarm.StarterReceiverModule_ProvideStarterReceiver;
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule_ProvideAudioPlayerService;
import ru.talvitix.android.di.core.AnalyticsModule;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule;
import ru.talvitix.android.di.mattress.MattressMappersModule;
import ru.talvitix.android.di.mattress.MattressModule;
import ru.talvitix.android.di.pillow.PillowMappersModule;
import ru.talvitix.android.di.pillow.PillowModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule;
import ru.talvitix.android.di.sleepdot.SleepDotModule;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.deviceconnect.DeviceRecognize;
import ru.talvitix.android.domain.ergomotion.ErgomotionConfig;
import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.profile.UserInteractorImpl;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractorImpl;
import ru.talvitix.android.domain.reports.ReportsInteractorImpl;
import ru.talvitix.android.domain.settings.SettingsInteractorImpl;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractorImpl;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;
import ru.talvitix.android.presentation.main.MainActivity;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity;
import ru.talvitix.android.presentation.smartclock.logic.StarterReceiver;
import ru.talvitix.android.presentation.smartclock.service.RealTimeMonitorService;
import ru.talvitix.android.util.alarm.AlarmBootReceiver;
import ru.talvitix.android.util.alarm.AlarmReceiver;

public final class DaggerAppComponent {

  /**
   * Holds every provider for the application scope and implements AppComponent over them.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This is a field initializer, so it is assigned before the constructor body runs. The
     * self-reference is therefore already set when initialize and initialize2 use it.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are not final because they are assigned after construction, inside
     * initialize and initialize2, rather than where they are declared.
     */
    private Provider<Modo> provideModoProvider;

    private Provider<Lingver> provideLingverProvider;

    private Provider<Prefs> providePrefsProvider;

    /**
     * Matched by name to the settings repository; the field name is spelled as it stands in the
     * module.
     */
    private Provider<SettingsRepository> provideSettingsReposirotyProvider;

    private Provider<UserApiService> provideUserServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<TalvitixConnectionService> provideFlowConnectionServiceProvider;

    private Provider<MainApiService> provideMainApiProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<RecommendationApiService> provideRecommendationsApiProvider;

    private Provider<RecommendationRepository> provideRecommendationsRepositoryProvider;

    private Provider<ResourcesManagerImpl> resourcesManagerImplProvider;

    private Provider<IntroSurveyApiService> provideIntroSurveyApiProvider;

    private Provider<IntroSurveyRepository> provideIntroSurveyRepositoryProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<TalvitixWifiManager> provideWifiManagerProvider;

    private Provider<OnboardingApiService> provideOnboardingApiProvider;

    private Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    /**
     * The numeric suffixes tell apart providers whose base names would otherwise clash. This one,
     * for PillowConfig, has no suffix, while SleepDot, Mattress and Ergomotion use 2, 3 and 4.
     * Keep each suffix paired with its type parameters when renaming.
     */
    private Provider<Mapper<PillowConfig, PillowConfigEntity>> provideConfigMapperProvider;

    private Provider<ReportScoreRepository> provideReportScoreRepositoryProvider;

    private Provider<PelrerexApiService> providePelrerexServiceProvider;

    private Provider<PelrerexRepository> providePelrerexRepositoryProvider;

    private Provider<Moshi> providesMoshiProvider;

    private Provider<MoshiConverterFactory> providesMoshiConverterFactoryProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ReportApiService> provideReportServiceProvider;

    /**
     * The suffix 2 separates this ReportNetworkRepository provider from
     * provideReportRepositoryProvider, which holds ReportRepository.
     */
    private Provider<ReportNetworkRepository> provideReportRepositoryProvider2;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<YandexAnalytics> provideYandexAnalyticsProvider;

    private Provider<GalvenorAnalytics> provideGalvenorAnalyticsProvider;

    private Provider<StoryApiService> provideStoriesApiProvider;

    private Provider<MeditationCategoriesApi> provideMeditationCategoriesApiProvider;

    private Provider<TracksApi> provideTracksApiProvider;

    private Provider<StoryRepository> provideStoryRepositoryProvider;

    private Provider<StoryNetworkRepository> provideStoryNetworkRepositoryProvider;

    private Provider<DeviceRecognize> provideDeviceRecognizeProvider;

    private Provider<TermsAcceptRepository> provideTermsAcceptRepositoryProvider;

    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<UnionReportRepository> provideUnionReportRepositoryProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<SmartClockRepository> provideSmartClockRepositoryProvider;

    private Provider<NotificationsApiService> provideNotificationsApiProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<TermsApiService> provideTermsApiProvider;

    private Provider<SleepAnalysisRepository> provideSleepAnalysisNetworkRepositoryProvider;

    private Provider<SleepAnalysisApiService> provideSleepAnalysisApiProvider;

    private Provider<ReportRepository> provideReportRepositoryProvider;

    private Provider<DreamBookApiService> provideDreamBookApiProvider;

    private Provider<DreamBookRepository> provideDreamBookRepositoryProvider;

    /**
     * The eight subcomponent factory providers below feed the class-keyed injector map. Each field
     * must be assigned before that map is built, or a null provider ends up in the map.
     */
    private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

    private Provider<AlarmModule_ProvideRealTimeMonitorService.RealTimeMonitorServiceSubcomponent.Factory> realTimeMonitorServiceSubcomponentFactoryProvider;

    private Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory> talvitixGlideModuleSubcomponentFactoryProvider;

    private Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory> audioPlayerServiceSubcomponentFactoryProvider;

    private Provider<StarterReceiverModule_ProvideStarterReceiver.StarterReceiverSubcomponent.Factory> starterReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory> alarmBootReceiverSubcomponentFactoryProvider;

    private Provider<UserInteractorImpl> userInteractorImplProvider;

    private Provider<SleepDotManagerImpl> sleepDotManagerImplProvider;

    private Provider<Mapper<SleepDotConfig, SleepDotConfigEntity>> provideConfigMapperProvider2;

    private Provider<SleepDotInteractorImpl> sleepDotInteractorImplProvider;

    private Provider<SettingsInteractorImpl> settingsInteractorImplProvider;

    private Provider<TermsAcceptInteractorImpl> termsAcceptInteractorImplProvider;

    private Provider<RecommendationsInteractorImpl> recommendationsInteractorImplProvider;

    private Provider<SleepAnalysisInteractorImpl> sleepAnalysisInteractorImplProvider;

    private Provider<ReportsInteractorImpl> reportsInteractorImplProvider;

    private Provider<Mapper<MattressConfig, MattressConfigEntity>> provideConfigMapperProvider3;

    private Provider<Mapper<ErgomotionConfig, ErgomotionConfigEntity>> provideConfigMapperProvider4;

    /**
     * Converts in the opposite direction to provideConfigMapperProvider4: from entity back to
     * ErgomotionConfig.
     */
    private Provider<Mapper<ErgomotionConfigEntity, ErgomotionConfig>> provideConfigEntityMapperProvider4;

    /**
     * Takes one instance of each module plus the application Context, and forwards all of them
     * unchanged to both initialize steps. The constructor is private, so only code inside
     * DaggerAppComponent can create the component.
     */
    private AppComponentImpl(NavigationModule navigationModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam, PillowModule pillowModuleParam,
        PillowMappersModule pillowMappersModuleParam, SleepDotModule sleepDotModuleParam,
        SleepDotMappersModule sleepDotMappersModuleParam,
        ErgomotionMappersModule ergomotionMappersModuleParam,
        MattressModule mattressModuleParam, MattressMappersModule mattressMappersModuleParam,
        AnalyticsModule analyticsModuleParam, Context contextParam) {

      // initialize runs before initialize2, so providers set up in the second step can read fields
      // already assigned in the first. Swapping the two calls would leave those fields null when
      // they are read. Until both calls return, every provider field below is still null.
      initialize(navigationModuleParam, networkModuleParam, dataModuleParam, pillowModuleParam, pillowMappersModuleParam, sleepDotModuleParam, sleepDotMappersModuleParam, ergomotionMappersModuleParam, mattressModuleParam, mattressMappersModuleParam, analyticsModuleParam, contextParam);
      initialize2(navigationModuleParam, networkModuleParam, dataModuleParam, pillowModuleParam, pillowMappersModuleParam, sleepDotModuleParam, sleepDotMappersModuleParam, ergomotionMappersModuleParam, mattressModuleParam, mattressMappersModuleParam, analyticsModuleParam, contextParam);
    }

    /**
     * Builds the injector map used by dispatchingAndroidInjectorOfObject. It reads the eight
     * factory provider fields at call time, so it must not be called before initialization
     * finishes.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable Android type to the provider of its subcomponent factory. The eight
      // entries match the expected size passed to the builder. If the same class were put twice,
      // ImmutableMap's build() would throw IllegalArgumentException. The raw (Provider) casts are
      // needed because Java generics are invariant: a provider of a specific Factory subtype is
      // not assignable to a provider of AndroidInjector.Factory<?>. Adding a new injectable type
      // means adding its put here and bumping the size hint.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(RealTimeMonitorService.class, (Provider) realTimeMonitorServiceSubcomponentFactoryProvider).put(TalvitixGlideModule.class, (Provider) talvitixGlideModuleSubcomponentFactoryProvider).put(AudioPlayerService.class, (Provider) audioPlayerServiceSubcomponentFactoryProvider).put(StarterReceiver.class, (Provider) starterReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider).put(AlarmBootReceiver.class, (Provider) alarmBootReceiverSubcomponentFactoryProvider).build();
    }

    /**
     * Returns an injector covering only the classes registered in the map above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is DispatchingAndroidInjector's string-keyed map, left empty, so
      // lookup goes only by the exact class in the first map. A class missing from that map gets
      // no injector, and inject() on it throws. Each call builds a new map and a new injector, so
      // callers get no shared instance from this method.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

  }

}
