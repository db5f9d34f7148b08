/*
 * Applies member injection to a RecommendationViewModel that already exists. injectMembers fetches
 * a Modo from the stored provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectModo, the same step the factory runs after construction.
 */
package ru.talvitix.android.presentation.recommendations;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class RecommendationViewModel_MembersInjector implements MembersInjector<RecommendationViewModel> {
  private final Provider<Modo> modoProvider;

  public RecommendationViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<RecommendationViewModel> create(Provider<Modo> modoProvider) {
    return new RecommendationViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(RecommendationViewModel instance) {
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
