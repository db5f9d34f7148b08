/*
 * Supplies AiRecommendationViewModel to Dagger: create keeps five providers, and each get asks
 * four of them for the interactor, analytics, the pillow interactor and AiRecommendationParams,
 * builds a new view model with them, then sets the Modo navigator through
 * BaseViewModel_MembersInjector. newInstance only runs the constructor, leaving the navigator
 * unset.
 */
package ru.talvitix.android.presentation.airecommendation;

import com.github.terrakok.modo.Modo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.domain.airecommendation.AiRecommendationInteractor;
import ru.talvitix.android.domain.pillow.PillowInteractor;
import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;
import ru.talvitix.android.presentation.core.analytics.appmetrika.YandexAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiRecommendationViewModel_Factory implements Factory<AiRecommendationViewModel> {
  private final Provider<AiRecommendationInteractor> interactorProvider;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<PillowInteractor> pillowInteractorProvider;

  // Taken from the graph like the services, so the params a view model gets are whatever the
  // AiRecommendationParams binding provides when get runs.
  private final Provider<AiRecommendationParams> paramsProvider;

  // The only dependency not passed to the constructor.
  private final Provider<Modo> modoProvider;

  public AiRecommendationViewModel_Factory(Provider<AiRecommendationInteractor> interactorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<AiRecommendationParams> paramsProvider,
      Provider<Modo> modoProvider) {
    this.interactorProvider = interactorProvider;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.pillowInteractorProvider = pillowInteractorProvider;
    this.paramsProvider = paramsProvider;
    this.modoProvider = modoProvider;
  }

  @Override
  public AiRecommendationViewModel get() {
    // Order must match the constructor: interactor, analytics, pillow interactor, params.
    AiRecommendationViewModel instance = newInstance(interactorProvider.get(), yandexAnalyticsProvider.get(), pillowInteractorProvider.get(), paramsProvider.get());
    // Set only after construction, so the constructor and init blocks can't reach the navigator.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
    return instance;
  }

  public static AiRecommendationViewModel_Factory create(Provider<AiRecommendationInteractor> interactorProvider,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<PillowInteractor> pillowInteractorProvider,
      Provider<AiRecommendationParams> paramsProvider,
      Provider<Modo> modoProvider) {
    return new AiRecommendationViewModel_Factory(interactorProvider, yandexAnalyticsProvider, pillowInteractorProvider, paramsProvider, modoProvider);
  }

  public static AiRecommendationViewModel newInstance(AiRecommendationInteractor interactor,
      YandexAnalytics yandexAnalytics,
      PillowInteractor pillowInteractor,
      AiRecommendationParams params) {
    return new AiRecommendationViewModel(interactor, yandexAnalytics, pillowInteractor, params);
  }
}
