/*
 * Creates MattressManagerImpl instances for Dagger from five providers, resolving them only when
 * get() is called. create and the constructor just record the providers. get() pulls one value
 * from each, in the order the manager's constructor expects, and forwards them to newInstance.
 */
package ru.talvitix.android.data.mattress;

import android.bluetooth.BluetoothAdapter;

import com.pelrerex.sdk.wificonfig.WiFiConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.device.DeviceRepository;
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository;
import ru.talvitix.android.data.wifi.TalvitixWifiManager;

/**
 * Supplies MattressManagerImpl with the WiFiConfigHelper, the Bluetooth adapter, the app's Wi-Fi
 * manager, the Pelrerex repository and the device repository.
 */
public final class MattressManagerImpl_Factory implements Factory<MattressManagerImpl> {
  /**
   * Provider for the Wi-Fi configuration helper. The remaining fields follow the constructor's
   * parameter order.
   */
  private final Provider<WiFiConfigHelper> wiFiConfigHelperProvider;

  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<TalvitixWifiManager> wifiManagerProvider;

  private final Provider<PelrerexRepository> pelrerexRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Stores the providers without resolving them or checking for null, so a missing value only
   * shows up when get() runs.
   */
  public MattressManagerImpl_Factory(Provider<WiFiConfigHelper> wiFiConfigHelperProvider,
      Provider<BluetoothAdapter> btAdapterProvider, Provider<TalvitixWifiManager> wifiManagerProvider,
      Provider<PelrerexRepository> pelrerexRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.wiFiConfigHelperProvider = wiFiConfigHelperProvider;
    this.btAdapterProvider = btAdapterProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.pelrerexRepositoryProvider = pelrerexRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public MattressManagerImpl get() {
    // Every call resolves all five providers and builds a new manager. The five parameters have
    // distinct types, so reordering the arguments breaks compilation instead of mis-wiring them
    // silently.
    return newInstance(wiFiConfigHelperProvider.get(), btAdapterProvider.get(), wifiManagerProvider.get(), pelrerexRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor for obtaining the factory.
   */
  public static MattressManagerImpl_Factory create(
      Provider<WiFiConfigHelper> wiFiConfigHelperProvider,
      Provider<BluetoothAdapter> btAdapterProvider, Provider<TalvitixWifiManager> wifiManagerProvider,
      Provider<PelrerexRepository> pelrerexRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new MattressManagerImpl_Factory(wiFiConfigHelperProvider, btAdapterProvider, wifiManagerProvider, pelrerexRepositoryProvider, deviceRepositoryProvider);
  }

  /**
   * Builds the manager straight from resolved dependencies, skipping the providers.
   */
  public static MattressManagerImpl newInstance(WiFiConfigHelper wiFiConfigHelper,
      BluetoothAdapter btAdapter, TalvitixWifiManager wifiManager,
      PelrerexRepository pelrerexRepository, DeviceRepository deviceRepository) {
    return new MattressManagerImpl(wiFiConfigHelper, btAdapter, wifiManager, pelrerexRepository, deviceRepository);
  }
}
