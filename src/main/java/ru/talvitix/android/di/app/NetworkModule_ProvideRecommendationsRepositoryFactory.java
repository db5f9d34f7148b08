/*
 * Creates a RecommendationRepository from the recommendation API service, preferences and a
 * Lingver instance via NetworkModule.provideRecommendationsRepository. get() resolves the three
 * stored providers in argument order and passes the values to the static
 * provideRecommendationsRepository, which calls the module and null-checks its answer. That static
 * method also serves code that already holds the three objects.
 */
package ru.talvitix.android.di.app;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.recomendation.RecommendationApiService;
import ru.talvitix.android.data.network.recomendation.RecommendationRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class NetworkModule_ProvideRecommendationsRepositoryFactory implements Factory<RecommendationRepository> {
  private final NetworkModule module;

  private final Provider<RecommendationApiService> apiServiceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Lingver> lingverProvider;

  public NetworkModule_ProvideRecommendationsRepositoryFactory(NetworkModule module,
      Provider<RecommendationApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Lingver> lingverProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
    this.lingverProvider = lingverProvider;
  }

  @Override
  public RecommendationRepository get() {
    // Resolution order is API service, Prefs, then Lingver. Each get() repeats all three, since no
    // value is kept here.
    return provideRecommendationsRepository(module, apiServiceProvider.get(), prefsProvider.get(), lingverProvider.get());
  }

  public static NetworkModule_ProvideRecommendationsRepositoryFactory create(NetworkModule module,
      Provider<RecommendationApiService> apiServiceProvider,
      Provider<Prefs> prefsProvider,
      Provider<Lingver> lingverProvider) {
    return new NetworkModule_ProvideRecommendationsRepositoryFactory(module, apiServiceProvider, prefsProvider, lingverProvider);
  }

  public static RecommendationRepository provideRecommendationsRepository(NetworkModule instance,
      RecommendationApiService apiService,
      Prefs prefs,
      Lingver lingver) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so a missing repository is caught at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsRepository(apiService, prefs, lingver));
  }
}
