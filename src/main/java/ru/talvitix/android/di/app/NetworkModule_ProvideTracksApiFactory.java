/*
 * Supplies a TracksApi from the audiocommon network package by passing Retrofit to
 * NetworkModule.provideTracksApi. Every get() resolves Retrofit from the stored provider and
 * delegates to the static provideTracksApi. That method can also be called directly with a
 * Retrofit already in hand.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.audiocommon.network.TracksApi;

public final class NetworkModule_ProvideTracksApiFactory implements Factory<TracksApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTracksApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TracksApi get() {
    return provideTracksApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTracksApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTracksApiFactory(module, retrofitProvider);
  }

  public static TracksApi provideTracksApi(NetworkModule instance,
      Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracksApi(retrofit));
  }
}
