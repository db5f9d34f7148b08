/*
 * Dagger factory for BluetoothRepositoryImpl that keeps providers for a Context, a
 * BluetoothAdapter and a LocationManager. get() takes one value from each, in that order, and
 * hands them to newInstance(), which calls the repository constructor.
 */
package ru.talvitix.android.data.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothRepositoryImpl_Factory implements Factory<BluetoothRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BluetoothRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.btAdapterProvider = btAdapterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public BluetoothRepositoryImpl get() {
    // No checks happen here; whatever each provider returns is passed to the repository
    // constructor as is.
    return newInstance(contextProvider.get(), btAdapterProvider.get(), locationManagerProvider.get());
  }

  // Static equivalent of the constructor; every call makes a new factory.
  public static BluetoothRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothAdapter> btAdapterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BluetoothRepositoryImpl_Factory(contextProvider, btAdapterProvider, locationManagerProvider);
  }

  public static BluetoothRepositoryImpl newInstance(Context context, BluetoothAdapter btAdapter,
      LocationManager locationManager) {
    return new BluetoothRepositoryImpl(context, btAdapter, locationManager);
  }
}
