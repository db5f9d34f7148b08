/*
 * Creates the AiRecommendationApiService from a Retrofit instance via
 * NetworkModule.provideAIRecommendationApiService. get() pulls Retrofit from retrofitProvider and
 * forwards to the static method. The result has the type that
 * NetworkModule_ProvideAIRecommendationRepositoryFactory takes through its provider.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService;

public final class NetworkModule_ProvideAIRecommendationApiServiceFactory implements Factory<AiRecommendationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAIRecommendationApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiRecommendationApiService get() {
    return provideAIRecommendationApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAIRecommendationApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAIRecommendationApiServiceFactory(module, retrofitProvider);
  }

  public static AiRecommendationApiService provideAIRecommendationApiService(
      NetworkModule instance, Retrofit retrofit) {
    // Retrofit is resolved before this runs, so a failure building it surfaces from get() before
    // the module method is reached. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAIRecommendationApiService(retrofit));
  }
}
