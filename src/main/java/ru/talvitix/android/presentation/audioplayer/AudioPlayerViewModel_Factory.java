/*
 * Builds AudioPlayerViewModel objects under Dagger's Factory contract from four providers. Each
 * get() call reads every provider, passes the AudioPlayerInteractor, SettingsInteractor and
 * YandexAnalytics values to the constructor through newInstance, and then hands the Modo value to
 * BaseViewModel_MembersInjector.injectModo on the finished object. Modo is never a constructor
 * argument, so it reaches the view model only after the constructor has returned.
 */
package ru.talvitix.android.presentation.audioplayer;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public AudioPlayerViewModel_Factory(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Nothing is cached here: each call asks every provider again and returns a new view model, so
    // two get() calls give two distinct instances.
    AudioPlayerViewModel instance = newInstance(audioPlayerInteractorProvider.get(), settingsInteractorProvider.get(), yandexAnalyticsProvider.get());
    // This step must follow construction because injectModo needs the built instance; leaving it
    // out returns a view model that never received its Modo value.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static AudioPlayerViewModel_Factory create(
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    return new AudioPlayerViewModel_Factory(audioPlayerInteractorProvider, settingsInteractorProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * This builds the view model without the Modo step, so code that calls it directly has to apply
   * injectModo, for example through AudioPlayerViewModel_MembersInjector, on its own.
   */
  public static AudioPlayerViewModel newInstance(AudioPlayerInteractor audioPlayerInteractor,
      SettingsInteractor settingsInteractor, YandexAnalytics yandexAnalytics) {
    return new AudioPlayerViewModel(audioPlayerInteractor, settingsInteractor, yandexAnalytics);
  }
}
