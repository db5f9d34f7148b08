/*
 * Creates an AiRecommendationInteractorImpl in two steps: construction with the repository and a
 * Lingver, then field injection of Prefs through the members injector. Each get() reads all three
 * providers and returns a new instance.
 */
package ru.talvitix.android.domain.airecommendation;

import com.yariksoffice.lingver.Lingver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository;
import ru.talvitix.android.data.preferences.Prefs;

public final class AiRecommendationInteractorImpl_Factory implements Factory<AiRecommendationInteractorImpl> {
  private final Provider<AIRecommendationRepository> aiRepositoryProvider;

  private final Provider<Lingver> lingverProvider;

  private final Provider<Prefs> prefsProvider;

  public AiRecommendationInteractorImpl_Factory(
      Provider<AIRecommendationRepository> aiRepositoryProvider,
      Provider<Lingver> lingverProvider, Provider<Prefs> prefsProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.lingverProvider = lingverProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AiRecommendationInteractorImpl get() {
    // Only the repository and Lingver reach the constructor; Prefs is not a constructor argument.
    AiRecommendationInteractorImpl instance = newInstance(aiRepositoryProvider.get(), lingverProvider.get());
    // prefs is assigned only after the constructor has returned, so code running inside the
    // constructor does not yet see the value from prefsProvider.
    AiRecommendationInteractorImpl_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static AiRecommendationInteractorImpl_Factory create(
      Provider<AIRecommendationRepository> aiRepositoryProvider,
      Provider<Lingver> lingverProvider, Provider<Prefs> prefsProvider) {
    return new AiRecommendationInteractorImpl_Factory(aiRepositoryProvider, lingverProvider, prefsProvider);
  }

  /**
   * This path sets no prefs; a caller using it directly must call injectPrefs afterwards to get
   * the same state as get() produces.
   */
  public static AiRecommendationInteractorImpl newInstance(
      AIRecommendationRepository aiRepository, Lingver lingver) {
    return new AiRecommendationInteractorImpl(aiRepository, lingver);
  }
}
