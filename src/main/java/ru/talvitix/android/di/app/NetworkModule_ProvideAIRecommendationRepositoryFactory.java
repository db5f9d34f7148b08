/*
 * Builds an AIRecommendationRepository on top of an AiRecommendationApiService by calling
 * NetworkModule.provideAIRecommendationRepository. Only the module and the service provider are
 * held. get() resolves the service, then the module wraps it. The provider's type is the one
 * NetworkModule_ProvideAIRecommendationApiServiceFactory supplies from Retrofit.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository;
import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService;

public final class NetworkModule_ProvideAIRecommendationRepositoryFactory implements Factory<AIRecommendationRepository> {
  private final NetworkModule module;

  private final Provider<AiRecommendationApiService> aiRecommendationApiServiceProvider;

  public NetworkModule_ProvideAIRecommendationRepositoryFactory(NetworkModule module,
      Provider<AiRecommendationApiService> aiRecommendationApiServiceProvider) {
    this.module = module;
    this.aiRecommendationApiServiceProvider = aiRecommendationApiServiceProvider;
  }

  @Override
  public AIRecommendationRepository get() {
    // No repository is cached, so every call resolves the service again and invokes the module
    // again.
    return provideAIRecommendationRepository(module, aiRecommendationApiServiceProvider.get());
  }

  public static NetworkModule_ProvideAIRecommendationRepositoryFactory create(
      NetworkModule module,
      Provider<AiRecommendationApiService> aiRecommendationApiServiceProvider) {
    return new NetworkModule_ProvideAIRecommendationRepositoryFactory(module, aiRecommendationApiServiceProvider);
  }

  public static AIRecommendationRepository provideAIRecommendationRepository(NetworkModule instance,
      AiRecommendationApiService aiRecommendationApiService) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAIRecommendationRepository(aiRecommendationApiService));
  }
}
