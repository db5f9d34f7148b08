/*
 * Builds a SmartClockRepository from the app database and two analytics clients by calling
 * DataModule.provideSmartClockRepository. The factory holds only the module and three providers.
 * Every get() asks each provider again and calls the module again, so whether the same database or
 * clients come back depends on those providers.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.core.AppDb;
import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class DataModule_ProvideSmartClockRepositoryFactory implements Factory<SmartClockRepository> {
  private final DataModule module;

  private final Provider<AppDb> dbProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public DataModule_ProvideSmartClockRepositoryFactory(DataModule module,
      Provider<AppDb> dbProvider, Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
  }

  @Override
  public SmartClockRepository get() {
    // Java evaluates arguments left to right, so the database is obtained before the Galvenor and
    // Yandex clients. If one provider throws, the providers after it are not called.
    return provideSmartClockRepository(module, dbProvider.get(), galvenorAnalyticsProvider.get(), yandexAnalyticsProvider.get());
  }

  public static DataModule_ProvideSmartClockRepositoryFactory create(DataModule module,
      Provider<AppDb> dbProvider, Provider<GalvenorAnalytics> galvenorAnalyticsProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider) {
    return new DataModule_ProvideSmartClockRepositoryFactory(module, dbProvider, galvenorAnalyticsProvider, yandexAnalyticsProvider);
  }

  public static SmartClockRepository provideSmartClockRepository(DataModule instance, AppDb db,
      GalvenorAnalytics galvenorAnalytics, YandexAnalytics yandexAnalytics) {
    // The static form lets a caller that already holds the three dependencies build the repository
    // without providers. A null result from the module raises NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartClockRepository(db, galvenorAnalytics, yandexAnalytics));
  }
}
