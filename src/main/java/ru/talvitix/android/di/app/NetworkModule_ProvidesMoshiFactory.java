/*
 * Supplies a Moshi instance by calling NetworkModule.providesMoshi, which takes no arguments, so
 * this factory needs only the module. Each get() calls the module anew.
 */
package ru.talvitix.android.di.app;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvidesMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static NetworkModule_ProvidesMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(NetworkModule instance) {
    // A null Moshi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
