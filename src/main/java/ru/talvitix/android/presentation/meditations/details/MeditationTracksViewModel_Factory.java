/*
 * Builds MeditationTracksViewModel instances for Dagger's object graph. The constructor stores
 * eight providers, and each get() call takes one value from seven of them, passes those to the
 * view model's constructor through newInstance, and then sets the Modo navigator on the finished
 * object through BaseViewModel_MembersInjector. The static create method is another way to obtain
 * this factory. newInstance used alone returns a view model whose Modo has not been injected yet.
 */
package ru.talvitix.android.presentation.meditations.details;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.audiocommon.TrackItemsConverter;
import ru.talvitix.android.data.meditation.MeditationRepository;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class MeditationTracksViewModel_Factory implements Factory<MeditationTracksViewModel> {
  /**
   * Supplies the screen parameters, which are the first constructor argument; like every provider
   * here, it is queried again on each get() call.
   */
  private final Provider<MeditationTracksScreenParams> paramsProvider;

  private final Provider<MeditationRepository> meditationRepositoryProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<TrackItemsConverter> trackItemsConverterProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  /**
   * Modo is not a constructor argument, so this provider is used only after construction, in
   * get().
   */
  private final Provider<Modo> modoProvider;

  public MeditationTracksViewModel_Factory(Provider<MeditationTracksScreenParams> paramsProvider,
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<TrackItemsConverter> trackItemsConverterProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.meditationRepositoryProvider = meditationRepositoryProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.trackItemsConverterProvider = trackItemsConverterProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MeditationTracksViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. The view
    // model's constructor runs before Modo is set, which means code in that constructor cannot see
    // the navigator.
    MeditationTracksViewModel instance = newInstance(paramsProvider.get(), meditationRepositoryProvider.get(), audioPlayerInteractorProvider.get(), settingsInteractorProvider.get(), trackItemsConverterProvider.get(), resourcesManagerProvider.get(), yandexAnalyticsProvider.get());
    // Without this step the object returned by get() would lack Modo; this is the same call the
    // matching members injector makes.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; it only stores the providers and
   * requests no values until get() is called.
   */
  public static MeditationTracksViewModel_Factory create(
      Provider<MeditationTracksScreenParams> paramsProvider,
      Provider<MeditationRepository> meditationRepositoryProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<TrackItemsConverter> trackItemsConverterProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new MeditationTracksViewModel_Factory(paramsProvider, meditationRepositoryProvider, audioPlayerInteractorProvider, settingsInteractorProvider, trackItemsConverterProvider, resourcesManagerProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Constructs the view model from ready values with no member injection; a caller that uses it
   * directly must set Modo itself, for example through MeditationTracksViewModel_MembersInjector.
   */
  public static MeditationTracksViewModel newInstance(MeditationTracksScreenParams params,
      MeditationRepository meditationRepository,
      AudioPlayerInteractor audioPlayerInteractor, SettingsInteractor settingsInteractor,
      TrackItemsConverter trackItemsConverter, ResourcesManager resourcesManager,
      YandexAnalytics yandexAnalytics) {
    return new MeditationTracksViewModel(params, meditationRepository, audioPlayerInteractor, settingsInteractor, trackItemsConverter, resourcesManager, yandexAnalytics);
  }
}
