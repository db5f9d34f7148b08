/*
 * Produces IntroSurveyApiService from Retrofit by calling NetworkModule.provideIntroSurveyApi.
 * get() obtains Retrofit from retrofitProvider each time and delegates to the static
 * provideIntroSurveyApi, which callers that hold a Retrofit can use without a factory.
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService;

public final class NetworkModule_ProvideIntroSurveyApiFactory implements Factory<IntroSurveyApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIntroSurveyApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntroSurveyApiService get() {
    return provideIntroSurveyApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIntroSurveyApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() only wraps its arguments; retrofitProvider is not queried until get().
    return new NetworkModule_ProvideIntroSurveyApiFactory(module, retrofitProvider);
  }

  public static IntroSurveyApiService provideIntroSurveyApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null service causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroSurveyApi(retrofit));
  }
}
