/*
 * Builds SmartClockRepositoryImpl objects for Dagger from three providers: a SmartClockDao and two
 * analytics clients. create only stores the providers. Each get call resolves the DAO first, then
 * the two analytics clients, and hands all three to newInstance.
 */
package ru.talvitix.android.data.smartclock;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class SmartClockRepositoryImpl_Factory implements Factory<SmartClockRepositoryImpl> {
  private final Provider<SmartClockDao> smartClockDaoProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  public SmartClockRepositoryImpl_Factory(Provider<SmartClockDao> smartClockDaoProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider) {
    this.smartClockDaoProvider = smartClockDaoProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
  }

  @Override
  public SmartClockRepositoryImpl get() {
    // A new repository is made on every call. Whether the DAO or the analytics objects are shared
    // between repositories depends on how their providers are scoped.
    return newInstance(smartClockDaoProvider.get(), galvenorAnalyticsProvider.get(), yandexAnalyticsProvider.get());
  }

  public static SmartClockRepositoryImpl_Factory create(
      Provider<SmartClockDao> smartClockDaoProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider) {
    return new SmartClockRepositoryImpl_Factory(smartClockDaoProvider, galvenorAnalyticsProvider, yandexAnalyticsProvider);
  }

  /**
   * Builds the repository straight from dependencies that have already been resolved. The two
   * analytics arguments have different types, so passing them in the wrong order will not compile.
   */
  public static SmartClockRepositoryImpl newInstance(SmartClockDao smartClockDao,
      GalvenorAnalytics galvenorAnalytics, YandexAnalytics yandexAnalytics) {
    return new SmartClockRepositoryImpl(smartClockDao, galvenorAnalytics, yandexAnalytics);
  }
}
