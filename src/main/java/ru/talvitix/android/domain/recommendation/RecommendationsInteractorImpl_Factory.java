/*
 * Supplies RecommendationsInteractorImpl objects built around a single recommendation repository.
 * The repository's provider is stored at construction and is only read when get runs.
 */
package ru.talvitix.android.domain.recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.recomendation.RecommendationRepository;

public final class RecommendationsInteractorImpl_Factory
    implements Factory<RecommendationsInteractorImpl> {
  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  public RecommendationsInteractorImpl_Factory(
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  /**
   * Returns a fresh interactor on every call. Whether the repository inside it is shared across
   * calls is decided by the stored provider, not here.
   */
  @Override
  public RecommendationsInteractorImpl get() {
    return new RecommendationsInteractorImpl(recommendationRepositoryProvider.get());
  }

  public static RecommendationsInteractorImpl_Factory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider) {
    return new RecommendationsInteractorImpl_Factory(recommendationRepositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already has.
   */
  public static RecommendationsInteractorImpl newInstance(
      RecommendationRepository recommendationRepository) {
    return new RecommendationsInteractorImpl(recommendationRepository);
  }
}
