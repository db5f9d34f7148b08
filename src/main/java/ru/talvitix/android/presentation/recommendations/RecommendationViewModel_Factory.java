/*
 * Builds RecommendationViewModel objects for Dagger. get() takes the screen params and the
 * recommendations interactor from their providers and passes them to the constructor through
 * newInstance. It then hands the new object and a Modo from modoProvider to
 * BaseViewModel_MembersInjector.injectModo. The providers are fixed at construction and queried
 * again on every get() call.
 */
package ru.talvitix.android.presentation.recommendations;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.recommendation.RecommendationsInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RecommendationViewModel_Factory implements Factory<RecommendationViewModel> {
  private final Provider<RecommendationsScreenParams> paramsProvider;

  private final Provider<RecommendationsInteractor> recommendationsInteractorProvider;

  private final Provider<Modo> modoProvider;

  public RecommendationViewModel_Factory(
      Provider<RecommendationsScreenParams> paramsProvider,
      Provider<RecommendationsInteractor> recommendationsInteractorProvider,
      Provider<Modo> modoProvider) {
    this.paramsProvider = paramsProvider;
    this.recommendationsInteractorProvider = recommendationsInteractorProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public RecommendationViewModel get() {
    // Java evaluates arguments left to right, so paramsProvider is queried before
    // recommendationsInteractorProvider, and the Modo is fetched only once the object exists.
    RecommendationViewModel instance = newInstance(paramsProvider.get(), recommendationsInteractorProvider.get());
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static RecommendationViewModel_Factory create(
      Provider<RecommendationsScreenParams> paramsProvider,
      Provider<RecommendationsInteractor> recommendationsInteractorProvider,
      Provider<Modo> modoProvider) {
    return new RecommendationViewModel_Factory(paramsProvider, recommendationsInteractorProvider, modoProvider);
  }

  /**
   * Skips Modo injection, so a caller using this alone must run injectModo itself.
   */
  public static RecommendationViewModel newInstance(RecommendationsScreenParams params,
      RecommendationsInteractor recommendationsInteractor) {
    return new RecommendationViewModel(params, recommendationsInteractor);
  }
}
