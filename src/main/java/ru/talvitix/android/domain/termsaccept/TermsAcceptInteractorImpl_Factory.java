/*
 * Builds TermsAcceptInteractorImpl for Dagger: the graph keeps a factory made by create, and each
 * get asks the repository provider for a repository and hands it to the constructor through
 * newInstance, which can also be called directly outside the graph.
 */
package ru.talvitix.android.domain.termsaccept;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvitix.android.data.network.terms.TermsAcceptRepository;

public final class TermsAcceptInteractorImpl_Factory implements Factory<TermsAcceptInteractorImpl> {
  private final Provider<TermsAcceptRepository> termsAcceptRepositoryProvider;

  public TermsAcceptInteractorImpl_Factory(Provider<TermsAcceptRepository> termsAcceptRepositoryProvider) {
    this.termsAcceptRepositoryProvider = termsAcceptRepositoryProvider;
  }

  @Override
  public TermsAcceptInteractorImpl get() {
    // A new interactor on every call.
    return newInstance(termsAcceptRepositoryProvider.get());
  }

  public static TermsAcceptInteractorImpl_Factory create(Provider<TermsAcceptRepository> termsAcceptRepositoryProvider) {
    return new TermsAcceptInteractorImpl_Factory(termsAcceptRepositoryProvider);
  }

  public static TermsAcceptInteractorImpl newInstance(TermsAcceptRepository termsAcceptRepository) {
    return new TermsAcceptInteractorImpl(termsAcceptRepository);
  }
}
