/*
 * Builds DevicesInfoViewModel objects whose constructor takes only a YandexAnalytics, then sets
 * Modo through BaseViewModel_MembersInjector.injectModo. Each get() call reads both providers and
 * returns a new ViewModel.
 */
package ru.talvitix.android.presentation.devicesinfo;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

public final class DevicesInfoViewModel_Factory implements Factory<DevicesInfoViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public DevicesInfoViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DevicesInfoViewModel get() {
    DevicesInfoViewModel instance = newInstance(yandexAnalyticsProvider.get());
    // Runs after newInstance, so Modo is not yet set while the constructor executes.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DevicesInfoViewModel_Factory create(
      Provider<YandexAnalytics> yandexAnalyticsProvider, Provider<Modo> modoProvider) {
    return new DevicesInfoViewModel_Factory(yandexAnalyticsProvider, modoProvider);
  }

  /**
   * Skips Modo injection, so callers that use it directly need
   * DevicesInfoViewModel_MembersInjector or injectModo afterwards.
   */
  public static DevicesInfoViewModel newInstance(YandexAnalytics yandexAnalytics) {
    return new DevicesInfoViewModel(yandexAnalytics);
  }
}
