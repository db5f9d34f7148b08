/*
 * Creates AudioAlbumsViewModel objects under Dagger's Factory interface from seven providers. Six
 * of them feed the constructor: a restored AudioAlbumsState, the audio player, user and settings
 * interactors, a ResourcesManager and YandexAnalytics. The seventh supplies Modo, which is applied
 * only afterwards. A get() call reads each provider once, builds the object through the static
 * newInstance, and then passes the Modo value to BaseViewModel_MembersInjector.injectModo. The
 * static create method only wraps the constructor. newInstance builds the object without the Modo
 * step.
 */
package ru.talvitix.android.presentation.audioplayer.audioalbums;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.resources.ResourcesManager;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.profile.UserInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class AudioAlbumsViewModel_Factory implements Factory<AudioAlbumsViewModel> {
  /**
   * The value it yields becomes the view model's first constructor argument, ahead of the
   * interactors.
   */
  private final Provider<AudioAlbumsState> restoredStateProvider;

  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public AudioAlbumsViewModel_Factory(Provider<AudioAlbumsState> restoredStateProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.restoredStateProvider = restoredStateProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AudioAlbumsViewModel get() {
    // Providers are read in constructor argument order, one get() each per call. If a provider
    // creates new objects, this view model receives its own copies, and each call returns a new
    // AudioAlbumsViewModel.
    AudioAlbumsViewModel instance = newInstance(restoredStateProvider.get(), audioPlayerInteractorProvider.get(), userInteractorProvider.get(), settingsInteractorProvider.get(), resourcesManagerProvider.get(), yandexAnalyticsProvider.get());
    // Modo is not a constructor parameter, so it can only be set on the finished instance. Nothing
    // inside the constructor can see this value.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static AudioAlbumsViewModel_Factory create(
      Provider<AudioAlbumsState> restoredStateProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new AudioAlbumsViewModel_Factory(restoredStateProvider, audioPlayerInteractorProvider, userInteractorProvider, settingsInteractorProvider, resourcesManagerProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * A view model returned from here has not had injectModo applied. Code that builds one by hand
   * should follow up with AudioAlbumsViewModel_MembersInjector.
   */
  public static AudioAlbumsViewModel newInstance(AudioAlbumsState restoredState,
      AudioPlayerInteractor audioPlayerInteractor, UserInteractor userInteractor,
      SettingsInteractor settingsInteractor, ResourcesManager resourcesManager,
      YandexAnalytics yandexAnalytics) {
    return new AudioAlbumsViewModel(restoredState, audioPlayerInteractor, userInteractor, settingsInteractor, resourcesManager, yandexAnalytics);
  }
}
