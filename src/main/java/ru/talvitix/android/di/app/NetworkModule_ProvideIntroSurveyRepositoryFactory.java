/*
 * Builds an IntroSurveyRepository from an IntroSurveyApiService through
 * NetworkModule.provideIntroSurveyRepository. The service provider has the type that
 * NetworkModule_ProvideIntroSurveyApiFactory supplies from Retrofit. get() resolves the service
 * first and then calls the module, with no caching, so each call can produce a new repository.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService;
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository;

public final class NetworkModule_ProvideIntroSurveyRepositoryFactory implements Factory<IntroSurveyRepository> {
  private final NetworkModule module;

  private final Provider<IntroSurveyApiService> introSurveyApiServiceProvider;

  public NetworkModule_ProvideIntroSurveyRepositoryFactory(NetworkModule module,
      Provider<IntroSurveyApiService> introSurveyApiServiceProvider) {
    this.module = module;
    this.introSurveyApiServiceProvider = introSurveyApiServiceProvider;
  }

  @Override
  public IntroSurveyRepository get() {
    // An exception from the service provider propagates before the module is called.
    return provideIntroSurveyRepository(module, introSurveyApiServiceProvider.get());
  }

  public static NetworkModule_ProvideIntroSurveyRepositoryFactory create(NetworkModule module,
      Provider<IntroSurveyApiService> introSurveyApiServiceProvider) {
    return new NetworkModule_ProvideIntroSurveyRepositoryFactory(module, introSurveyApiServiceProvider);
  }

  public static IntroSurveyRepository provideIntroSurveyRepository(NetworkModule instance,
      IntroSurveyApiService introSurveyApiService) {
    // The module's result is returned as is, or NullPointerException is thrown when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroSurveyRepository(introSurveyApiService));
  }
}
