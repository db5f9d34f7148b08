/*
 * Builds DevicePlaceholderViewModel objects from five providers. Four of them supply the
 * constructor arguments: two analytics objects, the screen params and Prefs. The fifth supplies a
 * Modo, which goes in through BaseViewModel_MembersInjector.injectModo after construction. Each
 * get() call reads every provider once and returns a new ViewModel. create only bundles the
 * providers, and newInstance only runs the constructor.
 */
package ru.talvitix.android.presentation.deviceplaceholder;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.firebase.Analytics;

public final class DevicePlaceholderViewModel_Factory implements Factory<DevicePlaceholderViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<DevicePlaceholderFragmentParams> paramsProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Kept apart from the other four because Modo is not a constructor argument, and get() reads it
   * only once the instance exists.
   */
  private final Provider<Modo> modoProvider;

  public DevicePlaceholderViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DevicePlaceholderFragmentParams> paramsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.paramsProvider = paramsProvider;
    this.prefsProvider = prefsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public DevicePlaceholderViewModel get() {
    DevicePlaceholderViewModel instance = newInstance(analyticsProvider.get(), yandexAnalyticsProvider.get(), paramsProvider.get(), prefsProvider.get());
    // Modo is set only after the constructor has returned, so nothing that runs inside the
    // constructor can see it. The order cannot be swapped, because injection needs the finished
    // instance.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static DevicePlaceholderViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<DevicePlaceholderFragmentParams> paramsProvider, Provider<Prefs> prefsProvider,
      Provider<Modo> modoProvider) {
    return new DevicePlaceholderViewModel_Factory(analyticsProvider, yandexAnalyticsProvider, paramsProvider, prefsProvider, modoProvider);
  }

  /**
   * Runs the constructor alone and injects no Modo, so a caller using it directly must inject Modo
   * itself, as DevicePlaceholderViewModel_MembersInjector does.
   */
  public static DevicePlaceholderViewModel newInstance(Analytics analytics,
      YandexAnalytics yandexAnalytics, DevicePlaceholderFragmentParams params, Prefs prefs) {
    return new DevicePlaceholderViewModel(analytics, yandexAnalytics, params, prefs);
  }
}
