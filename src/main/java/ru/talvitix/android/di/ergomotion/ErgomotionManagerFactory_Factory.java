/*
 * Builds ErgomotionManagerFactory objects for dependency injection by calling its constructor
 * directly rather than through a module. get resolves the Bluetooth adapter, Bluetooth repository
 * and Context providers in that order and passes them to newInstance. create and the public
 * constructor only store the three providers.
 */
package ru.talvitix.android.di.ergomotion;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;

public final class ErgomotionManagerFactory_Factory implements Factory<ErgomotionManagerFactory> {
  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<BluetoothRepository> bluetoothRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ErgomotionManagerFactory_Factory(Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<Context> contextProvider) {
    this.btAdapterProvider = btAdapterProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErgomotionManagerFactory get() {
    // No instance is cached here: every get resolves the three providers and constructs a new
    // ErgomotionManagerFactory.
    return newInstance(btAdapterProvider.get(), bluetoothRepositoryProvider.get(), contextProvider.get());
  }

  public static ErgomotionManagerFactory_Factory create(Provider<BluetoothAdapter> btAdapterProvider,
      Provider<BluetoothRepository> bluetoothRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ErgomotionManagerFactory_Factory(btAdapterProvider, bluetoothRepositoryProvider, contextProvider);
  }

  /**
   * Unlike the module-backed factories in this document, newInstance adds no null check. It passes
   * the arguments straight to the constructor.
   */
  public static ErgomotionManagerFactory newInstance(BluetoothAdapter btAdapter,
      BluetoothRepository bluetoothRepository,
      Context context) {
    return new ErgomotionManagerFactory(btAdapter, bluetoothRepository, context);
  }
}
