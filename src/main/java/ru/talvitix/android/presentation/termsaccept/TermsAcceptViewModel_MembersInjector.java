/*
 * Sets the Modo navigator on an already built TermsAcceptViewModel by delegating to the base view
 * model injector, the same call the factory makes right after construction, so objects from either
 * path end up with the field set.
 */
package ru.talvitix.android.presentation.termsaccept;

import com.github.terrakok.modo.Modo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvitix.android.presentation.core.BaseViewModel_MembersInjector;

public final class TermsAcceptViewModel_MembersInjector implements MembersInjector<TermsAcceptViewModel> {
  private final Provider<Modo> modoProvider;

  public TermsAcceptViewModel_MembersInjector(Provider<Modo> modoProvider) {
    this.modoProvider = modoProvider;
  }

  public static MembersInjector<TermsAcceptViewModel> create(Provider<Modo> modoProvider) {
    return new TermsAcceptViewModel_MembersInjector(modoProvider);
  }

  @Override
  public void injectMembers(TermsAcceptViewModel instance) {
    // The provider is queried on each call, so whether repeated injections share one Modo depends
    // on the provider's scope.
    BaseViewModel_MembersInjector.injectModo(instance, modoProvider.get());
  }
}
