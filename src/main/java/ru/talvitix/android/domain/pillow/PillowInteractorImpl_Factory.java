/*
 * Builds PillowInteractorImpl by constructor for dependency injection from seven dependencies: the
 * pillow manager, Prefs, the device repository, ReportRepository, ReportScoreRepository,
 * ReportNetworkRepository and GalvenorAnalytics. The constructor and create only store the seven
 * providers, each in its own final field. get resolves them left to right and passes the values to
 * newInstance, which calls the constructor without a null check. No instance is cached, so each
 * get yields a new interactor.
 */
package ru.talvitix.android.domain.pillow;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.pillow.PillowManager;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.reports.reportscore.ReportScoreRepository;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class PillowInteractorImpl_Factory implements Factory<PillowInteractorImpl> {
  private final Provider<PillowManager> pillowManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ReportScoreRepository> reportScoreRepositoryProvider;

  private final Provider<ReportNetworkRepository> reportNetworkRepositoryProvider;

  /**
   * An analytics dependency from the presentation package, injected into this domain-package
   * interactor like any other provider.
   */
  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  public PillowInteractorImpl_Factory(Provider<PillowManager> pillowManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportScoreRepository> reportScoreRepositoryProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider) {
    this.pillowManagerProvider = pillowManagerProvider;
    this.prefsProvider = prefsProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.reportScoreRepositoryProvider = reportScoreRepositoryProvider;
    this.reportNetworkRepositoryProvider = reportNetworkRepositoryProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
  }

  @Override
  public PillowInteractorImpl get() {
    // Resolution order follows the constructor's parameter order. All seven types differ, so a
    // mismatched argument order would not compile.
    return newInstance(pillowManagerProvider.get(), prefsProvider.get(), deviceRepositoryProvider.get(), reportRepositoryProvider.get(), reportScoreRepositoryProvider.get(), reportNetworkRepositoryProvider.get(), galvenorAnalyticsProvider.get());
  }

  /**
   * create builds the same factory as the public constructor.
   */
  public static PillowInteractorImpl_Factory create(Provider<PillowManager> pillowManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportScoreRepository> reportScoreRepositoryProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider) {
    return new PillowInteractorImpl_Factory(pillowManagerProvider, prefsProvider, deviceRepositoryProvider, reportRepositoryProvider, reportScoreRepositoryProvider, reportNetworkRepositoryProvider, galvenorAnalyticsProvider);
  }

  /**
   * Code that already holds all seven objects can call newInstance directly and skip the
   * providers. The result is the same kind of object that get builds.
   */
  public static PillowInteractorImpl newInstance(PillowManager pillowManager,
      Prefs prefs,
      DeviceRepository deviceRepository,
      ReportRepository reportRepository,
      ReportScoreRepository reportScoreRepository,
      ReportNetworkRepository reportNetworkRepository,
      GalvenorAnalytics galvenorAnalytics) {
    return new PillowInteractorImpl(pillowManager, prefs, deviceRepository, reportRepository, reportScoreRepository, reportNetworkRepository, galvenorAnalytics);
  }
}
