package ru.talvitix.android.di.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.pelrerex.sdk.core.heartbreath.domain.BatteryBean;
import com.pelrerex.sdk.pillow.PillowHelper;
import com.pelrerex.sdk.sleepdot.SleepDotHelper;
import com.pelrerex.sdk.wificonfig.WiFiConfigHelper;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.Interceptor;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.audioplayer.service.AudioPlayerServiceConnection;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.bluetooth.BluetoothRepository;
import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.core.TalvitixGlideModule;
import ru.talvitix.android.data.core.TalvitixGlideModule_MembersInjector;
import ru.talvitix.android.data.device.DeviceRepositoryImpl;
import ru.talvitix.android.data.mattress.MattressConfigEntity;
import ru.talvitix.android.data.mattress.MattressManager;
import ru.talvitix.android.data.mattress.MattressManagerImpl;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.MeditationRepositoryImpl;
import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService;
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository;
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository;
import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService;
import ru.talvitix.android.data.pillow.PillowConfigEntity;
import ru.talvitix.android.data.pillow.PillowManager;
import ru.talvitix.android.data.pillow.PillowManagerImpl;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.data.sleepdot.SleepDotConfigEntity;
import ru.talvitix.android.data.sleepdot.SleepDotManager;
import ru.talvitix.android.di.ActivityBindingModule_BindAlarmActivityModule;
import ru.talvitix.android.di.ActivityBindingModule_BindMainActivity;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioAlbums;
import ru.talvitix.android.di.FragmentBindingModule_BindAudioPlayer;
import ru.talvitix.android.di.FragmentBindingModule_BindMultiStackFragment;
import ru.talvitix.android.di.audioplayer.AudioPlayerServiceModule_ProvideAudioPlayerService;
import ru.talvitix.android.di.audioplayer.audioalbums.AudioAlbumsFragmentModule;
import ru.talvitix.android.di.core.FragmentModule_ProvideRestoredStateFactory;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionManagerFactory;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractorImpl;
import ru.talvitix.android.domain.audioplayer.AudioPlayerRepository;
import ru.talvitix.android.domain.core.Mapper;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractorImpl;
import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractor;
import ru.talvitix.android.domain.ergomotion.ErgomotionInteractorImpl;
import ru.talvitix.android.domain.mattress.MattressConfig;
import ru.talvitix.android.domain.mattress.MattressInteractor;
import ru.talvitix.android.domain.mattress.MattressInteractorImpl;
import ru.talvitix.android.domain.mattress.MattressRealtimeDataFetcher;
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl;
import ru.talvitix.android.domain.notifications.NotificationsInteractor;
import ru.talvitix.android.domain.pillow.PillowConfig;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractorImpl;
import ru.talvitix.android.domain.pillow.data.Battery;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.recommendation.RecommendationsInteractor;
import ru.talvitix.android.domain.reports.ReportsInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor;
import ru.talvitix.android.domain.sleepdot.SleepDotConfig;
import ru.talvitix.android.domain.sleepdot.SleepDotInteractor;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor;
import ru.talvitix.android.presentation.audioplayer.AudioPlayerFragment;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsFragment;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsState;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsViewModel;
import ru.talvitix.android.presentation.audioplayer.audioalbums.AudioAlbumsViewModel_Factory;
import ru.talvitix.android.presentation.core.BaseFragment_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment;
import ru.talvitix.android.presentation.core.navigation.tab.TalvitixMultiStackFragment_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.util.alarm.AlarmUtils;

public final class DaggerAppComponent {
  private static final class AudioPlayerFragmentSubcomponentImpl implements FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      // The injector comes from the activity graph, so nested fragments see activity-level
      // bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Each get() is resolved at injection time and stored on the fragment.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs, so every subcomponent it creates resolves against the same
   * application and activity bindings.
   */
  private static final class AudioPlayerFragmentSubcomponentFactory implements FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAudioPlayer.AudioPlayerFragmentSubcomponent create(AudioPlayerFragment instance) {
      // Rejects a null fragment before any child graph is built. Preconditions.checkNotNull throws
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AudioPlayerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-fragment graph for AudioAlbumsFragment. It owns the view-model provider, so each fragment
   * instance gets providers built around its own restored state.
   */
  private static final class AudioAlbumsFragmentSubcomponentImpl implements FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AudioAlbumsFragmentSubcomponentImpl audioAlbumsFragmentSubcomponentImpl = this;

