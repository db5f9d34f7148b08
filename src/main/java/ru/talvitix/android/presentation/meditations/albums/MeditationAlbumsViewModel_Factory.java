/*
 * Builds MeditationAlbumsViewModel objects for Dagger's Factory interface. The meditation
 * repository, settings, audio player, resources and analytics providers supply the five
 * constructor arguments through newInstance. Modo comes from a separate provider and reaches the
 * object only after construction, through BaseViewModel_MembersInjector.injectModo. Providers are
 * the factory's only state, and create simply wraps the public constructor.
 */
package ru.talvitix.android.presentation.meditations.albums;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings("unchecked")
public final class MeditationAlbumsViewModel_Factory implements Factory<MeditationAlbumsViewModel> {
  /**
   * Providers are held instead of resolved objects, so every get() asks each one again; whether
   * that yields a shared or fresh object is up to the provider.
   */
  private final Provider<MeditationRepository> meditationRepositoryProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  /**
   * The argument order here must stay in step with create and with newInstance's parameter list.
   * All six types differ, so a swap shows up as a compile error.
   */
  public MeditationAlbumsViewModel_Factory(
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    this.meditationRepositoryProvider = meditationRepositoryProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MeditationAlbumsViewModel get() {
    // Calls five providers, in the constructor's order: repository, settings, audio player,
    // resources, analytics. An exception from any of them ends get() before the Modo provider is
    // asked.
    MeditationAlbumsViewModel instance = newInstance(meditationRepositoryProvider.get(), settingsInteractorProvider.get(), audioPlayerInteractorProvider.get(), resourcesManagerProvider.get(), yandexAnalyticsProvider.get());
    // Runs after construction, so whatever injectModo supplies is absent while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MeditationAlbumsViewModel_Factory create(
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new MeditationAlbumsViewModel_Factory(meditationRepositoryProvider, settingsInteractorProvider, audioPlayerInteractorProvider, resourcesManagerProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Passes the five arguments straight through. A result from this method alone has no Modo until
   * something calls injectModo on it.
   */
  public static MeditationAlbumsViewModel newInstance(
      MeditationRepository meditationRepository, SettingsInteractor settingsInteractor,
      AudioPlayerInteractor audioPlayerInteractor, ResourcesManager resourcesManager,
      YandexAnalytics yandexAnalytics) {
    return new MeditationAlbumsViewModel(meditationRepository, settingsInteractor, audioPlayerInteractor, resourcesManager, yandexAnalytics);
  }
}
