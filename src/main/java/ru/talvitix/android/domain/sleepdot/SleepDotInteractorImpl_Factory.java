/*
 * Wires SleepDotInteractorImpl objects from five dependencies: a sleep dot manager, a device
 * repository, an extended report repository, a network report repository and stored preferences.
 * The factory holds one provider per dependency and asks them only inside get, in the order the
 * interactor's constructor lists them. newInstance is the provider-free path for callers that
 * already hold all five values. create mirrors the constructor, so both entry points build the
 * same factory.
 */
package ru.talvitix.android.domain.sleepdot;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.sleepdot.SleepDotManager;

public final class SleepDotInteractorImpl_Factory implements Factory<SleepDotInteractorImpl> {
  private final Provider<SleepDotManager> sleepDotManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<ReportNetworkRepository> reportNetworkRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Only keeps references and calls no provider, so building the factory triggers no work in any
   * dependency.
   */
  public SleepDotInteractorImpl_Factory(Provider<SleepDotManager> sleepDotManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.sleepDotManagerProvider = sleepDotManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.reportNetworkRepositoryProvider = reportNetworkRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call asks every provider once, manager first and prefs last, then builds a new
   * interactor. An exception from one provider stops the later providers from being asked.
   */
  @Override
  public SleepDotInteractorImpl get() {
    return new SleepDotInteractorImpl(
        sleepDotManagerProvider.get(),
        deviceRepositoryProvider.get(),
        reportRepositoryProvider.get(),
        reportNetworkRepositoryProvider.get(),
        prefsProvider.get());
  }

  public static SleepDotInteractorImpl_Factory create(
      Provider<SleepDotManager> sleepDotManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new SleepDotInteractorImpl_Factory(
        sleepDotManagerProvider,
        deviceRepositoryProvider,
        reportRepositoryProvider,
        reportNetworkRepositoryProvider,
        prefsProvider);
  }

  /**
   * Argument order matches get, so callers using this path get the same wiring as the provider
   * path.
   */
  public static SleepDotInteractorImpl newInstance(
      SleepDotManager sleepDotManager,
      DeviceRepository deviceRepository,
      ReportRepository reportRepository,
      ReportNetworkRepository reportNetworkRepository,
      Prefs prefs) {
    return new SleepDotInteractorImpl(
        sleepDotManager,
        deviceRepository,
        reportRepository,
        reportNetworkRepository,
        prefs);
  }
}
