/*
 * Creates ErgomotionManagerImpl instances for Dagger from providers of the Android
 * BluetoothAdapter, the app's BluetoothRepository and the Ergomotion SDK object. The providers are
 * only stored at construction. get() resolves all three and passes them to newInstance, which
 * calls the manager's constructor.
 */
package ru.talvitix.android.data.ergomotion;

import android.bluetooth.BluetoothAdapter;

import com.lansatec.ergomotionsdk.domain.Ergomotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;

public final class ErgomotionManagerImpl_Factory implements Factory<ErgomotionManagerImpl> {
  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  private final Provider<Ergomotion> ergomotionSdkProvider;

  public ErgomotionManagerImpl_Factory(Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<Ergomotion> ergomotionSdkProvider) {
    this.btAdapterProvider = btAdapterProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.ergomotionSdkProvider = ergomotionSdkProvider;
  }

  @Override
  public ErgomotionManagerImpl get() {
    // Resolves the three providers on every call, so each get() constructs a new manager. The
    // adapter, repository and SDK are passed in constructor order.
    return newInstance(btAdapterProvider.get(), bluetoothRepositoryProvider.get(), ergomotionSdkProvider.get());
  }

  public static ErgomotionManagerImpl_Factory create(
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<Ergomotion> ergomotionSdkProvider) {
    return new ErgomotionManagerImpl_Factory(btAdapterProvider, bluetoothRepositoryProvider, ergomotionSdkProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static ErgomotionManagerImpl newInstance(BluetoothAdapter btAdapter,
      BluetoothRepository bluetoothRepository, Ergomotion ergomotionSdk) {
    return new ErgomotionManagerImpl(btAdapter, bluetoothRepository, ergomotionSdk);
  }
}
