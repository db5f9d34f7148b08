/*
 * Builds MeditationPlayerViewModel instances in two steps. get() first calls the constructor
 * through newInstance with an audio player interactor, a settings interactor and the Yandex
 * analytics object, each taken from its provider at call time. It then injects Modo into the new
 * object through BaseViewModel_MembersInjector. create wraps the four providers without asking any
 * of them for a value.
 */
package ru.talvitix.android.presentation.meditations.player;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class MeditationPlayerViewModel_Factory implements Factory<MeditationPlayerViewModel> {
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public MeditationPlayerViewModel_Factory(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MeditationPlayerViewModel get() {
    // The providers are read left to right, and the constructor finishes before Modo exists on the
    // instance, so that constructor must not depend on the navigator.
    MeditationPlayerViewModel instance = newInstance(audioPlayerInteractorProvider.get(), settingsInteractorProvider.get(), yandexAnalyticsProvider.get());
    // This supplies the member that is missing from the constructor's arguments; skipping it
    // leaves the view model without Modo.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MeditationPlayerViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new MeditationPlayerViewModel_Factory(audioPlayerInteractorProvider, settingsInteractorProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Returns an object built by the constructor alone, without Modo; callers who build it this way
   * need MeditationPlayerViewModel_MembersInjector or an equivalent step.
   */
  public static MeditationPlayerViewModel newInstance(
      AudioPlayerInteractor audioPlayerInteractor, SettingsInteractor settingsInteractor,
      YandexAnalytics yandexAnalytics) {
    return new MeditationPlayerViewModel(audioPlayerInteractor, settingsInteractor, yandexAnalytics);
  }
}
