/*
 * Supplies ConnectivityManager instances to the graph. Each get() takes a Context from its
 * provider and passes it to DataModule.provideConnectivityManager through the static provide
 * method, which turns a null result into an error. The static create method only pairs the module
 * with the Context provider and does no work itself.
 */
package ru.talvitix.android.di.app;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * This is the module instance whose provideConnectivityManager method does the work; this
   * factory only forwards to it.
   */
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideConnectivityManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static DataModule_ProvideConnectivityManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(DataModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
