/*
 * Provides MusicCategoriesApi, created from Retrofit by NetworkModule.provideAudioPlayerApi. get()
 * pulls Retrofit from its provider each time and forwards to the static provideAudioPlayerApi. No
 * API instance is cached here.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi;

public final class NetworkModule_ProvideAudioPlayerApiFactory implements Factory<MusicCategoriesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds only the module and the provider; the constructor calls neither.
   */
  public NetworkModule_ProvideAudioPlayerApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MusicCategoriesApi get() {
    return provideAudioPlayerApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAudioPlayerApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAudioPlayerApiFactory(module, retrofitProvider);
  }

  public static MusicCategoriesApi provideAudioPlayerApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerApi(retrofit));
  }
}
