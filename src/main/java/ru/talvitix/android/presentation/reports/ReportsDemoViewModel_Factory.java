/*
 * Builds ReportsDemoViewModel objects for Dagger. get() queries prefsProvider and then
 * yandexAnalyticsProvider and passes both values to the constructor through newInstance. It then
 * hands the new object and a Modo from modoProvider to BaseViewModel_MembersInjector.injectModo.
 * The providers are stored once and queried on every get() call.
 */
package ru.talvitix.android.presentation.reports;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class ReportsDemoViewModel_Factory implements Factory<ReportsDemoViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public ReportsDemoViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.prefsProvider = prefsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public ReportsDemoViewModel get() {
    ReportsDemoViewModel instance = newInstance(prefsProvider.get(), yandexAnalyticsProvider.get());
    // Comes after construction, so the injected Modo is not yet present while the
    // ReportsDemoViewModel constructor runs.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static ReportsDemoViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new ReportsDemoViewModel_Factory(prefsProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Returns an instance with no injectModo applied; code outside get() must add the Modo itself.
   */
  public static ReportsDemoViewModel newInstance(Prefs prefs, YandexAnalytics yandexAnalytics) {
    return new ReportsDemoViewModel(prefs, yandexAnalytics);
  }
}
