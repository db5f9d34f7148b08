/*
 * Produces DreamBookWelcomeViewModel instances. get() takes analytics and prefs from their
 * providers and passes them to the constructor through newInstance. It then sets the Modo
 * navigator through BaseViewModel_MembersInjector. Modo is absent during construction and present
 * by the time get() returns.
 */
package ru.talvitix.android.presentation.dreambook.welcome;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DreamBookWelcomeViewModel_Factory implements Factory<DreamBookWelcomeViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  // Held separately from the constructor providers because Modo is injected into the base view
  // model only after construction.
  private final Provider<Modo> modoProvider;

  public DreamBookWelcomeViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Prefs> prefsProvider, Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DreamBookWelcomeViewModel get() {
    // One lookup per provider per call, so each get() returns a distinct view model.
    DreamBookWelcomeViewModel instance = newInstance(yandexAnalyticsProvider.get(), prefsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DreamBookWelcomeViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DreamBookWelcomeViewModel_Factory(yandexAnalyticsProvider, prefsProvider, modoProvider);
  }

  // Builds without Modo, so direct callers must follow up with injectModo or
  // DreamBookWelcomeViewModel_MembersInjector.
  public static DreamBookWelcomeViewModel newInstance(YandexAnalytics yandexAnalytics,
      Prefs prefs) {
    return new DreamBookWelcomeViewModel(yandexAnalytics, prefs);
  }
}
