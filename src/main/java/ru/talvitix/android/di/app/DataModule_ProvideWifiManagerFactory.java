/*
 * Connects the Android Context and ConnectivityManager to DataModule.provideWifiManager. get()
 * resolves both and passes them to the static method, which factories from create() and direct
 * callers share.
 */
package ru.talvitix.android.di.app;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.wifi.TalvitixWifiManager;

/**
 * Supplies TalvitixWifiManager from a Context and the platform ConnectivityManager. No instance is
 * kept, so every get() calls the module again.
 */
public final class DataModule_ProvideWifiManagerFactory implements Factory<TalvitixWifiManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public DataModule_ProvideWifiManagerFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TalvitixWifiManager get() {
    // Java evaluates arguments left to right, so the context provider runs before the connectivity
    // manager provider. If the first one throws, the second is never called.
    return provideWifiManager(module, contextProvider.get(), connectivityManagerProvider.get());
  }

  public static DataModule_ProvideWifiManagerFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new DataModule_ProvideWifiManagerFactory(module, contextProvider, connectivityManagerProvider);
  }

  public static TalvitixWifiManager provideWifiManager(DataModule instance, Context context,
      ConnectivityManager connectivityManager) {
    // Throws NullPointerException when the module yields null, so a TalvitixWifiManager obtained
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context, connectivityManager));
  }
}
