package ru.talvitix.android.di.app;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.yariksoffice.lingver.Lingver;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import retrofit2.Retrofit;
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;
import ru.talvitix.android.data.banner.BannerRepository;
import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService;
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository;
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository;
import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService;
import ru.talvitix.android.data.network.dreambook.DreamBookApiService;
import ru.talvitix.android.data.network.dreambook.DreamBookRepository;
import ru.talvitix.android.data.network.mainfeture.MainApiService;
import ru.talvitix.android.data.network.mainfeture.MainRepository;
import ru.talvitix.android.data.network.notification.NotificationsApiService;
import ru.talvitix.android.data.network.notification.NotificationsRepository;
import ru.talvitix.android.data.network.story.StoryApiService;
import ru.talvitix.android.data.network.story.StoryNetworkRepository;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService;
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository;
import ru.talvitix.android.data.network.terms.TermsAcceptRepository;
import ru.talvitix.android.data.network.terms.TermsApiService;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.story.StoryRepository;
import ru.talvitix.android.di.ActivityBindingModule_BindAlarmActivityModule;
import ru.talvitix.android.di.FragmentBindingModule_BindDreamAnalysisFragment;
import ru.talvitix.android.di.airecommendation.AiRecommendationFragmentModule;
import ru.talvitix.android.di.core.AnalyticsModule;
import ru.talvitix.android.di.core.ViewModelFactory;
import ru.talvitix.android.di.ergomotion.ErgomotionMappersModule;
import ru.talvitix.android.di.mattress.MattressMappersModule;
import ru.talvitix.android.di.mattress.MattressModule;
import ru.talvitix.android.di.pillow.PillowMappersModule;
import ru.talvitix.android.di.pillow.PillowModule;
import ru.talvitix.android.di.sleepdot.SleepDotMappersModule;
import ru.talvitix.android.di.sleepdot.SleepDotModule;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractor;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl;
import ru.talvitix.android.domain.aidoctor.AiDoctorInteractorImpl_Factory;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl;
import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractorImpl_Factory;
import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl;
import ru.talvitix.android.domain.dreambook.DreamBookInteractorImpl_Factory;
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl;
import ru.talvitix.android.domain.notifications.NotificationInteractorImpl_Factory;
import ru.talvitix.android.domain.notifications.NotificationsInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractor;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl;
import ru.talvitix.android.domain.sleepAnalysis.SleepAnalysisInteractorImpl_Factory;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractorImpl_Factory;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractorImpl_Factory;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationFragment;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationParams;
import ru.talvitix.android.presentation.airecommendation.AiRecommendationViewModel;
import ru.talvitix.android.presentation.core.BaseActivity_MembersInjector;
import ru.talvitix.android.presentation.main.MainViewModel;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmActivity;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmViewModel;
import ru.talvitix.android.presentation.smartclock.alarm.AlarmViewModel_Factory;
import ru.talvitix.android.util.alarm.AlarmBootReceiver;
import ru.talvitix.android.util.alarm.AlarmBootReceiver_MembersInjector;
import ru.talvitix.android.util.alarm.AlarmReceiver;
import ru.talvitix.android.util.alarm.AlarmReceiver_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AiDoctorInteractorImpl> aiDoctorInteractorImplProvider;

    private Provider<AiRecommendationInteractorImpl> aiRecommendationInteractorImplProvider;

    private Provider<AiDoctorInteractor> bindAiDoctorInteractorProvider;

    private Provider<AiRecommendationInteractor> bindAiRecommendationInteractorProvider;

    private Provider<DreamBookInteractor> bindDreamBookInteractorProvider;

    private Provider<IntroSurveyInteractor> bindIntroSurveyInteractorProvider;

    private Provider<MeditationRepository> bindMeditationsRepoProvider;

    private Provider<NotificationsInteractor> bindNotificationsInteractorProvider;

    private Provider<SettingsInteractor> bindSettingsInteractorProvider;

    private Provider<SleepAnalysisInteractor> bindSleepAnalysisInteractorProvider;

    private Provider<TermsAcceptInteractor> bindTermsAcceptInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<DreamBookInteractorImpl> dreamBookInteractorImplProvider;

    private Provider<IntroSurveyInteractorImpl> introSurveyInteractorImplProvider;

    private Provider<NotificationInteractorImpl> notificationInteractorImplProvider;

    private Provider<AiRecommendationApiService> provideAIRecommendationApiServiceProvider;

    private Provider<AIRecommendationRepository> provideAIRecommendationRepositoryProvider;

    private Provider<AiDoctorApiService> provideAiDoctorApiProvider;

    private Provider<AiDoctorRepository> provideAiDoctorRepositoryProvider;

    private Provider<AlbumRepository> provideAlbumRepositoryProvider;

    private Provider<AppDb> provideAppDbProvider;

    private Provider<MusicCategoriesApi> provideAudioPlayerApiProvider;

    private Provider<BannerRepository> provideBannerRepositoryProvider;

    private Provider<DreamBookApiService> provideDreamBookApiProvider;

    private Provider<DreamBookRepository> provideDreamBookRepositoryProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<IntroSurveyApiService> provideIntroSurveyApiProvider;

    private Provider<IntroSurveyRepository> provideIntroSurveyRepositoryProvider;

    private Provider<Lingver> provideLingverProvider;

    private Provider<MainApiService> provideMainApiProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<NotificationsApiService> provideNotificationsApiProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<SleepAnalysisApiService> provideSleepAnalysisApiProvider;

    private Provider<SleepAnalysisRepository> provideSleepAnalysisNetworkRepositoryProvider;

    private Provider<StoryApiService> provideStoriesApiProvider;

    private Provider<StoryNetworkRepository> provideStoryNetworkRepositoryProvider;

    private Provider<StoryRepository> provideStoryRepositoryProvider;

    private Provider<TermsAcceptRepository> provideTermsAcceptRepositoryProvider;

    private Provider<TermsApiService> provideTermsApiProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<SleepAnalysisInteractorImpl> sleepAnalysisInteractorImplProvider;

    private Provider<TermsAcceptInteractorImpl> termsAcceptInteractorImplProvider;

    /**
     * Continues wiring the component's providers. Every factory here receives the current value of
     * the provider fields it is given, and later reassigning a field does not reach a factory that
     * already holds the old value. So the shared inputs read here (providesRetrofitProvider,
     * providePrefsProvider, bindSettingsInteractorProvider, provideAppDbProvider,
     * provideLingverProvider, contextProvider and the other upstream fields) must already be set.
     * A factory built while one of them is still null keeps that null and fails only when get() is
     * first called.
     */
    private void initialize2(final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final PillowModule pillowModuleParam, final PillowMappersModule pillowMappersModuleParam, final SleepDotModule sleepDotModuleParam, final SleepDotMappersModule sleepDotMappersModuleParam, final ErgomotionMappersModule ergomotionMappersModuleParam, final MattressModule mattressModuleParam, final MattressMappersModule mattressMappersModuleParam, final AnalyticsModule analyticsModuleParam, final Context contextParam) {
      // DoubleCheck.provider makes get() return one instance for the lifetime of this component,
      // created on first use under a lock. Each API service here is built from the single shared
      // Retrofit provider.
      this.provideSleepAnalysisApiProvider = DoubleCheck.provider(NetworkModule_ProvideSleepAnalysisApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideSleepAnalysisNetworkRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSleepAnalysisNetworkRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideSleepAnalysisApiProvider, bindSettingsInteractorProvider));
      this.provideAlbumRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAlbumRepositoryFactory.create(dataModuleParam, provideAppDbProvider));
      this.provideMainRepositoryProvider = NetworkModule_ProvideMainRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideAudioPlayerApiProvider, bindSettingsInteractorProvider, bindMeditationsRepoProvider, provideMainApiProvider, provideStoryRepositoryProvider, provideBannerRepositoryProvider, provideSleepAnalysisNetworkRepositoryProvider, provideAlbumRepositoryProvider);
      this.provideTermsApiProvider = DoubleCheck.provider(NetworkModule_ProvideTermsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideTermsAcceptRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideTermsAcceptRepositoryFactory.create(networkModuleParam, provideTermsApiProvider));
      // The Impl factory alone is unscoped and creates a fresh interactor on each get(). Only the
      // DoubleCheck-wrapped binding on the next line hands out one shared instance. Depend on the
      // interface binding if sharing matters.
      this.termsAcceptInteractorImplProvider = TermsAcceptInteractorImpl_Factory.create(provideTermsAcceptRepositoryProvider);
      this.bindTermsAcceptInteractorProvider = DoubleCheck.provider(termsAcceptInteractorImplProvider);
      this.provideNotificationsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationsApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideNotificationsRepositoryProvider = NetworkModule_ProvideNotificationsRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideNotificationsApiProvider, bindSettingsInteractorProvider);
      this.notificationInteractorImplProvider = NotificationInteractorImpl_Factory.create(provideNotificationsRepositoryProvider);
      this.bindNotificationsInteractorProvider = DoubleCheck.provider(notificationInteractorImplProvider);
      this.provideIntroSurveyApiProvider = DoubleCheck.provider(NetworkModule_ProvideIntroSurveyApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideIntroSurveyRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideIntroSurveyRepositoryFactory.create(networkModuleParam, provideIntroSurveyApiProvider));
      this.introSurveyInteractorImplProvider = IntroSurveyInteractorImpl_Factory.create(bindSettingsInteractorProvider, provideIntroSurveyRepositoryProvider);
      this.bindIntroSurveyInteractorProvider = DoubleCheck.provider(introSurveyInteractorImplProvider);
      this.provideStoriesApiProvider = DoubleCheck.provider(NetworkModule_ProvideStoriesApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // This is unscoped like the notifications repository, so each get() returns a new
      // StoryNetworkRepository over the shared stories API.
      this.provideStoryNetworkRepositoryProvider = NetworkModule_ProvideStoryNetworkRepositoryFactory.create(networkModuleParam, providePrefsProvider, provideStoriesApiProvider);
      this.sleepAnalysisInteractorImplProvider = SleepAnalysisInteractorImpl_Factory.create(provideSleepAnalysisNetworkRepositoryProvider);
      this.bindSleepAnalysisInteractorProvider = DoubleCheck.provider(sleepAnalysisInteractorImplProvider);
      this.provideDreamBookApiProvider = DoubleCheck.provider(NetworkModule_ProvideDreamBookApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideDreamBookRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideDreamBookRepositoryFactory.create(networkModuleParam, provideDreamBookApiProvider));
      // Besides its repository, this interactor takes the settings interactor and Prefs, so both
      // must be assigned before this line.
      this.dreamBookInteractorImplProvider = DreamBookInteractorImpl_Factory.create(provideDreamBookRepositoryProvider, bindSettingsInteractorProvider, providePrefsProvider);
      this.bindDreamBookInteractorProvider = DoubleCheck.provider(dreamBookInteractorImplProvider);
      this.provideAiDoctorApiProvider = DoubleCheck.provider(NetworkModule_ProvideAiDoctorApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAiDoctorRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAiDoctorRepositoryFactory.create(networkModuleParam, provideAiDoctorApiProvider));
      this.aiDoctorInteractorImplProvider = AiDoctorInteractorImpl_Factory.create(provideAiDoctorRepositoryProvider, bindSettingsInteractorProvider);
      this.bindAiDoctorInteractorProvider = DoubleCheck.provider(aiDoctorInteractorImplProvider);
      this.provideAIRecommendationApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAIRecommendationApiServiceFactory.create(networkModuleParam, providesRetrofitProvider));
      this.provideAIRecommendationRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideAIRecommendationRepositoryFactory.create(networkModuleParam, provideAIRecommendationApiServiceProvider));
      // This interactor also needs Lingver and Prefs, in addition to its repository.
      this.aiRecommendationInteractorImplProvider = AiRecommendationInteractorImpl_Factory.create(provideAIRecommendationRepositoryProvider, provideLingverProvider, providePrefsProvider);
      this.bindAiRecommendationInteractorProvider = DoubleCheck.provider(aiRecommendationInteractorImplProvider);
      // This is scoped, so the whole component shares one ExoPlayer instance, built from the
      // context provider on first get().
      this.provideExoPlayerProvider = DoubleCheck.provider(DataModule_ProvideExoPlayerFactory.create(dataModuleParam, contextProvider));
    }

    @Override
    public void inject(DaggerApplication application) {
      injectDaggerApplication(application);
    }

    @Override
    public Prefs prefs() {
      return providePrefsProvider.get();
    }

    /**
     * This sets the application's Android injector, through which activities, fragments and
     * receivers get their own subcomponents.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AlarmReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent {
    private final AlarmReceiverSubcomponentImpl alarmReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, AlarmReceiver receiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    /**
     * The device interactor is fetched at injection time, once per receiver instance.
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectDeviceInteractor(instance, appComponentImpl.bindDeviceInteractorProvider.get());
      return instance;
    }
  }

  private static final class AlarmReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver receiver) {
      // A null receiver throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new AlarmReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class AlarmBootReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent {
    private final AlarmBootReceiverSubcomponentImpl alarmBootReceiverSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, AlarmBootReceiver receiverParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmBootReceiver receiver) {
      injectAlarmBootReceiver(receiver);
    }

    private AlarmBootReceiver injectAlarmBootReceiver(AlarmBootReceiver instance) {
      // The device interactor is fetched once per receiver instance, when it is injected.
      AlarmBootReceiver_MembersInjector.injectDeviceInteractor(instance, appComponentImpl.bindDeviceInteractorProvider.get());
      return instance;
    }
  }

  private static final class AlarmBootReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmBootReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ContributesAlarmBootReceiver.AlarmBootReceiverSubcomponent create(AlarmBootReceiver receiver) {
      // A null receiver throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new AlarmBootReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  private static final class AlarmActivitySubcomponentImpl implements ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent {
    private Provider<AlarmViewModel> alarmViewModelProvider;

    private final AlarmActivitySubcomponentImpl alarmActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AlarmActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      // This runs from the constructor. The component's smart-clock and Modo providers must
      // therefore already be assigned by the time an activity subcomponent is created.
      initialize(activityParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast widens the AlarmViewModel provider to the map's Provider<ViewModel> value
      // type. That cast is why the class suppresses unchecked and rawtypes warnings.
      // ImmutableMap.of throws IllegalArgumentException on a repeated key, so each ViewModel class
      // may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AlarmViewModel.class, (javax.inject.Provider) alarmViewModelProvider);
    }

    /**
     * Each call builds a new factory and a new map. It is called once per activity injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AlarmActivity activity) {
      // The AlarmViewModel factory is unscoped, so every get() creates a new AlarmViewModel.
      this.alarmViewModelProvider = AlarmViewModel_Factory.create(appComponentImpl.provideSmartClockRepositoryProvider, appComponentImpl.provideModoProvider);
    }

    @Override
    public void inject(AlarmActivity activity) {
      injectAlarmActivity(activity);
    }

    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      // The Android injector is set first, then the view model factory. Both are set before the
      // activity uses either.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private static final class AlarmActivitySubcomponentFactory implements ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_BindAlarmActivityModule.AlarmActivitySubcomponent create(AlarmActivity activity) {
      // A null activity throws NullPointerException here, and no subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AlarmActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // A fragment-level subcomponent nested under the main activity subcomponent. It can see both
  // app-level and activity-level bindings.
  private static final class AiRecommendationFragmentSubcomponentImpl implements FragmentBindingModule_BindDreamAnalysisFragment.AiRecommendationFragmentSubcomponent {
    private Provider<AiRecommendationViewModel> aiRecommendationViewModelProvider;

    private Provider<AiRecommendationFragment> p0Provider;

    private Provider<AiRecommendationParams> provideInitialArgsProvider;

    private final AiRecommendationFragmentSubcomponentImpl aiRecommendationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parents are stored before initialize runs.
     */
    private AiRecommendationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, AiRecommendationFragmentModule aiRecommendationFragmentModuleParam, AiRecommendationFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(aiRecommendationFragmentModuleParam, fragmentParam);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map exposes the activity's MainViewModel provider alongside the fragment's own
      // AiRecommendationViewModel. This lets the fragment's factory resolve either class. Keys
      // must stay distinct or ImmutableMap.of throws IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider, AiRecommendationViewModel.class, (javax.inject.Provider) aiRecommendationViewModelProvider);
    }

    /**
     * A new factory and map are built on every call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
