/*
 * Supplies a TermsApiService by handing a Retrofit instance to NetworkModule.provideTermsApi.
 * Retrofit is resolved inside get() rather than at construction. The static provideTermsApi
 * accepts an existing Retrofit for callers that bypass the provider.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.terms.TermsApiService;

public final class NetworkModule_ProvideTermsApiFactory implements Factory<TermsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTermsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsApiService get() {
    return provideTermsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTermsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTermsApiFactory(module, retrofitProvider);
  }

  public static TermsApiService provideTermsApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module raises NullPointerException, so consumers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsApi(retrofit));
  }
}
