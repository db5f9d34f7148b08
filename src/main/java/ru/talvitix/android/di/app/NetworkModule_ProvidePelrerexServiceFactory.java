/*
 * Supplies a PelrerexApiService by passing Retrofit, taken from its provider whenever get() runs,
 * to NetworkModule.providePelrerexService. The static providePelrerexService can be called with an
 * existing Retrofit to skip the provider, and create is the static route to a new factory.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.pelrerex.PelrerexApiService;

public final class NetworkModule_ProvidePelrerexServiceFactory implements Factory<PelrerexApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePelrerexServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PelrerexApiService get() {
    return providePelrerexService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePelrerexServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePelrerexServiceFactory(module, retrofitProvider);
  }

  public static PelrerexApiService providePelrerexService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePelrerexService(retrofit));
  }
}
