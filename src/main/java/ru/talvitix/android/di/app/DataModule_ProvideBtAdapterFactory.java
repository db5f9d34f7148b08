/*
 * Obtains a BluetoothAdapter by passing a Context to DataModule.provideBtAdapter; the Bluetooth
 * repository factory takes this same type as an input.
 */
package ru.talvitix.android.di.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBtAdapterFactory implements Factory<BluetoothAdapter> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideBtAdapterFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // The module is asked again on each call.
    return provideBtAdapter(module, contextProvider.get());
  }

  public static DataModule_ProvideBtAdapterFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideBtAdapterFactory(module, contextProvider);
  }

  public static BluetoothAdapter provideBtAdapter(DataModule instance, Context context) {
    // If provideBtAdapter returns null, this throws NullPointerException, so anything depending on
    // the adapter fails at injection time rather than holding a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideBtAdapter(context));
  }
}
