/*
 * Fills four fields of an existing RealTimeMonitorService: pillow interactor, smart clock
 * repository, analytics and preferences. injectMembers resolves each provider and passes the value
 * to a matching static setter, and each setter can also be called alone to set one field. The
 * fields are written directly, so this class does not set them before injectMembers runs.
 */
package ru.talvitix.android.presentation.smartclock.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.smartclock.SmartClockRepository;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class RealTimeMonitorService_MembersInjector implements MembersInjector<RealTimeMonitorService> {
  private final Provider<PillowInteractor> pillowInteractorProvider;

  private final Provider<SmartClockRepository> smartClockRepositoryProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers is called.
   */
  public RealTimeMonitorService_MembersInjector(
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SmartClockRepository> smartClockRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.smartClockRepositoryProvider = smartClockRepositoryProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RealTimeMonitorService> create(
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<SmartClockRepository> smartClockRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    return new RealTimeMonitorService_MembersInjector(pillowInteractorProvider, smartClockRepositoryProvider, galvenorAnalyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RealTimeMonitorService instance) {
    // Fields are set in this fixed order with one provider lookup each; a provider that throws
    // leaves the fields after it unset.
    injectPillowInteractor(instance, pillowInteractorProvider.get());
    injectSmartClockRepository(instance, smartClockRepositoryProvider.get());
    injectGalvenorAnalytics(instance, galvenorAnalyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field write, so this service field, like the three set below, must be reachable from
   * this package.
   */
  public static void injectPillowInteractor(RealTimeMonitorService instance,
      PillowInteractor pillowInteractor) {
    instance.pillowInteractor = pillowInteractor;
  }

  public static void injectSmartClockRepository(RealTimeMonitorService instance,
      SmartClockRepository smartClockRepository) {
    instance.smartClockRepository = smartClockRepository;
  }

  public static void injectGalvenorAnalytics(RealTimeMonitorService instance,
      GalvenorAnalytics galvenorAnalytics) {
    instance.galvenorAnalytics = galvenorAnalytics;
  }

  public static void injectPrefs(RealTimeMonitorService instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
