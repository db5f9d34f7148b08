/*
 * Produces AudioTracksViewModel objects under Dagger's Factory interface from nine providers.
 * Eight of them supply constructor arguments: a restored AudioTracksState,
 * AudioTracksScreenParams, the audio player, user and settings interactors, a TrackItemsConverter,
 * a ResourcesManager and YandexAnalytics. Modo is applied only after the object exists. A get()
 * call reads each provider once, passes the eight values to the static newInstance, and then calls
 * BaseViewModel_MembersInjector.injectModo on the result. The static create method is equivalent
 * to the constructor. newInstance alone leaves out the Modo step.
 */
package ru.talvitix.android.presentation.audioplayer.audiotracks;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.audiocommon.TrackItemsConverter;
import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class AudioTracksViewModel_Factory implements Factory<AudioTracksViewModel> {
  /**
   * Supplies the constructor's first argument, which comes before the screen parameters and the
   * services.
   */
  private final Provider<AudioTracksState> restoredStateProvider;

  /**
   * Its value is the constructor's second argument, so the parameters chosen for the screen come
   * from whatever this provider is bound to.
   */
  private final Provider<AudioTracksScreenParams> screenParamsProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<TrackItemsConverter> trackItemsConverterProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public AudioTracksViewModel_Factory(Provider<AudioTracksState> restoredStateProvider,
      Provider<AudioTracksScreenParams> screenParamsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<TrackItemsConverter> trackItemsConverterProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.screenParamsProvider = screenParamsProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.trackItemsConverterProvider = trackItemsConverterProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AudioTracksViewModel get() {
    // The argument order here must match the AudioTracksViewModel constructor exactly. Every
    // provider is read again on each call, so each get() returns a new view model with freshly
    // obtained dependencies.
    AudioTracksViewModel instance = newInstance(restoredStateProvider.get(), screenParamsProvider.get(), audioPlayerInteractorProvider.get(), userInteractorProvider.get(), settingsInteractorProvider.get(), trackItemsConverterProvider.get(), resourcesManagerProvider.get(), yandexAnalyticsProvider.get());
    // The constructor takes no Modo, so it is set here on the finished instance; without this line
    // the returned view model would lack the value injectModo hands over.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers, in the same order as the constructor, and just wraps them in a
   * new factory.
   */
  public static AudioTracksViewModel_Factory create(Provider<AudioTracksState> restoredStateProvider,
      Provider<AudioTracksScreenParams> screenParamsProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<TrackItemsConverter> trackItemsConverterProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new AudioTracksViewModel_Factory(restoredStateProvider, screenParamsProvider, audioPlayerInteractorProvider, userInteractorProvider, settingsInteractorProvider, trackItemsConverterProvider, resourcesManagerProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Builds the view model without touching Modo. A caller using this directly must then run
   * AudioTracksViewModel_MembersInjector, or injectModo, to complete the object.
   */
  public static AudioTracksViewModel newInstance(AudioTracksState restoredState,
      AudioTracksScreenParams screenParams, AudioPlayerInteractor audioPlayerInteractor,
      UserInteractor userInteractor, SettingsInteractor settingsInteractor,
      TrackItemsConverter trackItemsConverter, ResourcesManager resourcesManager,
      YandexAnalytics yandexAnalytics) {
    return new AudioTracksViewModel(restoredState, screenParams, audioPlayerInteractor, userInteractor, settingsInteractor, trackItemsConverter, resourcesManager, yandexAnalytics);
  }
}
