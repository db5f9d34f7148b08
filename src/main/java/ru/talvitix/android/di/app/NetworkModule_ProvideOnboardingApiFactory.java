/*
 * Supplies an OnboardingApiService by passing a Retrofit instance, resolved from its provider on
 * each get(), to NetworkModule.provideOnboardingApi. The static create and provideOnboardingApi
 * methods let callers build the factory, or get the service directly, without going through get().
 */
package ru.talvitix.android.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvitix.android.data.network.onboarding.OnboardingApiService;

public final class NetworkModule_ProvideOnboardingApiFactory implements Factory<OnboardingApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOnboardingApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApiService get() {
    return provideOnboardingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOnboardingApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  public static OnboardingApiService provideOnboardingApi(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingApi(retrofit));
  }
}
