/*
 * Builds a BluetoothRepository from three inputs: a Context, a BluetoothAdapter and a
 * LocationManager. The adapter and the manager are the same types that DataModule's
 * provideBtAdapter and provideLocationManager return. All three are resolved on each get and
 * passed to DataModule.provideBluetoothRepository.
 */
package ru.talvitix.android.di.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.bluetooth.BluetoothRepository;

public final class DataModule_ProvideBluetoothRepositoryFactory implements Factory<BluetoothRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothAdapter> btAdapterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public DataModule_ProvideBluetoothRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> btAdapterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.btAdapterProvider = btAdapterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public BluetoothRepository get() {
    // Argument order follows the module method: context, then adapter, then location manager.
    // Resolving them runs any creation side effects in that order.
    return provideBluetoothRepository(module, contextProvider.get(), btAdapterProvider.get(), locationManagerProvider.get());
  }

  public static DataModule_ProvideBluetoothRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<BluetoothAdapter> btAdapterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new DataModule_ProvideBluetoothRepositoryFactory(module, contextProvider, btAdapterProvider, locationManagerProvider);
  }

  public static BluetoothRepository provideBluetoothRepository(DataModule instance, Context context,
      BluetoothAdapter btAdapter, LocationManager locationManager) {
    // A null repository from the module throws NullPointerException, while null inputs are passed
    // on without a check at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothRepository(context, btAdapter, locationManager));
  }
}
