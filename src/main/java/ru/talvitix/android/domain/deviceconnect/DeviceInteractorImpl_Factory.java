/*
 * Creates a DeviceInteractorImpl from five dependencies: Bluetooth and device repositories, a
 * DeviceRecognize, GalvenorAnalytics and Prefs. The constructor stores one provider for each, and
 * get() resolves all five and passes them, in a fixed order, to newInstance.
 */
package ru.talvitix.android.domain.deviceconnect;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;
import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.presentation.core.analytics.galvenor.GalvenorAnalytics;

public final class DeviceInteractorImpl_Factory implements Factory<DeviceInteractorImpl> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  /**
   * DeviceRecognize comes from this package, so a factory such as DeviceRecognizeImpl_Factory can
   * back this provider.
   */
  private final Provider<DeviceRecognize> deviceRecognizeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<GalvenorAnalytics> galvenorAnalyticsProvider;

  private final Provider<Prefs> prefsProvider;

  public DeviceInteractorImpl_Factory(Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<DeviceRecognize> deviceRecognizeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.deviceRecognizeProvider = deviceRecognizeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.galvenorAnalyticsProvider = galvenorAnalyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeviceInteractorImpl get() {
    // Providers are called left to right in parameter order, bluetooth first and prefs last; if
    // one throws, the later ones are not reached.
    return newInstance(bluetoothRepositoryProvider.get(), deviceRecognizeProvider.get(), deviceRepositoryProvider.get(), galvenorAnalyticsProvider.get(), prefsProvider.get());
  }

  public static DeviceInteractorImpl_Factory create(
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<DeviceRecognize> deviceRecognizeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GalvenorAnalytics> galvenorAnalyticsProvider, Provider<Prefs> prefsProvider) {
    return new DeviceInteractorImpl_Factory(bluetoothRepositoryProvider, deviceRecognizeProvider, deviceRepositoryProvider, galvenorAnalyticsProvider, prefsProvider);
  }

  /**
   * The parameter order here must match the DeviceInteractorImpl constructor, since the values are
   * passed through positionally.
   */
  public static DeviceInteractorImpl newInstance(BluetoothRepository bluetoothRepository,
      DeviceRecognize deviceRecognize, DeviceRepository deviceRepository,
      GalvenorAnalytics galvenorAnalytics, Prefs prefs) {
    return new DeviceInteractorImpl(bluetoothRepository, deviceRecognize, deviceRepository, galvenorAnalytics, prefs);
  }
}
