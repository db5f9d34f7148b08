/*
 * Creates DreamBookApiService from Retrofit through NetworkModule.provideDreamBookApi. get()
 * fetches Retrofit and hands it to the static provideDreamBookApi. The factory stores only the
 * module and retrofitProvider, so nothing is reused between calls.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.dreambook.DreamBookApiService;

public final class NetworkModule_ProvideDreamBookApiFactory implements Factory<DreamBookApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDreamBookApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DreamBookApiService get() {
    return provideDreamBookApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDreamBookApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDreamBookApiFactory(module, retrofitProvider);
  }

  public static DreamBookApiService provideDreamBookApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideDreamBookApi returns null; otherwise it returns the
    // module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDreamBookApi(retrofit));
  }
}
