/*
 * Creates a SleepDevicesInfoViewModel from two analytics dependencies and then sets the base view
 * model's Modo member. The providers are stored untouched and only asked for values inside get, so
 * every request queries them again.
 */
package ru.talvitix.android.presentation.sleepdevicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class SleepDevicesInfoViewModel_Factory implements Factory<SleepDevicesInfoViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public SleepDevicesInfoViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public SleepDevicesInfoViewModel get() {
    // The first analytics provider is called before the second one, and Modo is fetched only after
    // the constructor returns.
    SleepDevicesInfoViewModel instance = newInstance(analyticsProvider.get(), yandexAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  /**
   * Takes the same three providers in the same order as the constructor and passes them straight
   * through.
   */
  public static SleepDevicesInfoViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new SleepDevicesInfoViewModel_Factory(analyticsProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Skips the providers and Modo injection, so the returned view model has no Modo until something
   * injects it.
   */
  public static SleepDevicesInfoViewModel newInstance(Analytics analytics,
      YandexAnalytics yandexAnalytics) {
    return new SleepDevicesInfoViewModel(analytics, yandexAnalytics);
  }
}
