/*
 * Creates MonitoringDevicesInfoViewModel objects. get() reads the Analytics and YandexAnalytics
 * providers in that order, passes both values to the constructor through newInstance, and then
 * sets Modo on the result with BaseViewModel_MembersInjector. The constructor and create only
 * store providers, so no dependency is resolved until get() runs.
 */
package ru.talvitix.android.presentation.monitoringdevicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class MonitoringDevicesInfoViewModel_Factory implements Factory<MonitoringDevicesInfoViewModel> {
  /**
   * Two analytics types are taken as separate constructor arguments, and they are passed in the
   * order this field and the next one are declared.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public MonitoringDevicesInfoViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public MonitoringDevicesInfoViewModel get() {
    // Construction comes first, so Modo is absent while the constructor runs.
    MonitoringDevicesInfoViewModel instance = newInstance(analyticsProvider.get(), yandexAnalyticsProvider.get());
    // Applies the one dependency that is not passed to the constructor.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static MonitoringDevicesInfoViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    return new MonitoringDevicesInfoViewModel_Factory(analyticsProvider, yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Skips member injection, so the returned view model has no Modo until it is injected
   * separately.
   */
  public static MonitoringDevicesInfoViewModel newInstance(Analytics analytics,
      YandexAnalytics yandexAnalytics) {
    return new MonitoringDevicesInfoViewModel(analytics, yandexAnalytics);
  }
}
