/*
 * Supplies a RecommendationApiService by handing Retrofit to
 * NetworkModule.provideRecommendationsApi. The Retrofit provider is stored at construction and
 * only called inside get(), so constructing this factory does not itself build Retrofit.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.recomendation.RecommendationApiService;

public final class NetworkModule_ProvideRecommendationsApiFactory implements Factory<RecommendationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecommendationsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationApiService get() {
    // Resolves Retrofit anew on each call; whether that is a shared instance depends on how its
    // provider is bound.
    return provideRecommendationsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRecommendationsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecommendationsApiFactory(module, retrofitProvider);
  }

  public static RecommendationApiService provideRecommendationsApi(NetworkModule instance,
      Retrofit retrofit) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsApi(retrofit));
  }
}
