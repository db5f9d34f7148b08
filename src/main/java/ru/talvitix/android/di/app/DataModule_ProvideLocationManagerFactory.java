/*
 * Supplies a LocationManager by resolving a Context and passing it to
 * DataModule.provideLocationManager; the Bluetooth repository factory takes this same type.
 */
package ru.talvitix.android.di.app;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideLocationManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context and the manager are both obtained afresh per call, and this class stores
    // neither.
    return provideLocationManager(module, contextProvider.get());
  }

  public static DataModule_ProvideLocationManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(DataModule instance, Context context) {
    // A null manager from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