    /**
     * Wraps the very fragment being injected, so module methods can read its arguments or state.
     */
    private Provider<AudioAlbumsFragment> p0Provider;

    private Provider<AudioAlbumsState> provideRestoredStateProvider;

    private Provider<AudioAlbumsViewModel> audioAlbumsViewModelProvider;

    /**
     * Providers are built once per fragment instance, in the constructor.
     */
    private AudioAlbumsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AudioAlbumsFragmentModule audioAlbumsFragmentModuleParam,
        AudioAlbumsFragment audioAlbumsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(audioAlbumsFragmentModuleParam, audioAlbumsFragmentParam);

    }

    /**
     * Maps each view-model class to its provider; ViewModelFactory uses this map to create view
     * models.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // ViewModelFactory looks up a view model by its class. MainViewModel comes from the
      // enclosing activity graph, so fragments that ask for it share the activity's provider.
      // AudioAlbumsViewModel comes from this fragment's graph. The raw casts are required because
      // a Provider<MainViewModel> is not a Provider<ViewModel> under Java generics.
      // ImmutableMap.of throws if a key repeats, so each class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AudioAlbumsViewModel.class, (javax.inject.Provider) audioAlbumsViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AudioAlbumsFragmentModule audioAlbumsFragmentModuleParam,
        final AudioAlbumsFragment audioAlbumsFragmentParam) {
      // Order matters: the restored-state provider reads p0Provider, and the view-model provider
      // reads the restored-state provider. Assigning them in any other order would hand a null
      // provider to the factory that needs it.
      this.p0Provider = InstanceFactory.create(audioAlbumsFragmentParam);
      // Restored state is derived from the fragment through the module instance passed in. Each
      // fragment gets its own module, so no state leaks between fragments.
      this.provideRestoredStateProvider = FragmentModule_ProvideRestoredStateFactory.create(audioAlbumsFragmentModuleParam, p0Provider);
      // Every view-model dependency except the restored state comes from the application graph.
      // Whether these are shared singletons is decided where the application providers are
      // assigned, not here.
      this.audioAlbumsViewModelProvider = AudioAlbumsViewModel_Factory.create(provideRestoredStateProvider, appComponentImpl.bindAudioPlayerInteractorProvider, appComponentImpl.bindUserInteractorProvider, appComponentImpl.bindSettingsInteractorProvider, appComponentImpl.bindResourcesManagerProvider, appComponentImpl.provideYandexAnalyticsProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AudioAlbumsFragment audioAlbumsFragment) {
      injectAudioAlbumsFragment(audioAlbumsFragment);
    }

    private AudioAlbumsFragment injectAudioAlbumsFragment(AudioAlbumsFragment instance) {
      // The injector comes from the activity graph, not the application graph. Child fragments are
      // then resolved with the activity's bindings, including MainViewModel.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new ViewModelFactory is built on every injection, but it wraps the same providers. View
      // models therefore still come from those providers, not from the factory instance.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // get() runs once here. The fragment keeps this instance until it is injected again, even if
      // the provider would later return another one.
      BaseFragment_MembersInjector.injectYandexAnalytics(instance, appComponentImpl.provideYandexAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs and adds a per-fragment module on each create().
   */
  private static final class AudioAlbumsFragmentSubcomponentFactory implements FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AudioAlbumsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindAudioAlbums.AudioAlbumsFragmentSubcomponent create(AudioAlbumsFragment instance) {
      // A null fragment fails here with NullPointerException, before a module is allocated.
      Preconditions.checkNotNull(instance);
      // A fresh module per fragment keeps provideRestoredStateProvider bound to this fragment
      // only.
      return new AudioAlbumsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new AudioAlbumsFragmentModule(), instance);
    }
  }

  private static final class TalvitixMultiStackFragmentSubcomponentImpl implements FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final TalvitixMultiStackFragmentSubcomponentImpl talvitixMultiStackFragmentSubcomponentImpl = this;

    private TalvitixMultiStackFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TalvitixMultiStackFragment talvitixMultiStackFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public void inject(TalvitixMultiStackFragment talvitixMultiStackFragment) {
      injectTalvitixMultiStackFragment(talvitixMultiStackFragment);
    }

    private TalvitixMultiStackFragment injectTalvitixMultiStackFragment(
        TalvitixMultiStackFragment instance) {
      // This fragment receives only provideModoProvider. It gets no AndroidInjector or
      // ViewModelFactory, so it cannot use the BaseFragment members that other fragments rely on.
      TalvitixMultiStackFragment_MembersInjector.injectModo(instance, appComponentImpl.provideModoProvider.get());
      return instance;
    }
  }

  /**
   * Keeps both parent graphs, but the subcomponent it creates reads only from the application
   * graph.
   */
  private static final class TalvitixMultiStackFragmentSubcomponentFactory implements FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TalvitixMultiStackFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBindingModule_BindMultiStackFragment.TalvitixMultiStackFragmentSubcomponent create(
        TalvitixMultiStackFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TalvitixMultiStackFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Fills an TalvitixGlideModule with the HTTP client and audio repository from the application
   * graph.
   */
  private static final class TalvitixGlideModuleSubcomponentImpl implements ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent {
    private final TalvitixGlideModuleSubcomponentImpl talvitixGlideModuleSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TalvitixGlideModuleSubcomponentImpl(AppComponentImpl appComponentImpl,
        TalvitixGlideModule seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TalvitixGlideModule talvitixGlideModule) {
      injectTalvitixGlideModule(talvitixGlideModule);
    }

    private TalvitixGlideModule injectTalvitixGlideModule(TalvitixGlideModule instance) {
      // Both values are read from the application graph when the image module is injected. The
      // application providers must already be assigned by then, or get() is called on null.
      TalvitixGlideModule_MembersInjector.injectOkHttpClient(instance, appComponentImpl.providesOkHttpClientProvider.get());
      TalvitixGlideModule_MembersInjector.injectAudioPlayerRepository(instance, appComponentImpl.provideAudioPlayerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The image-module graph has only the application graph as its parent, since it is not tied to
   * any activity.
   */
  private static final class TalvitixGlideModuleSubcomponentFactory implements ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TalvitixGlideModuleSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent create(TalvitixGlideModule seedInstance) {
      // A null seed instance fails here. The seed is passed on but never injected by the
      // constructor; injection happens only through inject().
      Preconditions.checkNotNull(seedInstance);
      return new TalvitixGlideModuleSubcomponentImpl(appComponentImpl, seedInstance);
    }
  }

  /**
   * Holds the application-wide providers. The fields are non-final and start as null.
   * Subcomponents read them (for example bindAudioPlayerInteractorProvider and
   * provideModoProvider) when building their own providers or injecting, so they must be assigned
   * before any subcomponent is created.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<AudioPlayerInteractorImpl> audioPlayerInteractorImplProvider;

    private Provider<AudioPlayerServiceConnection> provideAudioPlayerServiceConnectionProvider;

    private Provider<MusicCategoriesApi> provideAudioPlayerApiProvider;

    private Provider<MeditationRepositoryImpl> meditationRepositoryImplProvider;

    private Provider<Interceptor> provideAuthInterceptorProvider;

    private Provider<AiRecommendationApiService> provideAIRecommendationApiServiceProvider;

    private Provider<AIRecommendationRepository> provideAIRecommendationRepositoryProvider;

    private Provider<AiRecommendationInteractorImpl> aiRecommendationInteractorImplProvider;

    private Provider<AiDoctorApiService> provideAiDoctorApiProvider;

    private Provider<AiDoctorRepository> provideAiDoctorRepositoryProvider;

    private Provider<AiDoctorInteractorImpl> aiDoctorInteractorImplProvider;

    private Provider<NotificationInteractorImpl> notificationInteractorImplProvider;

    private Provider<AppDb> provideAppDbProvider;

    private Provider<DreamBookInteractorImpl> dreamBookInteractorImplProvider;

    private Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider;

    private Provider<MattressManagerImpl> mattressManagerImplProvider;

    private Provider<BluetoothAdapter> provideBtAdapterProvider;

    private Provider<AlbumRepository> provideAlbumRepositoryProvider;

    private Provider<ErgomotionManagerFactory> ergomotionManagerFactoryProvider;

    private Provider<ErgomotionInteractorImpl> ergomotionInteractorImplProvider;

    private Provider<BluetoothRepository> provideBluetoothRepositoryProvider;

    private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

    private Provider<DeviceInteractorImpl> deviceInteractorImplProvider;

    /**
     * Factory providers for the receiver, service, activity and image-module subcomponents. Each
     * one creates a child graph that keeps a reference to this component.
     */
    private Provider<BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory> alarmBootReceiverSubcomponentFactoryProvider;

    private Provider<AudioPlayerServiceModule_ProvideAudioPlayerService.AudioPlayerServiceSubcomponent.Factory> audioPlayerServiceSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

    private Provider<ImageLoadModule_ProvideAppGlideModule.TalvitixGlideModuleSubcomponent.Factory> talvitixGlideModuleSubcomponentFactoryProvider;

    /**
     * The bind* providers expose interfaces, while the *ImplProvider fields hold concrete types.
     * Depend on the bind* field unless the concrete type is really needed.
     */
    private Provider<MeditationRepository> bindMeditationsRepoProvider;

    private Provider<AudioPlayerInteractor> bindAudioPlayerInteractorProvider;

    private Provider<AiRecommendationInteractor> bindAiRecommendationInteractorProvider;

    private Provider<AiDoctorInteractor> bindAiDoctorInteractorProvider;

    private Provider<PillowHelper> bindPillowHelperProvider;

    private Provider<PillowInteractorImpl> pillowInteractorImplProvider;

    private Provider<PillowInteractor> bindPillowInteractorProvider;

    private Provider<SleepDotHelper> bindSleepDotHelperProvider;

    private Provider<SleepDotInteractor> bindSleepDotInteractorProvider;

    private Provider<MattressInteractorImpl> mattressInteractorImplProvider;

    private Provider<MattressInteractor> bindMattressInteractorProvider;

    private Provider<DreamBookInteractor> bindDreamBookInteractorProvider;

    private Provider<NotificationsInteractor> bindNotificationsInteractorProvider;

    private Provider<ErgomotionInteractor> bindErgomotionInteractorProvider;

    private Provider<DeviceInteractor> bindDeviceInteractorProvider;

    private Provider<TermsAcceptInteractor> bindTermsAcceptInteractorProvider;

    private Provider<IntroSurveyInteractorImpl> introSurveyInteractorImplProvider;

    private Provider<SleepAnalysisInteractor> bindSleepAnalysisInteractorProvider;

    private Provider<UserInteractor> bindUserInteractorProvider;

    private Provider<RecommendationsInteractor> bindRecommendationsInteractorProvider;

    private Provider<SettingsInteractor> bindSettingsInteractorProvider;

    private Provider<ResourcesManager> bindResourcesManagerProvider;

    private Provider<IntroSurveyInteractor> bindIntroSurveyInteractorProvider;

    private Provider<ReportsInteractor> bindReportsInteractorProvider;

    private Provider<Mapper<BatteryBean, Battery>> provideBatteryMapperProvider;

    /**
     * The three config mappers differ only by a numeric suffix in the name. Their type parameters
     * say which entity each one maps, so check the generic type rather than the suffix before
     * wiring one in.
     */
    private Provider<Mapper<PillowConfigEntity, PillowConfig>> provideConfigEntityMapperProvider;

    private Provider<Mapper<SleepDotConfigEntity, SleepDotConfig>> provideConfigEntityMapperProvider2;

    private Provider<Mapper<MattressConfigEntity, MattressConfig>> provideConfigEntityMapperProvider3;

    private Provider<AudioPlayerRepository> provideAudioPlayerRepositoryProvider;

    private Provider<WiFiConfigHelper> bindWifiConfigHelperProvider;

    private Provider<PillowManagerImpl> pillowManagerImplProvider;

    private Provider<SleepDotManager> bindSleepDotManagerProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    private Provider<AlarmUtils> provideAlarmUtilsProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<MattressManager> bindMattressManagerProvider;

    private Provider<PillowManager> bindPillowManagerProvider;
  }
}
