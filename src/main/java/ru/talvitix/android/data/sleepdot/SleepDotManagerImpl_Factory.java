/*
 * Supplies SleepDotManagerImpl objects to Dagger by combining three providers: a SleepDotHelper, a
 * BluetoothAdapter and a BluetoothRepository. create stores all three. Each get call resolves them
 * in argument order and passes the results to newInstance, which calls the manager constructor
 * directly.
 */
package ru.talvitix.android.data.sleepdot;

import android.bluetooth.BluetoothAdapter;

import com.pelrerex.sdk.sleepdot.SleepDotHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;

public final class SleepDotManagerImpl_Factory implements Factory<SleepDotManagerImpl> {
  private final Provider<SleepDotHelper> helperProvider;

  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  public SleepDotManagerImpl_Factory(Provider<SleepDotHelper> helperProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider) {
    this.helperProvider = helperProvider;
    this.btAdapterProvider = btAdapterProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  @Override
  public SleepDotManagerImpl get() {
    // All three providers are asked again on every call, from left to right. If one provider
    // throws, the later ones are never asked and no manager is built.
    return newInstance(helperProvider.get(), btAdapterProvider.get(), bluetoothRepositoryProvider.get());
  }

  public static SleepDotManagerImpl_Factory create(Provider<SleepDotHelper> helperProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider) {
    return new SleepDotManagerImpl_Factory(helperProvider, btAdapterProvider, bluetoothRepositoryProvider);
  }

  /**
   * Lets callers that already hold the helper, adapter and repository build a manager without
   * providers. The arguments must stay in constructor order.
   */
  public static SleepDotManagerImpl newInstance(SleepDotHelper helper, BluetoothAdapter btAdapter,
      BluetoothRepository bluetoothRepository) {
    return new SleepDotManagerImpl(helper, btAdapter, bluetoothRepository);
  }
}
