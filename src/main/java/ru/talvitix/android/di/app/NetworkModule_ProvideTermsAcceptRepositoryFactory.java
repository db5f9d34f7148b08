/*
 * Produces a TermsAcceptRepository from a TermsApiService alone through
 * NetworkModule.provideTermsAcceptRepository; unlike most repository factories in this package, it
 * takes no Prefs. get() resolves the API service from the stored provider and hands it to the
 * static method, which calls the module and checks the result for null.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.terms.TermsAcceptRepository;
import ru.talvitix.android.data.network.terms.TermsApiService;

public final class NetworkModule_ProvideTermsAcceptRepositoryFactory implements Factory<TermsAcceptRepository> {
  private final NetworkModule module;

  private final Provider<TermsApiService> termsApiServiceProvider;

  public NetworkModule_ProvideTermsAcceptRepositoryFactory(NetworkModule module,
      Provider<TermsApiService> termsApiServiceProvider) {
    this.module = module;
    this.termsApiServiceProvider = termsApiServiceProvider;
  }

  @Override
  public TermsAcceptRepository get() {
    // The provider is called on every get(); this class holds no repository.
    return provideTermsAcceptRepository(module, termsApiServiceProvider.get());
  }

  public static NetworkModule_ProvideTermsAcceptRepositoryFactory create(NetworkModule module,
      Provider<TermsApiService> termsApiServiceProvider) {
    return new NetworkModule_ProvideTermsAcceptRepositoryFactory(module, termsApiServiceProvider);
  }

  public static TermsAcceptRepository provideTermsAcceptRepository(NetworkModule instance,
      TermsApiService termsApiService) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAcceptRepository(termsApiService));
  }
}
