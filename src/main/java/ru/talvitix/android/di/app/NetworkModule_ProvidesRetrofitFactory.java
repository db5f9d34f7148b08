/*
 * Supplies a Retrofit instance to dependency injection by delegating to
 * NetworkModule.providesRetrofit. The constructor and create only store the module and four
 * providers. get resolves each provider in declaration order (converter factory, remote config
 * repository, HTTP client, prefs) and passes the values to the static providesRetrofit, which
 * rejects a null result. Callers that already hold the four values can use the static method
 * directly, without providers.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import ru.talvitix.android.data.preferences.Prefs;
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all four providers again and calls the module again. Whether callers
    // share one Retrofit therefore depends on how this factory is wrapped, not on this class.
    return providesRetrofit(module, moshiConverterFactoryProvider.get(), remoteConfigRepositoryProvider.get(), okHttpClientProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, moshiConverterFactoryProvider, remoteConfigRepositoryProvider, okHttpClientProvider, prefsProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance,
      MoshiConverterFactory moshiConverterFactory,
      RemoteConfigRepository remoteConfigRepository,
      OkHttpClient okHttpClient,
      Prefs prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(moshiConverterFactory, remoteConfigRepository, okHttpClient, prefs));
  }
}
