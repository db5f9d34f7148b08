/*
 * Builds WelcomeViewModel instances for Dagger: the analytics dependency goes through the
 * constructor, then the Modo field declared on the base view model is filled through
 * BaseViewModel_MembersInjector. Each get() call reads both providers again, so whether instances
 * share values depends on what the providers return.
 */
package ru.talvitix.android.presentation.welcome;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings("all")
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<Modo> modoProvider;

  public WelcomeViewModel_Factory(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Constructor injection comes first because the Modo value is assigned to a field and so needs
    // an existing instance; the object is returned only after both steps.
    WelcomeViewModel instance = newInstance(yandexAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<Modo> modoProvider) {
    return new WelcomeViewModel_Factory(yandexAnalyticsProvider, modoProvider);
  }

  public static WelcomeViewModel newInstance(YandexAnalytics yandexAnalytics) {
    return new WelcomeViewModel(yandexAnalytics);
  }
}
