/*
 * Assembles DreamBookSelectViewModel. get() resolves five constructor dependencies: analytics, the
 * dream-book, audio-player and settings interactors, and prefs. It builds the instance through
 * newInstance and afterwards injects the Modo navigator via the shared BaseViewModel injector. The
 * constructor sees only those five values, and Modo is set once construction has finished. create
 * and the public constructor are interchangeable ways to wire the six providers.
 */
package ru.talvitix.android.presentation.dreambook.select;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.domain.audioplayer.AudioPlayerInteractor;
import ru.talvitix.android.domain.dreambook.DreamBookInteractor;
import ru.talvitix.android.domain.settings.SettingsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookSelectViewModel_Factory implements Factory<DreamBookSelectViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<DreamBookInteractor> dreamBookInteractorProvider;

  // Provider for the audio-player interactor, resolved once per get() and passed as the third
  // constructor argument.
  private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Modo> modoProvider;

  public DreamBookSelectViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.dreamBookInteractorProvider = dreamBookInteractorProvider;
    this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DreamBookSelectViewModel get() {
    // Providers are called left to right in constructor order, one call each, so every get()
    // produces a new view model. Whether the dependencies themselves are shared depends on each
    // provider's scope.
    DreamBookSelectViewModel instance = newInstance(yandexAnalyticsProvider.get(), dreamBookInteractorProvider.get(), audioPlayerInteractorProvider.get(), settingsInteractorProvider.get(), prefsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DreamBookSelectViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DreamBookInteractor> dreamBookInteractorProvider,
      Provider<AudioPlayerInteractor> audioPlayerInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DreamBookSelectViewModel_Factory(yandexAnalyticsProvider, dreamBookInteractorProvider, audioPlayerInteractorProvider, settingsInteractorProvider, prefsProvider, modoProvider);
  }

  // The positional order here must match DreamBookSelectViewModel's constructor. The result lacks
  // Modo until injectModo or the MembersInjector runs.
  public static DreamBookSelectViewModel newInstance(YandexAnalytics yandexAnalytics,
      DreamBookInteractor dreamBookInteractor, AudioPlayerInteractor audioPlayerInteractor,
      SettingsInteractor settingsInteractor, Prefs prefs) {
    return new DreamBookSelectViewModel(yandexAnalytics, dreamBookInteractor, audioPlayerInteractor, settingsInteractor, prefs);
  }
}
