/*
 * Builds a MainFeatureViewModel from thirteen constructor dependencies plus a Modo instance, all
 * taken from javax.inject providers held by the factory. Each call to get resolves the providers,
 * passes thirteen results positionally to the constructor through newInstance, and then sets Modo
 * on the finished object through BaseViewModel_MembersInjector. The providers are fixed at
 * construction and never replaced, so one factory can produce many view models. A caller that uses
 * newInstance directly gets an object without Modo set and must inject it separately.
 */
package ru.talvitix.android.presentation.mainfeature;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.meditation.database.AlbumRepository;
import ru.talvitix.android.data.network.mainfeture.MainRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;
import ru.talvitix.android.domain.notifications.NotificationsInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.domain.survey.intro.IntroSurveyInteractor;
import ru.talvitix.android.domain.termsaccept.TermsAcceptInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

/**
 * As a Dagger Factory, get runs whenever the graph needs a MainFeatureViewModel, and nothing here
 * caches the result, so every call returns a new view model.
 */
public final class MainFeatureViewModel_Factory implements Factory<MainFeatureViewModel> {
  /**
   * Each provider field is final and assigned once in the constructor, and the field order matches
   * the order in which get reads the providers and the constructor parameters they feed.
   */
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<TermsAcceptInteractor> termsAcceptInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<IntroSurveyInteractor> introSurveyInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Modo is the only provider whose value is not passed to the view model's constructor; get reads
   * it after the view model exists and hands it to the base class injector.
   */
  private final Provider<Modo> modoProvider;

  /**
   * Stores the fourteen providers without calling them, so no dependency is created until get
   * runs.
   */
  public MainFeatureViewModel_Factory(Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<TermsAcceptInteractor> termsAcceptInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntroSurveyInteractor> introSurveyInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<ResourcesManager> resourcesManagerProvider, Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.termsAcceptInteractorProvider = termsAcceptInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.introSurveyInteractorProvider = introSurveyInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MainFeatureViewModel get() {
    // Java evaluates these arguments left to right, so any side effects of creating the
    // dependencies happen in this order. Whether each provider returns a fresh object or a shared
    // one depends on its binding, not on this factory.
    MainFeatureViewModel instance = newInstance(audioPlayerInteractorProvider.get(), settingsInteractorProvider.get(), mainRepositoryProvider.get(), albumRepositoryProvider.get(), pillowInteractorProvider.get(), termsAcceptInteractorProvider.get(), deviceInteractorProvider.get(), notificationsInteractorProvider.get(), introSurveyInteractorProvider.get(), userInteractorProvider.get(), yandexAnalyticsProvider.get(), prefsProvider.get(), resourcesManagerProvider.get());
    // Modo can only be set after the instance exists, so it is not available inside the view
    // model's constructor. Dropping this line would leave the returned view model without Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; each call returns a new
   * factory.
   */
  public static MainFeatureViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<AlbumRepository> albumRepositoryProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<TermsAcceptInteractor> termsAcceptInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<IntroSurveyInteractor> introSurveyInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<ResourcesManager> resourcesManagerProvider, Provider<Modo> modoProvider) {
    return new MainFeatureViewModel_Factory(audioPlayerInteractorProvider, settingsInteractorProvider, mainRepositoryProvider, albumRepositoryProvider, pillowInteractorProvider, termsAcceptInteractorProvider, deviceInteractorProvider, notificationsInteractorProvider, introSurveyInteractorProvider, userInteractorProvider, yandexAnalyticsProvider, prefsProvider, resourcesManagerProvider, modoProvider);
  }

  /**
   * Calls the constructor directly with ready objects and uses no providers. The result has no
   * Modo yet, which is why get injects it right after calling this.
   */
  public static MainFeatureViewModel newInstance(
      AudioPlayerInteractor audioPlayerInteractor, SettingsInteractor settingsInteractor,
      MainRepository mainRepository, AlbumRepository albumRepository,
      PillowInteractor pillowInteractor, TermsAcceptInteractor termsAcceptInteractor,
      DeviceInteractor deviceInteractor, NotificationsInteractor notificationsInteractor,
      IntroSurveyInteractor introSurveyInteractor, UserInteractor userInteractor,
      YandexAnalytics yandexAnalytics, Prefs prefs, ResourcesManager resourcesManager) {
    return new MainFeatureViewModel(audioPlayerInteractor, settingsInteractor, mainRepository, albumRepository, pillowInteractor, termsAcceptInteractor, deviceInteractor, notificationsInteractor, introSurveyInteractor, userInteractor, yandexAnalytics, prefs, resourcesManager);
  }
}
