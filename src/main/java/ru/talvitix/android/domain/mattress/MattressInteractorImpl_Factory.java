/*
 * Builds MattressInteractorImpl by constructor for dependency injection from eight dependencies:
 * the mattress manager, Prefs, the device interactor, the device repository, ReportRepository, the
 * Wi-Fi manager, the realtime data fetcher and ReportNetworkRepository. The constructor and create
 * only store the eight providers. get resolves them and passes the values to newInstance, which
 * calls the constructor without a null check. No instance is kept, so every get yields a new
 * interactor.
 */
package ru.talvitix.android.domain.mattress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.mattress.MattressManager;
import ru.talvitix.android.data.network.report.ReportNetworkRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.reports.extended.ReportRepository;
import ru.talvitix.android.data.wifi.TalvitixWifiManager;
import ru.talvitix.android.domain.deviceconnect.DeviceInteractor;

public final class MattressInteractorImpl_Factory implements Factory<MattressInteractorImpl> {
  private final Provider<MattressManager> mattressManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<TalvitixWifiManager> wifiManagerProvider;

  /**
   * This provider can be MattressRealtimeDataFetcher_Factory. In that case each get here also
   * builds a new fetcher from a PelrerexRepository.
   */
  private final Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider;

  private final Provider<ReportNetworkRepository> reportNetworkRepositoryProvider;

  public MattressInteractorImpl_Factory(Provider<MattressManager> mattressManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TalvitixWifiManager> wifiManagerProvider,
      Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider) {
    this.mattressManagerProvider = mattressManagerProvider;
    this.prefsProvider = prefsProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.mattressRealtimeDataFetcherProvider = mattressRealtimeDataFetcherProvider;
    this.reportNetworkRepositoryProvider = reportNetworkRepositoryProvider;
  }

  @Override
  public MattressInteractorImpl get() {
    // Providers are resolved left to right in the constructor's parameter order. All eight types
    // differ, so a swapped pair of arguments would fail to compile rather than silently mix up
    // dependencies.
    return newInstance(mattressManagerProvider.get(), prefsProvider.get(), deviceInteractorProvider.get(), deviceRepositoryProvider.get(), reportRepositoryProvider.get(), wifiManagerProvider.get(), mattressRealtimeDataFetcherProvider.get(), reportNetworkRepositoryProvider.get());
  }

  /**
   * create is equivalent to the public constructor.
   */
  public static MattressInteractorImpl_Factory create(Provider<MattressManager> mattressManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<TalvitixWifiManager> wifiManagerProvider,
      Provider<MattressRealtimeDataFetcher> mattressRealtimeDataFetcherProvider,
      Provider<ReportNetworkRepository> reportNetworkRepositoryProvider) {
    return new MattressInteractorImpl_Factory(mattressManagerProvider, prefsProvider, deviceInteractorProvider, deviceRepositoryProvider, reportRepositoryProvider, wifiManagerProvider, mattressRealtimeDataFetcherProvider, reportNetworkRepositoryProvider);
  }

  /**
   * Code that already holds the eight objects can use newInstance to construct the interactor
   * without providers; it adds nothing beyond the constructor call.
   */
  public static MattressInteractorImpl newInstance(MattressManager mattressManager,
      Prefs prefs,
      DeviceInteractor deviceInteractor,
      DeviceRepository deviceRepository,
      ReportRepository reportRepository,
      TalvitixWifiManager wifiManager,
      MattressRealtimeDataFetcher mattressRealtimeDataFetcher,
      ReportNetworkRepository reportNetworkRepository) {
    return new MattressInteractorImpl(mattressManager, prefs, deviceInteractor, deviceRepository, reportRepository, wifiManager, mattressRealtimeDataFetcher, reportNetworkRepository);
  }
}
