/*
 * Supplies a Retrofit MoshiConverterFactory by passing a Moshi instance to
 * NetworkModule.providesMoshiConverterFactory. get() resolves Moshi from its provider on each call
 * and hands it to the static method, which calls the module and null-checks the result.
 */
package ru.talvitix.android.di.app;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesMoshiConverterFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // No converter factory is cached here; each call goes through the module again.
    return providesMoshiConverterFactory(module, moshiProvider.get());
  }

  public static NetworkModule_ProvidesMoshiConverterFactoryFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory providesMoshiConverterFactory(NetworkModule instance,
      Moshi moshi) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiConverterFactory(moshi));
  }
}
