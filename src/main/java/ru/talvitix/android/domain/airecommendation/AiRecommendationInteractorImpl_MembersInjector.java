/*
 * Assigns the Prefs dependency of an existing AiRecommendationInteractorImpl. The instance method
 * reads the provider; the static method takes the value directly and is the one the interactor's
 * factory calls.
 */
package ru.talvitix.android.domain.airecommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.data.preferences.Prefs;

public final class AiRecommendationInteractorImpl_MembersInjector implements MembersInjector<AiRecommendationInteractorImpl> {
  private final Provider<Prefs> prefsProvider;

  public AiRecommendationInteractorImpl_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AiRecommendationInteractorImpl> create(
      Provider<Prefs> prefsProvider) {
    return new AiRecommendationInteractorImpl_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AiRecommendationInteractorImpl instance) {
    // The provider is read on every call, so injecting the same instance twice may store a
    // different Prefs.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AiRecommendationInteractorImpl instance, Prefs prefs) {
    // Writes the field directly, so prefs must stay accessible from this class in the same
    // package.
    instance.prefs = prefs;
  }
}
